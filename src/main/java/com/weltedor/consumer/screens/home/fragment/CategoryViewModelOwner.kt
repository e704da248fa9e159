/*
 * Hands Koin a ViewModelOwner built from the wrapped fragment, so view models live in that
 * fragment's ViewModelStore.
 */
package com.weltedor.consumer.screens.home.fragment

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

internal class CategoryViewModelOwner(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment)
}
