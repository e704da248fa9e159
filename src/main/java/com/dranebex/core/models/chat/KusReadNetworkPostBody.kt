package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Moshi writes every property, so the no-argument instance always sends read as true.
 */
@JsonClass(generateAdapter = true)
internal data class KusReadNetworkPostBody(
    val read: Boolean = true
)
