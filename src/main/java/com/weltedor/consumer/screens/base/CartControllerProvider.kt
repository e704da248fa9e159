/*
 * Supplies a CartController on demand: each invocation asks the component's Koin container for
 * that type with the stored qualifier and parameters, so nothing is resolved until it is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.cart.CartController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CartController {
    override fun invoke(): CartController {
        return callbacks.getKoin().get(CartController::class, qualifier, parameters)
    }
}
