// Stand-in for the channel group listing result of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x).
package com.pubnub.api.models.consumer.channel_group

data class PNChannelGroupsAllChannelsResult(val channels: List<String>)

class PNChannelGroupsAddChannelResult
