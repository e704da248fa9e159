// Stand-in for the storage (history) models of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x).
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement

class Action(val uuid: String, val actionTimetoken: Long)

data class PNFetchMessageItem(
    val uuid: String?,
    val message: JsonElement,
    val meta: JsonElement?,
    val timetoken: Long,
    /** type -> value -> actions, as PubNub groups them; null unless actions were asked for. */
    val actions: Map<String, Map<String, List<Action>>>? = null,
)

data class PNFetchMessagesResult(val channels: Map<String, List<PNFetchMessageItem>>)

data class PNHistoryItemResult(val entry: JsonElement, val timetoken: Long? = null, val meta: JsonElement? = null)

data class PNHistoryResult(val messages: List<PNHistoryItemResult>, val startTimetoken: Long, val endTimetoken: Long)

data class PNMessageCountResult(val channels: Map<String, Long>)
