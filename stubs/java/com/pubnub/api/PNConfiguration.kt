// Stand-in for the client configuration of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x).
package com.pubnub.api

import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNReconnectionPolicy

class PNConfiguration(var uuid: String) {
    var publishKey: String = ""
    var subscribeKey: String = ""
    var authKey: String = ""
    var secure: Boolean = true
    var logVerbosity: PNLogVerbosity = PNLogVerbosity.NONE
    var reconnectionPolicy: PNReconnectionPolicy = PNReconnectionPolicy.NONE
    var maximumReconnectionRetries: Int = -1
}
