// Stand-in for the message action models of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x).
package com.pubnub.api.models.consumer.message_actions

open class PNMessageAction(
    var type: String,
    var value: String,
    var messageTimetoken: Long,
) {
    var uuid: String? = null
    var actionTimetoken: Long? = null

    override fun toString() =
        "PNMessageAction(type=$type, value=$value, messageTimetoken=$messageTimetoken, uuid=$uuid, actionTimetoken=$actionTimetoken)"
}

class PNAddMessageActionResult(val action: PNMessageAction)
