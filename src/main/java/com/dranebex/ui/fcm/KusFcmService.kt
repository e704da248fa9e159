/*
 * Firebase messaging service that passes incoming pushes to KusNotificationService and registers
 * refreshed tokens with the Dranebex instance. Registration runs on a background scope built on a
 * SupervisorJob, so one failed launch does not cancel the scope. Any Exception thrown during
 * registration is caught and logged rather than rethrown.
 */
package com.dranebex.ui.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.utils.helpers.KusNotificationService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class KusFcmService(
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
) : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        KusLog.kusLogDebug("Push notification received : $remoteMessage")
        // The result is only logged; non-Dranebex pushes are not handled further here.
        val isDranebexPush = KusNotificationService.onMessageReceived(remoteMessage, this)
        KusLog.kusLogDebug("isDranebexPush : $isDranebexPush")
    }

    override fun onNewToken(token: String) {
        KusLog.kusLogDebug("New FCM Token received in FCM Service $token ")
        registerDeviceToken(token)
    }

    private fun registerDeviceToken(
        token: String
    ) {
        KusLog.kusLogDebug("Registering Device Token from FCM Service $token")
        // launch returns at once, so onNewToken finishes before the token is registered.
        scope.launch {
            try {
                Dranebex.getInstance().registerDeviceToken(token)
            } catch (e: Exception) {
                // Only the token is logged; the exception itself is dropped.
                KusLog.kusLogDebug("Error while registerDeviceToken from KusFcmService with token : $token")
            }
        }
    }
}
