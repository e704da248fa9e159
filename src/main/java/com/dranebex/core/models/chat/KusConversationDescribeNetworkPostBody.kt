package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Custom attributes to set on a conversation; a null value clears the attribute.
 */
@JsonClass(generateAdapter = true)
internal data class KusConversationDescribeNetworkPostBody(
    val custom: Map<String, Any?>,
)
