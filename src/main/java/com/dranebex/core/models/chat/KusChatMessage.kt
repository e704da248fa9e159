package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * A chat message. The JSON attributes fill the constructor; the transient fields come from the
 * resource wrapper (id, sender, attachments, template), from PubNub (timetoken) or are looked up
 * afterwards (conversation, sender user, attachment details).
 */
@JsonClass(generateAdapter = true)
data class KusChatMessage(
    val body: String? = null,
    val direction: KusChatMessageDirection = KusChatMessageDirection.CUSTOMER,
    val directionType: String? = null,
    @KusDate val createdAt: Long = 0L,
    @KusOptionalDate val importedAt: Long? = null,
    val lang: String? = null,
    val trackingId: String? = null,
    val payload: String? = null,
) {
    @Transient
    var id: String = ""

    @Transient
    var rawJson: String? = null

    @Transient
    var conversationId: String = ""

    @Transient
    var sentById: String? = null

    @Transient
    var sentByUser: KusUser? = null

    @Transient
    var attachmentIds: List<String> = emptyList()

    @Transient
    var attachments: List<KusChatAttachment>? = null

    @Transient
    var template: KusMessageTemplate? = null

    /**
     * Stays null for a message that did not come through PubNub.
     */
    @Transient
    var pubnubTimetoken: Long? = null

    /** The id as the server's read and delivered receipts name the message. */
    val markedMessageText: String
        get() = id
}
