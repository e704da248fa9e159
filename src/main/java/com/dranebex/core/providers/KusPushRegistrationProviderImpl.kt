/*
 * Registers or removes this device for push delivery by storing the token in shared preferences
 * and passing the calls on to the PubNub service. A token is saved locally before it is sent, and
 * blank tokens are rejected without touching storage or the network.
 */
package com.dranebex.core.providers

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog

internal class KusPushRegistrationProviderImpl(
    private val pubnubService: KusPubnubApi,
    private val sharedPreferences: KusSharedPreferences
) : KusPushRegistrationProvider {


    override suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean> {
        // Null, empty and whitespace-only tokens all go to the error branch.
        return if (!deviceToken.isNullOrBlank()) {
            KusLog.kusLogDebug("Saving New Device Token $deviceToken")
            sharedPreferences.setNewDeviceToken(deviceToken)
            pubnubService.registerDeviceToken(deviceToken)
            KusResult.Success(true)
        } else {
            KusResult.Error(KusApplicationException("Blank device token"))
        }
    }

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        return pubnubService.deregisterDeviceForPushNotifications()
    }
}
