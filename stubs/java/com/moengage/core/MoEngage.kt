// Stand-in for MoEngage's com.moengage.core.MoEngage (SDK served by no registry): builds the
// SDK settings and sets up the default instance that MoEHelper and the other helpers act on.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var fcmConfig: FcmConfig? = null
            private set
        var logConfig: LogConfig? = null
            private set
        var notificationConfig: NotificationConfig? = null
            private set

        fun configureFcm(config: FcmConfig): Builder = apply { fcmConfig = config }

        fun configureLogs(config: LogConfig): Builder = apply { logConfig = config }

        fun configureNotificationMetaData(config: NotificationConfig): Builder =
            apply { notificationConfig = config }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            SdkInstanceManager.initialise(SdkInstance(moEngage.builder.appId, moEngage.builder), true)
        }
    }
}
