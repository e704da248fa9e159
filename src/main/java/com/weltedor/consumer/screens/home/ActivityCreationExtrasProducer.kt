/*
 * Lazily supplies creation extras for building a view model.
 */
package com.weltedor.consumer.screens.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed; a supplied producer's result is
        // always used as returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
