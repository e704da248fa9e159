/*
 * Resolves a K2PanelHelper from Koin through the given callbacks on each invoke(), so the
 * dependency is fetched late.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.K2PanelHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectK2PanelHelper(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> K2PanelHelper {
    override fun invoke(): K2PanelHelper {
        // The qualifier and parameter lambda pass straight to Koin, and a null for either means
        // none.
        return callbacks.getKoin().get(K2PanelHelper::class, qualifier, function)
    }
}
