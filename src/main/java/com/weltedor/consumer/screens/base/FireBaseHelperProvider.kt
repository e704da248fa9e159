/*
 * Supplies a FireBaseHelper on demand: each invocation asks the component's Koin container for
 * that type with the stored qualifier and parameters, so nothing is resolved until it is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.FireBaseHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FireBaseHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FireBaseHelper {
    override fun invoke(): FireBaseHelper {
        return callbacks.getKoin().get(FireBaseHelper::class, qualifier, parameters)
    }
}
