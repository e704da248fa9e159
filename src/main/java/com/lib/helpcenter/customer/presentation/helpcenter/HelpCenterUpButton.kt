/*
 * A composable lambda that draws an icon button showing the filled back arrow and runs the
 * supplied callback on each tap.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class HelpCenterUpButton(private val onUpPressed: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callback is handed straight to IconButton, and this object keeps no state between
        // taps.
        IconButton(onClick = onUpPressed) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
