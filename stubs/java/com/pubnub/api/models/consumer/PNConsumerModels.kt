// Stand-in for result models of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x): the status of a
// call, the bounded page of a history fetch and the result of a publish.
package com.pubnub.api.models.consumer

import com.pubnub.api.PubNubException
import com.pubnub.api.enums.PNStatusCategory

class PNStatus(
    val category: PNStatusCategory,
    val error: Boolean,
    val exception: PubNubException? = null,
    val affectedChannels: List<String?> = emptyList(),
) {
    override fun toString() = "PNStatus(category=$category, error=$error, exception=${exception?.message})"
}

/** start: only messages older than this timetoken; end: only messages at or after it. */
data class PNBoundedPage(val start: Long? = null, val end: Long? = null, val limit: Int? = null)

data class PNPublishResult(val timetoken: Long)
