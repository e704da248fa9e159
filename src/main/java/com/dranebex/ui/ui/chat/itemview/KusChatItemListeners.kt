/*
 * Click callbacks for chat rows: an article, a merged conversation by id, a new conversation and
 * an MLL child; the first and last stay internal to the module.
 */
package com.dranebex.ui.ui.chat.itemview

import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.kb.KusKbArticle

internal interface KbDeflectClickListener {
    fun kbDeflectArticleClicked(data: KusKbArticle)
}

interface KusOpenMergedConversationClickListener {
    fun openMergedConversation(conversationId: String)
}

interface KusOpenNewConversationClickListener {
    fun openNewConversation()
}

internal interface MLLClickListener {
    fun mllClicked(data: KusMLLChild)
}
