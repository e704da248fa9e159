package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMLLMessageTemplate(
    val body: String,
    val actions: KusMLLTree
) : KusMessageTemplate(KusMessageTemplateType.MLL.value) {
    /**
     * The body string is handed out unchanged as the message text.
     */
    override fun getMessageBody() = body

    /**
     * Actions are returned as the whole tree wrapper, not a flat list.
     */
    override fun getMessageActions(): Any = actions
}
