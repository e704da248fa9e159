/*
 * Fetches the activity's OrderViewModel through Koin's getViewModel, using the ViewModelOwner that
 * the owner function supplies.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.viewmodel.OrderViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CurrentOrderCHCActivityOrderViewModel(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<OrderViewModel> {
    /**
     * The owner lambda is handed over uncalled, so getViewModel decides when to call it; a null
     * qualifier or null parameters are passed through as given.
     */
    override operator fun invoke(

    ): OrderViewModel = activity.getViewModel<OrderViewModel>(qualifier, owner, OrderViewModel::class, parameters)
}
