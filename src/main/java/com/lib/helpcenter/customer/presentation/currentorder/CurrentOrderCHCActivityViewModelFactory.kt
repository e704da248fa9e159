/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, reading
 * defaultViewModelProviderFactory at each invoke instead of storing it here.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CurrentOrderCHCActivityViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(

    ): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
