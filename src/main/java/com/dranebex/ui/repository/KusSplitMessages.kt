package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.ui.model.KusSplitChatMessage

/** An http(s) address up to the next space or closing bracket. */
internal val urlRegex = Regex("https?://[^\\s)\\]]+")

/**
 * Matches "![alt](address)". The alt text has no ']' and the address no ')', so an address
 * containing ')' is cut there.
 */
private val markdownImageRegex = Regex("!\\[[^\\]]*]\\([^)]*\\)")

/** Cuts the body into its text pieces and its markdown images, in order; a body without any gives one part. */
internal suspend fun KusChatMessage.splitMessage(
    repository: KusUiChatMessageRepositoryImpl
): List<KusSplitChatMessage> = with(repository) {
    val text = body.orEmpty()
    val parts = mutableListOf<KusSplitChatMessage>()
    var start = 0
    markdownImageRegex.findAll(text).forEach { match ->
        getSubstring(text, start, match.range.first)?.let { parts += getSplitMessage(it, parts.size) }
        // The part keeps the whole markdown as body and the address as imageLink. parts.size
        // numbers parts without gaps.
        getImageSubstring(match.value)?.let { parts += getSplitMessage(match.value, parts.size, imageLink = it) }
        start = match.range.last + 1
    }
    getSubstring(text, start, text.length)?.let { parts += getSplitMessage(it, parts.size) }
    // An empty body still yields one part, number 0, which carries the attachments.
    if (parts.isEmpty()) parts += getSplitMessage(text, 0)
    parts
}
