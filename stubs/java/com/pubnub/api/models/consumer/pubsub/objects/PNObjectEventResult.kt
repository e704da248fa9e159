// Stand-in for the App Context (objects) event of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x);
// the stand-in never emits one, it only gives the callback its type.
package com.pubnub.api.models.consumer.pubsub.objects

import com.google.gson.JsonElement

data class PNObjectEventResult(val channel: String, val timetoken: Long?, val message: JsonElement)
