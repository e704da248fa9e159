/*
 * Resolves a FreshChatHelper from the Koin container reached through the given ComponentCallbacks,
 * passing the optional qualifier and parameter definition through unchanged.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.FreshChatHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CurrentOrderCHCActivityInjectFreshChat(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<FreshChatHelper> {
    /**
     * Every call performs a new Koin lookup; whether it returns a shared or fresh instance depends
     * on how FreshChatHelper is declared.
     */
    override operator fun invoke(

    ): FreshChatHelper = callbacks.getKoin()
        .get<FreshChatHelper>(FreshChatHelper::class, qualifier, function)
}
