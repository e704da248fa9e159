// Stand-in for MoEngage's com.moengage.core.internal.model.SdkInstance (SDK served by no
// registry): one configured SDK instance with its id, background task handler and logger.
package com.moengage.core.internal.model

import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger

class InstanceMeta(val instanceId: String)

class SdkInstance(appId: String, val initConfig: Any? = null) {
    val instanceMeta = InstanceMeta(appId)
    val taskHandler = TaskHandler()
    val logger = Logger(appId)
}
