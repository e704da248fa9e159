/*
 * Models the rows of the chat list as a sealed class with three cases: the customer's own message,
 * another user's message and a knowledge-base deflection. Every case exposes an id, text, creation
 * time and optional attachment, so list code can handle the cases alike.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle

/**
 * Says whether a row shows text, a linked image or an attachment.
 */
internal enum class KusUiChatMessageType { TEXT, IMAGE_LINK, ATTACHMENT }

/**
 * Only the customer's own messages carry this state, and it defaults to SENT.
 */
internal enum class KusUIChatMessageState { SENDING, SENT, FAILED }

/** One chat row: a part of a message the customer sent, one an agent sent, or a knowledge-base deflection. */
internal sealed class KusUIChatMessage {
    abstract val id: String
    abstract val message: String?
    abstract val createdAt: Long
    abstract val attachment: KusChatAttachment?

    data class SelfChatMessage(
        override val id: String,
        override val message: String?,
        override val createdAt: Long,
        val type: KusUiChatMessageType = KusUiChatMessageType.TEXT,
        override val attachment: KusChatAttachment? = null,
        val state: KusUIChatMessageState = KusUIChatMessageState.SENT,
    ) : KusUIChatMessage()

    data class OtherChatMessage(
        override val id: String,
        override val message: String?,
        override val createdAt: Long,
        val type: KusUiChatMessageType = KusUiChatMessageType.TEXT,
        override val attachment: KusChatAttachment? = null,
        val user: KusUser? = null,
    ) : KusUIChatMessage()

    /**
     * Holds the offered articles next to the message text.
     */
    data class KbDeflectChatMessage(
        override val id: String,
        override val message: String?,
        override val createdAt: Long,
        val followupText: String?,
        val articles: List<KusKbArticle>?,
        val user: KusUser? = null,
        override val attachment: KusChatAttachment? = null,
    ) : KusUIChatMessage()
}
