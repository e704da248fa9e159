/*
 * Fetches an ErrorView from Koin through the given callbacks when invoke() runs, not when the
 * object is built.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.screens.utils.ErrorView
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityInjectErrorView(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : () -> ErrorView {
    override fun invoke(): ErrorView {
        // Koin decides per its definition whether this returns a shared or a new instance.
        return callbacks.getKoin().get(ErrorView::class, qualifier, function)
    }
}
