/*
 * Gives view-model creation the CreationExtras to use, preferring a caller-supplied source over
 * the activity's defaults.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CurrentOrderCHCActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer falls back to the activity's default extras; a non-null producer is called
     * again on every invoke, with nothing cached.
     */
    override operator fun invoke(

    ): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
