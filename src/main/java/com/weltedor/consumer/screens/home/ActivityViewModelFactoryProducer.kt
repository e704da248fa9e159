/*
 * Yields the activity's default view-model factory, reading it from the activity on each
 * invocation rather than storing it.
 */
package com.weltedor.consumer.screens.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
