package com.weltedor.consumer.screens.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.viewmodel.ViewModelOwner

/**
 * Supplies the fragment itself as ViewModel store owner, scoping the ViewModel to this fragment.
 */
internal class ProductsViewModelOwner(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    /**
     * The cast throws ClassCastException if the fragment is not a ViewModelStoreOwner.
     */
    override operator fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
