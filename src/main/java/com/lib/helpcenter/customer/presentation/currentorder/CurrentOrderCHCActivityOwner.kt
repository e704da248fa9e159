/*
 * Wraps the activity as a Koin ViewModelOwner on each call, matching the owner function type that
 * CurrentOrderCHCActivityOrderViewModel expects.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class CurrentOrderCHCActivityOwner(
    private val activity: AppCompatActivity
) : Function0<ViewModelOwner> {
    override operator fun invoke(

    ): ViewModelOwner = ViewModelOwner.from(activity)
}
