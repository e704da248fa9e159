/*
 * Returns the activity's own ViewModelStore, so view models kept through it are scoped to that
 * activity.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
