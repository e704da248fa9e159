/*
 * Looks up an AdjustHelper in the Koin container behind the given callbacks, and waits to do so
 * until invoke() is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.AdjustHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectAdjustHelper(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> AdjustHelper {
    override fun invoke(): AdjustHelper {
        // A null qualifier picks the unqualified definition, and parameters, if given, feed its
        // factory.
        return callbacks.getKoin().get(AdjustHelper::class, qualifier, function)
    }
}
