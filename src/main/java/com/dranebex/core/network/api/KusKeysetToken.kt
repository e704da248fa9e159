/*
 * Moshi parses this into PubNub publish and subscribe keys plus a token, all nullable.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusKeysetToken (
        var publishKey: String?,
        var subscribeKey: String?,
        var token: String?
)
