/*
 * Click callback that sets the shared imageDialog state to true, recomposing its readers.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.runtime.MutableState

internal class ImageDialogOpenAction(
    private val imageDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        imageDialog.value = true
    }
}
