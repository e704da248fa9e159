package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What a matching assistant rule does: start the assistant with this id.
 */
@JsonClass(generateAdapter = true)
data class KusAssistantAction(
    val type: String? = null,
    @Json(name = "assistant") val assistantId: String? = null,
)
