/*
 * Satisfaction survey states of a conversation, read by Moshi from JSON names.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusCsatStatus {
    @Json(name = "offered") OFFERED,
    @Json(name = "rated") RATED,
    @Json(name = "commented") COMMENTED,
    @Json(name = "canceled") CANCELED,
}
