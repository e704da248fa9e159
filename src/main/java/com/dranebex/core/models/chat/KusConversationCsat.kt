package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The satisfaction survey state of a conversation.
 */
@JsonClass(generateAdapter = true)
data class KusConversationCsat(
    val id: String? = null,
    val status: KusCsatStatus? = null,
    val rating: Int? = null,
)
