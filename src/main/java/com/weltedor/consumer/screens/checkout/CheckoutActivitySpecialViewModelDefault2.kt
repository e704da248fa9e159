/*
 * Resolves OrderViewModel through Koin's getViewModel on the stored activity, using the captured
 * qualifier, owner supplier and parameters. The owner supplier decides whose ViewModelStore keeps
 * the instance. Repeated invokes with the same owner therefore get the retained view model rather
 * than a new one.
 */
package com.weltedor.consumer.screens.checkout

import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.viewmodel.OrderViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CheckoutActivitySpecialViewModelDefault2(
    private val `$this_viewModel`: AppCompatActivity,
    private val `$qualifier`: Qualifier?,
    private val `$owner`: Function0<ViewModelOwner>,
    private val `$parameters`: ParametersDefinition?,
) : Function0<OrderViewModel> {
    override fun invoke(): OrderViewModel =
        `$this_viewModel`.getViewModel(
            `$qualifier`,
            `$owner`,
            OrderViewModel::class,
            `$parameters`,
        )
}
