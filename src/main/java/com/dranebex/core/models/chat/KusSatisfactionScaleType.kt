/*
 * Rating scale looks; KusCsatScale defaults to EMOJI and parcels these by name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusSatisfactionScaleType {
    @Json(name = "emoji") EMOJI,
    @Json(name = "number") NUMBER,
    @Json(name = "thumb") THUMB,
}
