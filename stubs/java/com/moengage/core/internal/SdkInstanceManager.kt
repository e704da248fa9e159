// Stand-in for MoEngage's com.moengage.core.internal.SdkInstanceManager (SDK served by no
// registry): the SDK instances set up in this process, by app id.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceManager {
    private val instances = ConcurrentHashMap<String, SdkInstance>()

    @Volatile
    var defaultInstance: SdkInstance? = null
        private set

    fun initialise(sdkInstance: SdkInstance, isDefault: Boolean) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        if (isDefault) defaultInstance = sdkInstance
    }

    fun getAllInstances(): Map<String, SdkInstance> = HashMap(instances)
}
