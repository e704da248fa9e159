/*
 * Wraps the activity as a Koin ViewModelOwner for the view-model factories above.
 */
package com.weltedor.consumer.screens.base

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class BaseActivityViewModelOwner(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
