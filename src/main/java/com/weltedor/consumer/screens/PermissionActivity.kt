/*
 * Wraps runtime permission requests for subclasses of this open activity. Each request method
 * builds a fresh RunTimePermission helper, asks it for a fixed set of permissions and runs the
 * caller's callback when the helper reports a grant. The helper is kept in one shared field so the
 * activity's permission-result callback can pass the system's answer to it. Only the location
 * request tells its caller about a denial; the other requests do nothing when denied.
 */
package com.weltedor.consumer.screens

import android.Manifest
import android.os.Bundle
import android.util.Log
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.RunTimePermission

open class PermissionActivity : BaseActivity() {

    /**
     * Replaced on every request, so only the latest request receives the forwarded results.
     */
    private lateinit var runTimePermission: RunTimePermission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Runs kFunction0 only once camera, audio recording and external storage reading are all
     * granted.
     */
    fun checkCameraPermissions(kFunction0: () -> Unit) {
        runTimePermission = RunTimePermission(this)
        runTimePermission.requestPermission(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE), object : RunTimePermission.RunTimePermissionListener {
            override fun permissionGranted() {
                kFunction0()
            }

            override fun permissionDenied() {

            }
        })
    }

    fun checkReadWritePermissions(kFunction0: () -> Unit) {
        runTimePermission = RunTimePermission(this)
        runTimePermission.requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), object : RunTimePermission.RunTimePermissionListener {
            override fun permissionGranted() {
                kFunction0()
            }

            override fun permissionDenied() {

            }
        })
    }

    fun checkCalendarPermission(kFunction0: () -> Unit) {
        runTimePermission = RunTimePermission(this)
        runTimePermission.requestPermission(arrayOf(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR), object : RunTimePermission.RunTimePermissionListener {
            override fun permissionGranted() {
                kFunction0()
            }

            override fun permissionDenied() {

            }
        })
    }

    /**
     * The callback gets true on a grant and false on a denial, so the caller can act on either
     * outcome.
     */
    fun askLocationPermission(kFunction0: (permissionGranted: Boolean) -> Unit) {
        runTimePermission = RunTimePermission(this)
        runTimePermission.requestPermission(getPermissionList(), object : RunTimePermission.RunTimePermissionListener {
            override fun permissionGranted() {
                kFunction0(true)
            }

            override fun permissionDenied() {
                Log.v("denied", "request")

                kFunction0(false)
            }

        })
    }

    /**
     * Passes the result to the helper from the most recent request before the base handling. One
     * of the request methods must have run first, because the field is lateinit.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        runTimePermission.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Builds the permission array that askLocationPermission requests.
     */
    private fun getPermissionList(): Array<String> {
        val permissions = ArrayList<String>()
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        return permissions.toTypedArray()
    }
}
