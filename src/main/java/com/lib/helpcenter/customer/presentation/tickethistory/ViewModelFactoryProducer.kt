/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity each
 * time invoke is called.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
