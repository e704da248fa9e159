/*
 * Supplies a Monengager on demand. Each invoke asks the Koin instance reachable from the stored
 * ComponentCallbacks, passing along the optional qualifier and parameters captured at
 * construction. Nothing is cached here, so whether repeated calls return the same object depends
 * on how Monengager is declared in Koin.
 */
package com.weltedor.consumer.screens.checkout

import android.content.ComponentCallbacks
import com.weltedor.consumer.utils.Monengager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Resolves [Monengager] from the Koin root scope.
 */
internal class CheckoutActivitySpecialInjectDefault1(
    private val `$this_inject`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: ParametersDefinition?,
) : Function0<Monengager> {
    override fun invoke(): Monengager =
        `$this_inject`.get(
            Monengager::class,
            `$qualifier`,
            `$parameters`,
        )

    /**
     * Private helper so invoke reads as a get on the component. A null qualifier selects the
     * unqualified Monengager definition.
     */
    private fun ComponentCallbacks.get(
        clazz: KClass<Monengager>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
    ): Monengager =
        this.getKoin().get(
            clazz,
            qualifier,
            parameters,
        )
}
