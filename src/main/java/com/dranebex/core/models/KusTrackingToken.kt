/*
 * Moshi-parsed tracking token in which only token is required. The ids, email and flags fall back
 * to their Kotlin defaults of null or false when they are absent from the JSON.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusTrackingToken(
    var id: String? = null,
    var rawJson: Any? = null,
    var customerId: String? = null,
    val trackingId: String? = null,
    val token: String,
    val verified: Boolean = false,
    val isSharedPref: Boolean = false,
    val email: String? = null,
    val externalId: String? = null,
    val unverifiedAuth: Boolean = false,
)
