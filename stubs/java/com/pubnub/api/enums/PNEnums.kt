// Stand-in for the enums of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x), which no registry
// here serves; only the constants the chat SDK names, plus the status categories the stand-in reports.
package com.pubnub.api.enums

enum class PNLogVerbosity { NONE, BODY }

enum class PNReconnectionPolicy { NONE, LINEAR, EXPONENTIAL }

enum class PNPushType { APNS, APNS2, MPNS, GCM, FCM }

enum class PNStatusCategory {
    PNUnknownCategory,
    PNAcknowledgmentCategory,
    PNAccessDeniedCategory,
    PNTimeoutCategory,
    PNBadRequestCategory,
    PNConnectedCategory,
    PNDisconnectedCategory,
}
