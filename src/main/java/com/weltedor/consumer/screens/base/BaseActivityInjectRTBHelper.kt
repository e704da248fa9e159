/*
 * Obtains an RTBHelper from Koin through the given callbacks at invoke() time rather than at
 * construction.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.RTBHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectRTBHelper(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> RTBHelper {
    override fun invoke(): RTBHelper {
        // A null qualifier selects the default definition, and the lambda, if present, supplies
        // parameters.
        return callbacks.getKoin().get(RTBHelper::class, qualifier, function)
    }
}
