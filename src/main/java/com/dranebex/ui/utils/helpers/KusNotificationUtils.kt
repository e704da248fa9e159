/*
 * Builds and posts the chat notification for a push payload, clears notifications, and registers
 * the channel those notifications use. sendDranebexChatNotification derives one integer id from
 * the message text and conversation id, and uses it three ways: as the notification id, as the
 * PendingIntent request code, and as an extra in the tap intent. The builder and
 * createDranebexNotificationChannel read the same channel id resource. On API 26+ the channel must
 * therefore be registered first for the notification to appear.
 */
package com.dranebex.ui.utils.helpers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R

import io.noties.markwon.Markwon

import java.util.Calendar

internal fun NotificationManager.sendDranebexChatNotification(
    pushNotification: KusPushNotification,
    applicationContext: Context,
    customBackStack: TaskStackBuilder?,
) {
    // The same text in the same conversation, such as "Hi-42" arriving twice, gives the same key.
    // The later notification replaces the earlier one instead of stacking. Two different keys
    // whose hashes collide also replace each other.
    val notificationKey = pushNotification.displayText.let { message ->
        "$message-${pushNotification.conversationId}"
    }
    val notificationId = notificationKey.hashCode()

    // Extras that open the conversation when the notification is tapped
    val bundle = Bundle().apply {
        putString("openConversationWithId", pushNotification.conversationId)
        putString("openNewConversationWithDefaultMessage", null)
        putBoolean("show_chat", true)
        putBoolean("from_push_notification", true)
        putInt("pushNotificationId", notificationId)
    }

    val intent = Intent().apply {
        // The target activity's class name comes from a string resource, resolved inside the app's
        // own package.
        setClassName(
            applicationContext,
            applicationContext.resources.getString(R.string.kus_notification_activity),
        )
        putExtras(bundle)
    }

    // Set task stack
    val pendingIntent = customBackStack?.run {
        addNextIntentWithParentStack(intent)
        // The notification id as request code gives each notification its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extras. FLAG_IMMUTABLE is required from API 31.
        getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    } ?: run {
        // This branch runs when there is no custom back stack. It builds a single-activity
        // PendingIntent with the same request code and flags as the back-stack branch.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        PendingIntent.getActivity(applicationContext, notificationId, intent, flags)
    }
    val timestamp = Calendar.getInstance().timeInMillis

    // The icon is null if the package manager cannot resolve the app's own package. toBitmap is
    // applied only when the lookup succeeds.
    val appIcon = try {
        applicationContext.packageManager.getApplicationIcon(applicationContext.packageName)
    } catch (exception: PackageManager.NameNotFoundException) {
        KusLog.kusLogDebug("Error getting app icon from package manager")
        null
    }?.toBitmap()

    // A non-empty title is used as the sender name. Otherwise the sender is the app label, a
    // space, then the kus_chat string. A failed label lookup leaves the name starting with a
    // space.
    val senderName = pushNotification.title?.takeIf { it.isNotEmpty() } ?: run {
        val applicationName = try {
            val flags = 0
            val applicationInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.applicationInfo.packageName,
                flags,
            )
            applicationContext.packageManager.getApplicationLabel(applicationInfo) as String
        } catch (exception: PackageManager.NameNotFoundException) {
            KusLog.kusLogDebug("Error getting app name from package manager")
            ""
        }

        "$applicationName ${applicationContext.getString(R.string.kus_chat)}"
    }
    // MessagingStyle needs the icon for the Person. Without one, the builder falls back to a plain
    // title and text further down.
    val messagingStyle = if (appIcon != null) {
        val person = Person.Builder().setName(senderName).apply {
            setIcon(IconCompat.createWithBitmap(appIcon))
        }.build()
        // The display text is trimmed and parsed as Markdown, so formatting shows as styled text
        // rather than raw symbols.
        val message = Markwon.create(applicationContext).toMarkdown(pushNotification.displayText.trim())
        val pushMessage = NotificationCompat.MessagingStyle.Message(message, timestamp, person)
        NotificationCompat.MessagingStyle(person)
            .addMessage(pushMessage)
    } else null

    val notificationBuilder = NotificationCompat.Builder(
        applicationContext, applicationContext.resources.getString(R.string.kus_channel_id),
    )
        .setSmallIcon(R.drawable.ic_kus_chat_notification)
        .setLargeIcon(appIcon)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .apply {
            messagingStyle?.let {
                setStyle(messagingStyle)
            } ?: run {
                // In the fallback the content title is set only when a title exists. The text is
                // always set.
                pushNotification.title?.let { title ->
                    setContentTitle(Markwon.create(applicationContext).toMarkdown(title.trim()))
                }
                val content = Markwon.create(applicationContext).toMarkdown(pushNotification.displayText.trim())
                setContentText(content)
            }
        }

    // Any exception from notify is logged at info level and not rethrown, so the caller continues.
    try {
        notify(notificationId, notificationBuilder.build())
    } catch (exception: Exception) {
        KusLog.kusLogInfo("Error showing push notification: $exception")
    }
}

/**
 * Extension function to cancel ALL notifications.
 */
internal fun NotificationManager.cancelNotifications() {
    // This removes every notification the app has posted, not only chat notifications.
    cancelAll()
}

/**
 * Below API 26 nothing is created, and posted notifications use the builder's own settings.
 */
internal fun Application.createDranebexNotificationChannel() {
    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = resources.getString(R.string.kus_channel_name)
        val descriptionText = resources.getString(R.string.kus_channel_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            resources.getString(R.string.kus_channel_id), name, importance,
        )
        with(channel) {
            setShowBadge(false)
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
            vibrationPattern = longArrayOf(0L)
            description = descriptionText
        }

        // Register the channel with the system
        val notificationManager: NotificationManager? =
            getSystemService(NotificationManager::class.java)
        // Registering an existing channel id again does not reset settings the user has changed.
        notificationManager?.createNotificationChannel(channel)
    }
}
