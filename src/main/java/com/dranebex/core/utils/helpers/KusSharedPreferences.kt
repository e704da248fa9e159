package com.dranebex.core.utils.helpers

/**
 * What the SDK keeps across app restarts: the tracking token and the push device tokens.
 */
interface KusSharedPreferences {
    /**
     * Null means nothing is stored. For tokenVerified, null is kept apart from false.
     */
    var trackingToken: String?
    var tokenVerified: Boolean?

    /** The token handed in by the app, waiting to be registered with PubNub. */
    fun getNewDeviceToken(): String?
    fun setNewDeviceToken(deviceToken: String?)
    fun storeNewDeviceToken(deviceToken: String?)

    /** The token last registered with PubNub. */
    fun getCurrentDeviceToken(): String?
    fun storeCurrentDeviceToken(deviceToken: String?)

    /** Forgets the tracking token; device tokens stay so push can be registered for the next user. */
    fun reset()
}
