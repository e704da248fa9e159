// Stand-in for MoEngage's com.moengage.pushbase.MoEPushHelper (SDK served by no registry):
// remembers the user's answer to the notification permission request.
package com.moengage.pushbase

import android.content.Context

class MoEPushHelper private constructor() {
    @Volatile
    var isPermissionGranted: Boolean? = null
        private set

    fun pushPermissionResponse(context: Context, isGranted: Boolean) {
        isPermissionGranted = isGranted
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
