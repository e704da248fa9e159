/*
 * Reads activity.viewModelStore at invoke time, which needs the activity already attached to its
 * Application, or ComponentActivity throws.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CurrentOrderCHCActivityViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(

    ): ViewModelStore = activity.viewModelStore
}
