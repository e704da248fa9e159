/*
 * Wraps the stored activity into a ViewModelOwner on each invoke, so view models looked up with it
 * are scoped to that activity.
 */
package com.weltedor.consumer.screens.checkout

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

internal class CheckoutActivitySpecialViewModelDefault3(
    private val `$this_viewModel`: AppCompatActivity,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(`$this_viewModel`)
}
