package com.weltedor.consumer.screens.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for a set of runtime permissions and reports to the listener once: granted when every
 * permission is held, denied otherwise. The activity must forward onRequestPermissionsResult.
 */
class RunTimePermission(private val activity: Activity) {

    private var listener: RunTimePermissionListener? = null
    private var requested: Array<String> = emptyArray()

    fun requestPermission(permissions: Array<String>, listener: RunTimePermissionListener) {
        this.listener = listener
        requested = permissions
        // Duplicates are asked for once, and only permissions not yet held are requested.
        val missing = permissions.distinct().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // The listener is cleared before the callback, so a stray result for REQUEST_CODE
            // later is ignored.
            this.listener = null
            listener.permissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val current = listener ?: return
        // Cleared before reporting, so each request reports once and a second result is dropped.
        listener = null
        // An empty result means the request was interrupted; it counts as a denial.
        val allGranted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED } &&
            requested.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        // The re-check covers every permission requested, including those already held before the
        // request.
        if (allGranted) current.permissionGranted() else current.permissionDenied()
    }

    interface RunTimePermissionListener {
        fun permissionGranted()
        fun permissionDenied()
    }

    companion object {
        /**
         * Must differ from any other request code the same activity uses, or results get mixed up.
         */
        const val REQUEST_CODE = 110
    }
}
