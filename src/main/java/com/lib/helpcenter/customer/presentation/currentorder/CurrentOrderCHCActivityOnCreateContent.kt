/*
 * Builds the activity's Compose screen as a Material 3 Surface with the supportWideScreen
 * modifier, hosting the activity's CurrentOrderCHCActivityContent composable inside it.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lib.helpcenter.customer.utils.supportWideScreen

internal class CurrentOrderCHCActivityOnCreateContent(
    private val activity: CurrentOrderCHCActivity
) {
    @Composable
    operator fun invoke() = Surface(
        modifier = Modifier.supportWideScreen()
    ) { activity.CurrentOrderCHCActivityContent() }
}
