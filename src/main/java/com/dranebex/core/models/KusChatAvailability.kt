/*
 * Chat availability, as Moshi reads "online", "offline" or "disabled".
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

enum class KusChatAvailability {
    @Json(name = "online") KUS_ONLINE,
    @Json(name = "offline") KUS_OFFLINE,
    @Json(name = "disabled") KUS_DISABLED,
}
