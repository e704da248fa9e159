package com.dranebex.core.models.pubnub

/**
 * Whether the customer has the chat open (ONLINE) or has left it (OFFLINE).
 */
enum class KusPresenceEvent {
    /**
     * Not annotated for JSON; Moshi would use the constant names.
     */
    ONLINE,
    OFFLINE,
}
