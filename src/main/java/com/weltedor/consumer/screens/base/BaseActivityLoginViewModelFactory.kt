/*
 * Provides a LoginViewModel from Koin as a () -> LoginViewModel, so the model is fetched when
 * invoke() runs.
 */
package com.weltedor.consumer.screens.base

import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.viewmodel.LoginViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseActivityLoginViewModelFactory(private val activity: AppCompatActivity, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: (() -> DefinitionParameters)?) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        // The owner lambda picks the ViewModelStore, so calls with the same owner get back the
        // same model.
        return activity.getViewModel(qualifier, owner, LoginViewModel::class, parameters)
    }
}
