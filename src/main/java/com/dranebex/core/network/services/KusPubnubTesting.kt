package com.dranebex.core.network.services

/**
 * Set by tests that hand KusPubnubService their own PubNub clients (overridePubnubInstanceForTests);
 * while true, initialisation builds none of its own.
 */
@Volatile
internal var isTesting: Boolean = false
