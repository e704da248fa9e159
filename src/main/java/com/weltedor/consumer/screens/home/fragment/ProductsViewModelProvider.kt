/*
 * Gets a ProductsViewModel from Koin for a fragment, deferring resolution until the invoke call.
 */
package com.weltedor.consumer.screens.home.fragment

import androidx.fragment.app.Fragment

import com.weltedor.consumer.viewmodel.ProductsViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ProductsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ProductsViewModel> {
    /**
     * The owner lambda chooses the backing ViewModelStore, so calls sharing an owner receive the
     * same stored model; the null qualifier and parameters fall back to the default definition.
     */
    override operator fun invoke(): ProductsViewModel = fragment.getViewModel(
        qualifier,
        owner,
        ProductsViewModel::class,
        parameters
    )
}
