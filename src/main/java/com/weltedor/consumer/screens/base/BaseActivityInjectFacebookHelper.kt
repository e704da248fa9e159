/*
 * Gets a FacebookHelper from the Koin container tied to the callbacks, with the lookup put off
 * until invoke() is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.FacebookHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectFacebookHelper(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> FacebookHelper {
    override fun invoke(): FacebookHelper {
        // With a null qualifier Koin uses the unqualified definition, and the optional lambda
        // supplies parameters.
        return callbacks.getKoin().get(FacebookHelper::class, qualifier, function)
    }
}
