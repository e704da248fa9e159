package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A customer message to the chat assistant. The assistant, dialog, node and initial messages go
 * only with the first message of a conversation.
 */
@JsonClass(generateAdapter = true)
internal data class KusAssistantMessageNetworkPostBody(
    @Json(name = "assistant") val id: String? = null,
    val dialog: String? = null,
    val node: String? = null,
    val initialMessages: List<KusAssistantInitialMessage>? = null,
    @Json(name = "session") val conversationId: String,
    val body: String,
    @Json(name = "lastDeflection") val lastDeflectionData: KusKbLastDeflectionData? = null,
    val payload: String? = null,
    val attachments: List<String>? = null,
)
