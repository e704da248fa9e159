package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A new conversation: its title, brand and custom attributes.
 */
@JsonClass(generateAdapter = true)
internal data class KusConversationCreateNetworkPostBody(
    val title: String? = null,
    val brand: String? = null,
    val custom: Map<String, Any>? = null,
)
