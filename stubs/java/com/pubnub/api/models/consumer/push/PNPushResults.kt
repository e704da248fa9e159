// Stand-in for the mobile push registration results of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x).
package com.pubnub.api.models.consumer.push

data class PNPushAddChannelResult(val channels: List<String>)

data class PNPushRemoveChannelResult(val channels: List<String>)
