package com.dranebex.core.utils.log

import android.util.Log
import com.dranebex.core.DranebexCore

/**
 * SDK logging through logcat. The level comes from DranebexCoreOptions.logLevel: 0 silent,
 * 1 errors (the default), 2 info, 3 debug, 4 PubNub traffic, 5 also HTTP bodies.
 */
object KusLog {
    private const val TAG = "Dranebex"

    fun kusLogError(message: String, throwable: Throwable? = null) {
        // The level is read on each call, so a changed level takes effect at once. A null
        // throwable logs the message alone.
        if (DranebexCore.logLevel() >= 1) Log.e(TAG, message, throwable)
    }

    fun kusLogInfo(message: String) {
        if (DranebexCore.logLevel() >= 2) Log.i(TAG, message)
    }

    fun kusLogInfo(message: String, throwable: Throwable?) {
        if (DranebexCore.logLevel() >= 2) Log.i(TAG, message, throwable)
    }

    fun kusLogDebug(message: String) {
        if (DranebexCore.logLevel() >= 3) Log.d(TAG, message)
    }

    fun kusLogPubnub(message: String) {
        // A separate tag lets PubNub traffic be filtered in logcat apart from other SDK output.
        if (DranebexCore.logLevel() >= 4) Log.v("$TAG-Pubnub", message)
    }
}
