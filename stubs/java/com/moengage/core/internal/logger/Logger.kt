// Stand-in for MoEngage's com.moengage.core.internal.logger.Logger (SDK served by no registry):
// writes the SDK's messages to Android's log.
package com.moengage.core.internal.logger

import android.util.Log

class Logger(private val tag: String) {

    fun log(message: () -> String) {
        Log.d("MoEngage_$tag", message())
    }

    companion object {
        fun print(message: () -> String) {
            Log.d("MoEngage", message())
        }

        /** Level 1 is an error, as in the SDK; any other level logs at debug. */
        fun print(logLevel: Int, throwable: Throwable? = null, message: () -> String) {
            if (logLevel == 1) Log.e("MoEngage", message(), throwable)
            else Log.d("MoEngage", message(), throwable)
        }
    }
}
