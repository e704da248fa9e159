package com.dranebex.ui.utils.helpers

import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.providers.asPushMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex

internal object KusNotificationService {
    /**
     * Process push notification received from Firebase.
     * @param remoteMessage a [RemoteMessage] containing a Dranebex chat notification payload
     * @param customBackStack an optional [TaskStackBuilder] to configure the back stack to be displayed
     * when opening the chat activity with this notification.
     * @return false if the message is not a Dranebex push, true otherwise
     */
    fun onMessageReceived(
        remoteMessage: RemoteMessage,
        context: Context,
        customBackStack: TaskStackBuilder? = null,
    ): Boolean {
        // Non-Dranebex messages return false so the caller can handle them itself.
        if (!remoteMessage.isDranebexPush) {
            return false
        }

        // Only a backgrounded app gets a system notification here; in the foreground the push
        // still counts as handled and returns true without showing anything.
        if (Dranebex.isBackground()) {
            KusLog.kusLogDebug("App is in Background. Showing notification")

            val data = remoteMessage.data
            data.isEmpty()
            val map = remoteMessage.data
            val pushMessage = map.asPushMessage()
            // A payload that fails to parse or has blank display text is dropped silently, yet
            // still reported as handled.
            if (pushMessage != null && pushMessage.displayText.isNotBlank()) {
                KusLog.kusLogDebug("Message data payload: $pushMessage")
                sendPush(pushMessage, context, customBackStack)
            }
        }

        return true
    }

    private val RemoteMessage.isDranebexPush: Boolean
        get() {
            return try {
                // Case-sensitive substring test on the "name" data key; a missing key yields
                // false.
                data["name"]?.contains("dranebex") ?: false
            } catch (exception: Exception) {
                KusLog.kusLogDebug("Push notification was not of type dranebex")
                false
            }
        }

    /**
     * Processes in-app notifications shown when App is in Foreground
     */
    internal fun showInAppNotification(
        message: KusChatMessage,
        context: Context,
    ) {
        val messageText = message.body

        // The in-app path runs only in the foreground, the opposite of the push path above.
        if (!Dranebex.isBackground()) {
            if (!messageText.isNullOrBlank()) {
                KusLog.kusLogDebug("App is in Foreground. Showing in app notification")
                val user = message.sentByUser
                val pushNotification =
                    KusPushNotification(
                        message.conversationId,
                        user?.displayName,
                        messageText,
                        message.sentByUser,
                    )
                sendPush(pushNotification, context)
            }
        }
    }

    /**
     * Processes in-app satisfaction survey notifications
     */
    internal fun showSatisfactionNotification(
        conversationId: String,
        user: KusUser?,
        satisfaction: KusSatisfaction,
        context: Context,
    ) {
        satisfaction.form?.introduction?.let {
            if (it.isNotBlank()) {
                // The title is null, so the sender name falls back to the app label plus the chat
                // string.
                val pushNotification = KusPushNotification(conversationId, null, it, user)
                sendPush(pushNotification, context)
            }
        }
    }

    private fun sendPush(
        pushNotification: KusPushNotification,
        context: Context,
        customBackStack: TaskStackBuilder? = null,
    ) {
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        notificationManager.sendDranebexChatNotification(pushNotification, context, customBackStack)
    }
}
