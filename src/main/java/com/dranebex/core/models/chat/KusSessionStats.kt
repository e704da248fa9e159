package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * How many chat sessions the current customer has, and how many are still open.
 */
@JsonClass(generateAdapter = true)
data class KusSessionStats(
    var id: String? = null,
    val sessionCount: Int = 0,
    val openSessionCount: Int = 0,
    @KusOptionalDate val lastSessionAt: Long? = null,
)
