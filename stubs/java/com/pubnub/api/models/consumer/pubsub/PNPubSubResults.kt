// Stand-in for the subscribe event models of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x):
// a published message, a signal and a presence event as a subscriber receives them.
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

data class PNMessageResult(
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String?,
    val message: JsonElement,
    val userMetadata: JsonElement? = null,
)

data class PNSignalResult(
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String?,
    val message: JsonElement,
)

data class PNPresenceEventResult(
    val event: String?,
    val uuid: String?,
    val channel: String?,
    val timetoken: Long?,
    val occupancy: Int?,
)
