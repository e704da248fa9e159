/*
 * Routes geofence calls across SDK instances to the first instance whose repository reports
 * geofence sync as enabled, found by getGeofenceInstance under a class-level lock. Starting
 * monitoring moves that flag to the given instance on its task handler and clears it from the
 * instance found before, while stopping only clears it. App opens and geofence hits go to the
 * enabled instance's controller only when its repository allows syncing. A fence sync asks every
 * instance's controller to remove geofences, and getInstance hands out one shared manager.
 */
package com.moengage.geofence.internal

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance

/**
 * Class responsible for handling events related to Geofence for the provided [SdkInstance].
 */
internal class GeofenceModuleManager {
    /**
     * Prefix for log lines; the monitoring messages join it to the method name with no space.
     */
    private val tag = "Geofence_3.3.1_GeofenceManager"

    /**
     * Goes over every registered instance, not only the sync-enabled one, and has each instance's
     * controller remove its geofences.
     */
    fun onFencesSynced(context: Context) {
        SdkInstanceManager.getAllInstances().forEach { (_, sdkInstance) ->
            val geofenceController = GeofenceInstanceProvider.getControllerForInstance(sdkInstance)
            geofenceController.removeGeofence(context)
        }
    }

    /**
     * Method used to handle on app open events for GeofenceModule
     *
     * @param context context
     * @param sdkInstance sdkInstance of the app.
     */
    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        // Returns when no instance has sync enabled, or when the app open belongs to a different
        // instance than the enabled one, so only the enabled instance reacts.
        val geoSyncEnabledInstance = getGeofenceInstance(context) ?: return
        if (geoSyncEnabledInstance.instanceMeta.instanceId != sdkInstance.instanceMeta.instanceId) {
            return
        }
        val repository =
            GeofenceInstanceProvider.getRepositoryForInstance(
                context,
                sdkInstance
            )
        // When the repository does not allow syncing, the controller is never told about the app
        // open.
        if (!repository.canSync()) {
            return
        }
        val geofenceController = GeofenceInstanceProvider.getControllerForInstance(
            geoSyncEnabledInstance
        )
        geofenceController.onAppOpen(context)
    }

    /**
     * Method used to get Instance for which geofence sync is enabled.
     *
     * @param context context
     *
     * @return Sdk Instance
     */
    private fun getGeofenceInstance(context: Context): SdkInstance? {
        // Uses the same class monitor as getInstance, so lookups never overlap with each other or
        // with singleton creation.
        synchronized(GeofenceModuleManager::class.java) {
            val allSdkInstances = SdkInstanceManager.getAllInstances()
            allSdkInstances.forEach { (_, sdkInstance) ->
                val isGeofenceSyncEnabled =
                    GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                        .isGeofenceSyncEnabled()
                if (isGeofenceSyncEnabled) {
                    // The first match in the map's iteration order wins, and later instances are
                    // not checked even if they are also enabled.
                    return sdkInstance
                }
            }
        }
        return null
    }

    /**
     * Entry point for Geofence events.
     * The method finds a current Geofence enabled [SdkInstance] and routes the event to appropriate
     * controller.
     *
     * @param context context
     * @param intent intent containing the geofence data.
     */
    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            // A null event means the intent holds no geofencing data, and it is ignored.
            val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return
            if (geofencingEvent.hasError()) {
                Logger.print {
                    "$tag onGeofenceHit() : Received geofence transition intent with error: " +
                        GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
                }
                return
            }

            val triggeredFences = geofencingEvent.triggeringGeofences ?: return
            // Only the first triggering fence is examined, and an empty list throws here, which
            // the catch below logs.
            val requestId = triggeredFences[0].requestId
            val firstUnderscoreIndex = requestId.indexOf("_")
            // The part of the request id before the first underscore must not be blank
            val moduleName = requestId.substring(0, firstUnderscoreIndex).takeIf {
                it.isNotBlank()
            } ?: return
            val geoSyncEnabledInstance = getGeofenceInstance(context) ?: return
            val geofenceRepository =
                GeofenceInstanceProvider.getRepositoryForInstance(
                    context,
                    geoSyncEnabledInstance
                )
            // The hit is dropped when the enabled instance's repository does not allow syncing.
            if (!geofenceRepository.canSync()) {
                return
            }
            val geofenceController =
                GeofenceInstanceProvider.getControllerForInstance(
                    geoSyncEnabledInstance
                )
            geofenceController.onGeofenceHit(context, intent)
        } catch (throwable: Throwable) {
            // Any failure here is logged and not rethrown, so a malformed event cannot escape to
            // the caller.
            Logger.print(1, throwable) { "$tag onGeofenceHit() : " }
        }
    }

    fun onStartGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        // The work runs on the instance's task handler, so this method returns before any flag
        // changes.
        sdkInstance.taskHandler.execute(Job("GEOFENCE_ENABLE", true, {
            try {
                val oldInstance = getGeofenceInstance(context)
                if (oldInstance != null) {
                    if (oldInstance.instanceMeta.instanceId == sdkInstance.instanceMeta.instanceId) {
                        // Sync is already enabled for this instance, so neither the flags nor the
                        // controller are touched again.
                        return@Job
                    }
                    // The old flag is cleared before the new one is set, so later lookups stop
                    // finding the old instance first.
                    GeofenceInstanceProvider.getRepositoryForInstance(context, oldInstance)
                        .storeIsGeofenceSyncEnabled(false)
                }

                // With A enabled and a start for B, A is stored false, B is stored true, and B's
                // controller starts monitoring.
                GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    .storeIsGeofenceSyncEnabled(true)

                val geofenceController =
                    GeofenceInstanceProvider.getControllerForInstance(sdkInstance)
                geofenceController.onStartGeofenceMonitoring(context)
            } catch (throwable: Throwable) {
                Logger.print(1, throwable) {
                    "${tag}onStartGeofenceMonitoring() : Exception while enabling geofence."
                }
            }
        }))
    }

    fun onStopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.taskHandler.execute(Job("GEOFENCE_DISABLE", true, {
            try {
                sdkInstance.logger.log {
                    "${tag}onStopGeofenceMonitoring(): Received request to disable Geofence."
                }
                // Only the flag is cleared here, and no controller call is made from this method.
                GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    .storeIsGeofenceSyncEnabled(false)
            } catch (throwable: Throwable) {
                Logger.print(1, throwable) {
                    "${tag}onStopGeofenceMonitoring(): Exception while disabling Geofence."
                }
            }
        }))
    }

    companion object {
        private var instance: GeofenceModuleManager? = null

        /**
         * Reads the field outside the lock and locks only while it is null. The second check
         * inside the lock stops two threads from each creating a manager.
         */
        fun getInstance(): GeofenceModuleManager {
            var localInstance = instance
            if (localInstance == null) {
                synchronized(GeofenceModuleManager::class.java) {
                    localInstance = instance
                    if (localInstance == null) {
                        localInstance = GeofenceModuleManager()
                    }
                    instance = localInstance
                }
            }
            // The value is non-null on every path here, either read from the field or created
            // under the lock.
            return localInstance!!
        }
    }
}
