/*
 * Resolves VoucherViewModel through Koin's getViewModel on the stored activity, with the captured
 * qualifier, owner supplier and parameters. The owner's ViewModelStore holds the result, so later
 * invokes against the same owner return that retained instance. The result is not a freshly
 * created one.
 */
package com.weltedor.consumer.screens.checkout

import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.viewmodel.VoucherViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CheckoutActivitySpecialViewModelDefault4(
    private val `$this_viewModel`: AppCompatActivity,
    private val `$qualifier`: Qualifier?,
    private val `$owner`: Function0<ViewModelOwner>,
    private val `$parameters`: ParametersDefinition?,
) : Function0<VoucherViewModel> {
    override fun invoke(): VoucherViewModel =
        `$this_viewModel`.getViewModel(
            `$qualifier`,
            `$owner`,
            VoucherViewModel::class,
            `$parameters`,
        )
}
