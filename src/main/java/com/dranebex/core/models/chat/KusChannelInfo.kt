package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The PubNub channels of a conversation, as its "pubnub" attribute lists them.
 */
@JsonClass(generateAdapter = true)
data class KusChannelInfo(
    val data: KusChannelData = KusChannelData(),
)

/**
 * A missing channels key reads as an empty list, so callers get an empty list, never null.
 */
@JsonClass(generateAdapter = true)
data class KusChannelData(
    val channels: List<KusChannel> = emptyList(),
)

/**
 * type is a KusChannelType value.
 */
@JsonClass(generateAdapter = true)
data class KusChannel(
    val name: String,
    val type: String,
)
