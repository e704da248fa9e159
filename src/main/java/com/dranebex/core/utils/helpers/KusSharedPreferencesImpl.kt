/*
 * Backs KusSharedPreferences with one private SharedPreferences file and one key per value. Every
 * write goes through apply, so it is stored asynchronously. reset drops the tracking token and its
 * verified flag but keeps both device tokens.
 */
package com.dranebex.core.utils.helpers

import android.content.Context
import android.content.SharedPreferences

internal class KusSharedPreferencesImpl(context: Context) : KusSharedPreferences {
    /**
     * The application context is used so the preferences do not hold on to an activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override var trackingToken: String?
        get() = prefs.getString(KEY_TRACKING_TOKEN, null)
        set(value) = prefs.edit().putString(KEY_TRACKING_TOKEN, value).apply()

    /**
     * Null means the flag was never stored or was reset. The contains check keeps that apart from
     * a stored false.
     */
    override var tokenVerified: Boolean?
        get() = if (prefs.contains(KEY_TOKEN_VERIFIED)) prefs.getBoolean(KEY_TOKEN_VERIFIED, false) else null
        set(value) {
            prefs.edit().apply {
                // Setting null removes the key, so the getter reports null again.
                if (value == null) remove(KEY_TOKEN_VERIFIED) else putBoolean(KEY_TOKEN_VERIFIED, value)
            }.apply()
        }

    override fun getNewDeviceToken(): String? = prefs.getString(KEY_NEW_DEVICE_TOKEN, null)

    override fun setNewDeviceToken(deviceToken: String?) = storeNewDeviceToken(deviceToken)

    /**
     * Putting a null string removes the key, so a device token can be cleared through the store
     * methods too.
     */
    override fun storeNewDeviceToken(deviceToken: String?) =
        prefs.edit().putString(KEY_NEW_DEVICE_TOKEN, deviceToken).apply()

    override fun getCurrentDeviceToken(): String? = prefs.getString(KEY_CURRENT_DEVICE_TOKEN, null)

    override fun storeCurrentDeviceToken(deviceToken: String?) =
        prefs.edit().putString(KEY_CURRENT_DEVICE_TOKEN, deviceToken).apply()

    override fun reset() {
        prefs.edit().remove(KEY_TRACKING_TOKEN).remove(KEY_TOKEN_VERIFIED).apply()
    }

    private companion object {
        const val PREFS_NAME = "com.dranebex.core.prefs"
        const val KEY_TRACKING_TOKEN = "tracking_token"
        const val KEY_TOKEN_VERIFIED = "tracking_token_verified"
        const val KEY_NEW_DEVICE_TOKEN = "new_device_token"
        const val KEY_CURRENT_DEVICE_TOKEN = "current_device_token"
    }
}
