package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Published by the customer on a conversation's meta channel when they have read it; the PubNub
 * timetoken of the latest one marks where unread messages start.
 */
@JsonClass(generateAdapter = true)
internal data class KusReadReceipt(
    val type: String = "read-receipt",
    val readAt: Long = System.currentTimeMillis(),
)
