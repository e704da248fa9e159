package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusUser

/**
 * One shown part of a chat message: a message body is cut into its text pieces and its images,
 * and each piece gets the id "<message id>_<part number>".
 */
data class KusSplitChatMessage(
    val id: String,
    val body: String,
    val imageLink: String?,
    val user: KusUser?,
    val createdAt: Long,
    val timetoken: Long,
    val direction: KusChatMessageDirection,
    val conversationId: String,
    val attachments: List<KusChatAttachment>?,
    val template: KusMessageTemplate?,
)

/** The part [splitId] of this message; the message's attachments go with its first part only. */
internal fun KusChatMessage.asSplitMessage(
    splitId: String,
    body: String,
    imageLink: String? = null,
    user: KusUser? = null
) = KusSplitChatMessage(
    id = splitId,
    body = body,
    imageLink = imageLink,
    user = user,
    createdAt = createdAt,
    timetoken = pubnubTimetoken ?: createdAt * 10000,
    direction = direction,
    conversationId = conversationId,
    attachments = attachments.takeIf { splitId.endsWith("_0") },
    template = template,
)

/** The id of the message this part was cut from. */
internal fun KusSplitChatMessage.splitMessageIDtoChatMessageID(): String = id.substringBeforeLast('_')
