/*
 * A composable lambda object that holds a title string and renders it through ToolbarTitle each
 * time it is invoked.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.runtime.Composable
import com.lib.helpcenter.customer.utils.ToolbarTitle

internal class HelpCenterToolbarTitle(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarTitle(title)
    }
}
