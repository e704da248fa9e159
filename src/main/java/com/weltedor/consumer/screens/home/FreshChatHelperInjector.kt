/*
 * Resolves a FreshChatHelper from the Koin container reached through the given component
 * callbacks, passing the optional qualifier and parameter supplier through unchanged.
 */
package com.weltedor.consumer.screens.home

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.FreshChatHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

private class FreshChatHelperInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : () -> FreshChatHelper {
    /**
     * The lookup runs on every invoke, so whether the same instance comes back depends on the Koin
     * definition.
     */
    override fun invoke(): FreshChatHelper = callbacks.getKoin().get(
        FreshChatHelper::class, qualifier, function
    )
}
