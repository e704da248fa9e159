/*
 * Sends each Ktor client log message to Android logcat at debug level under the tag "ktor logs".
 */
package com.lib.helpcenter.common.data.sources.remote.api

import android.util.Log
import io.ktor.client.features.logging.Logger

class CustomHttpLoggerHC : Logger {

    override fun log(message: String) {
        Log.d("ktor logs",message)
    }

}
