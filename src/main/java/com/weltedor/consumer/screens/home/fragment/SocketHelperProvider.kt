/*
 * Fetches a SocketHelper from the Koin container reached through any ComponentCallbacks, such as a
 * fragment, only when invoked.
 */
package com.weltedor.consumer.screens.home.fragment

import android.content.ComponentCallbacks

import com.weltedor.consumer.socket.SocketHelper

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class SocketHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<SocketHelper> {
    /**
     * Unlike the view-model providers, this plain get uses no ViewModelStore, so instance sharing
     * depends on the definition.
     */
    override operator fun invoke(): SocketHelper = callbacks.getKoin().get(
        SocketHelper::class,
        qualifier,
        parameters
    )
}
