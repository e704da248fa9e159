/*
 * Builds a ViewModelOwner from the stored activity on each invoke, so that activity owns the view
 * models resolved with it.
 */
package com.weltedor.consumer.screens.checkout

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

internal class CheckoutActivitySpecialViewModelDefault1(
    private val `$this_viewModel`: AppCompatActivity,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(`$this_viewModel`)
}
