/*
 * A selectable action with display text and a value; valueType falls back to "text" when omitted.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "sources")
data class KusMessageAction(
    val displayText: String,
    val value: String,
    val valueType: String = "text"
)
