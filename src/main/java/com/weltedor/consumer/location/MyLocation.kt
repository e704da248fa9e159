package com.weltedor.consumer.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * One-shot device position from the platform location service: listens to the GPS and network
 * providers and hands the first fix to the LocationResult; if none comes within timeoutMs, the
 * newest last-known fix (or null) is handed over instead.
 */
class MyLocation(private val timeoutMs: Long = 20_000) {

    private var manager: android.location.LocationManager? = null
    private var result: LocationResult? = null
    private val handler = Handler(Looper.getMainLooper())

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = finish(location)
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /**
     * Posted on the main looper, the same one the listener is registered on. It never runs at the
     * same time as a fix.
     */
    private val timeout = Runnable { finish(lastKnown()) }

    /**
     * Returns false when neither provider is enabled (nothing is requested then). The caller must
     * hold a location permission.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context, result: LocationResult): Boolean {
        // A repeated call drops the earlier request, and that earlier result is never called.
        cancel()
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // A provider that throws when queried counts as disabled.
        val providers = PROVIDERS.filter { runCatching { lm.isProviderEnabled(it) }.getOrDefault(false) }
        if (providers.isEmpty()) return false
        manager = lm
        this.result = result
        // 0 ms and 0 m thresholds, so the first fix from either provider ends the wait.
        providers.forEach { lm.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
        handler.postDelayed(timeout, timeoutMs)
        return true
    }

    /** Stops listening without reporting anything. */
    fun cancel() {
        handler.removeCallbacks(timeout)
        manager?.removeUpdates(listener)
        manager = null
        result = null
    }

    private fun finish(location: Location?) {
        // A null result means the request is already finished or cancelled. A late fix or a
        // timeout after the first report is ignored.
        val callback = result ?: return
        // Cleared before the callback, so the callback can start a new getLocation without that
        // request being torn down.
        cancel()
        callback.gotLocation(location)
    }

    /**
     * Needs manager to be set, so it must run before cancel. Returns the fix with the largest
     * time, or null when neither provider has one.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnown(): Location? = manager?.let { lm ->
        PROVIDERS.mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
    }

    /**
     * Called on the main thread at most once per getLocation that returned true.
     */
    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }

    private companion object {
        val PROVIDERS = listOf(
            android.location.LocationManager.GPS_PROVIDER,
            android.location.LocationManager.NETWORK_PROVIDER,
        )
    }
}
