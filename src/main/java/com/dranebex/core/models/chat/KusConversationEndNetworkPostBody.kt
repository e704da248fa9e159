package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Ends (locks) a conversation on behalf of the customer.
 */
@JsonClass(generateAdapter = true)
internal data class KusConversationEndNetworkPostBody(
    val locked: Boolean = true,
    val lockReason: String = "customer_ended",
)
