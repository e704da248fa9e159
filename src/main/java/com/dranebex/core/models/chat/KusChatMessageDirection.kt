package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/**
 * "in" is a message the customer sent in, "out" one the agent or assistant sent out.
 */
enum class KusChatMessageDirection {
    /**
     * A missing direction defaults to CUSTOMER in KusChatMessage.
     */
    @Json(name = "in") CUSTOMER,
    @Json(name = "out") AGENT,
}
