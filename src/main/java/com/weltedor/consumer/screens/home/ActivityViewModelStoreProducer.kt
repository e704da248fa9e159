/*
 * Yields the activity's view-model store, reading it on each invocation so that construction never
 * touches the store.
 */
package com.weltedor.consumer.screens.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
