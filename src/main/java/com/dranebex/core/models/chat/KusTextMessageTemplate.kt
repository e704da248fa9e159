/*
 * A plain text message template tagged with the TEXT type value, exposing its body as the message
 * body.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusTextMessageTemplate constructor(val body: String) :
    KusMessageTemplate(KusMessageTemplateType.TEXT.value) {
    override val messageBody: String?
        get() = this.body

    /**
     * Always null, because text templates offer no actions.
     */
    override val messageActions: List<com.dranebex.core.models.KusRichMessageAction>?
        get() = null
}
