/*
 * Moshi model that wraps a single email string as a JSON object.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusEmail(
    val email: String
)
