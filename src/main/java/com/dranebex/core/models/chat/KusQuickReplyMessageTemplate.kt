package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A message offering buttons; picking one sends its display text with its value as payload.
 */
@JsonClass(generateAdapter = true)
internal data class KusQuickReplyMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
) : KusMessageTemplate(KusMessageTemplateType.QUICK_REPLY.value) {

    override val messageBody: String
        get() = this.body

    /**
     * The list is exposed as Any, so a reader must cast it back to List<KusMessageAction>.
     */
    override val messageActions: Any
        get() = this.actions
}
