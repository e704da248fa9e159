package com.weltedor.consumer.screens.home

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.Monengager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves Monengager from the Koin root scope on each call, so scoped definitions are never used
 * here.
 */
private class MonengagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Monengager {
    override fun invoke(): Monengager = callbacks.getKoin().scopeRegistry.rootScope.get(
        Monengager::class, qualifier, function
    )
}
