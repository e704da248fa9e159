// Stand-in for the controller, repository and instance provider of MoEngage's geofence module
// (com.moengage.geofence.internal; the SDK is served by no registry). The repository keeps the
// sync flag in the app's preferences; the controller records monitoring state and fence hits,
// as no MoEngage server sends geofence campaigns here.
package com.moengage.geofence.internal

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.ConcurrentHashMap

internal class GeofenceRepository(context: Context, sdkInstance: SdkInstance) {
    private val prefs = context.getSharedPreferences(
        "moe_geofence_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE
    )

    fun isGeofenceSyncEnabled(): Boolean = prefs.getBoolean(KEY_SYNC_ENABLED, false)

    fun storeIsGeofenceSyncEnabled(isEnabled: Boolean) {
        prefs.edit().putBoolean(KEY_SYNC_ENABLED, isEnabled).apply()
    }

    fun canSync(): Boolean = isGeofenceSyncEnabled()

    private companion object {
        const val KEY_SYNC_ENABLED = "geofence_sync_enabled"
    }
}

internal class GeofenceController {
    @Volatile
    var isMonitoring = false
        private set
    /** Request ids of the fences reported as hit, in order. */
    val hits: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun onStartGeofenceMonitoring(context: Context) {
        isMonitoring = true
    }

    fun onAppOpen(context: Context) {
        isMonitoring = true
    }

    fun removeGeofence(context: Context) {
        isMonitoring = false
    }

    fun onGeofenceHit(context: Context, intent: Intent) {
        GeofencingEvent.fromIntent(intent)?.triggeringGeofences?.forEach { hits.add(it.requestId) }
    }
}

internal object GeofenceInstanceProvider {
    private val controllers = ConcurrentHashMap<String, GeofenceController>()
    private val repositories = ConcurrentHashMap<String, GeofenceRepository>()

    fun getControllerForInstance(sdkInstance: SdkInstance): GeofenceController =
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { GeofenceController() }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): GeofenceRepository =
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            GeofenceRepository(context.applicationContext ?: context, sdkInstance)
        }
}
