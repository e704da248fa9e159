/*
 * Supplies an ElasticDataSynchronizer on demand: each invocation asks the component's Koin
 * container for that type with the stored qualifier and optional parameters, so nothing is
 * resolved until it is called.
 */
package com.weltedor.consumer.screens.base

import android.content.ComponentCallbacks
import com.weltedor.consumer.elastic.ElasticDataSynchronizer
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ElasticDataSynchronizerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ElasticDataSynchronizer {
    override fun invoke(): ElasticDataSynchronizer {
        return callbacks.getKoin().get(ElasticDataSynchronizer::class, qualifier, parameters)
    }
}
