/*
 * Produces a TTHelper by asking Koin through the given callbacks, and defers the lookup until
 * invoke() is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.TTHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectTTHelper(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> TTHelper {
    override fun invoke(): TTHelper {
        // Whether this instance is shared depends on how TTHelper is declared in Koin.
        return callbacks.getKoin().get(TTHelper::class, qualifier, function)
    }
}
