/*
 * Returns a MixPanelHelper from the Koin container reachable via the callbacks, looked up only
 * once invoke() runs.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.MixPanelHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectMixPanelHelper(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> MixPanelHelper {
    override fun invoke(): MixPanelHelper {
        // Koin throws if no matching definition exists, so one must be registered before the first
        // call.
        return callbacks.getKoin().get(MixPanelHelper::class, qualifier, function)
    }
}
