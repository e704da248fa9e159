/*
 * Holds one chat conversation as parsed by Moshi's generated adapter, plus derived flags for the
 * closed, deleted and draft states. The adapter skips Transient fields, so they keep their
 * defaults until set after parsing. Json names map differing keys.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversation(

    @Transient
    var id: String = "",

    @KusConvoPreview
    var preview: KusConversationPreview? = null,

    val trackingId: String?,

    val responders: List<String>? = null,

    @KusOptionalDate
    var lastMessageAt: Long? = 0,

    @KusOptionalDate
    val createdAt: Long? = 0,

    @KusOptionalDate
    var lockedAt: Long?,

    var lockedByCustomer: Boolean? = null,

    var lockReason: String? = null,

    val satisfaction: KusConversationCsat?,

    @Transient
    var unreadMessageCount: Int = 0,

    @Transient
    var users: Set<KusUser>? = null,

    @Json(name = "pubnub")
    val channelInfo: KusChannelInfo,

    var rawJson: String? = null,

    val isInAssistantMode: Boolean = false,

    @Json(name = "deleted")
    var isDeleted: Boolean? = false,

    @Json(name = "brand")
    var brandId: String?,

    @Transient
    var mergedTo: String? = null,

    ) {

    /**
     * A null lockedAt counts as 0, so only a positive timestamp marks the conversation closed.
     */
    val isConversationClosed: Boolean
        get() = (lockedAt ?: 0) > 0

    val isConversationDeleted: Boolean
        get() = isDeleted ?: false

    /**
     * True only when lastMessageAt is exactly 0, its default; null gives false.
     */
    val isDraftConversation: Boolean
        get() = lastMessageAt?.let { it == 0L } ?: false
}
