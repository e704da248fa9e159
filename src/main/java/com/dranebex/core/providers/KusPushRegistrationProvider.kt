package com.dranebex.core.providers

import com.dranebex.core.models.KusResult

/**
 * Registers the app's push (FCM) device token so chat messages reach the device while the app is
 * closed.
 */
interface KusPushRegistrationProvider {
    /**
     * deviceToken is nullable. The Boolean in Success reports the outcome.
     */
    suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean>
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
}
