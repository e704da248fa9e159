/*
 * Supplies a ShareItHelper on demand: each invocation asks the component's Koin container for that
 * type with the stored qualifier and parameters, so nothing is resolved until it is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.ShareItHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShareItHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShareItHelper {
    override fun invoke(): ShareItHelper {
        return callbacks.getKoin().get(ShareItHelper::class, qualifier, parameters)
    }
}
