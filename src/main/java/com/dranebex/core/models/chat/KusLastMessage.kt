/*
 * Moshi model of a last message; type is message when the field is absent, and data may be null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusLastMessage(
    val type: String? = "message",
    val data: String?
)
