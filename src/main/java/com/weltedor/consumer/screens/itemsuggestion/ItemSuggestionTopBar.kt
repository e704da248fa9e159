/*
 * Draws the item suggestion screen's Material 3 top app bar: the caller-supplied title fills the
 * title slot, and the bar's background is cyber_yellow.
 */
package com.weltedor.consumer.screens.itemsuggestion

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow

private class ItemSuggestionTopBar(
    private val activity: ItemSuggestionActivity,
    private val title: @Composable () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val colors =
            TopAppBarDefaults.smallTopAppBarColors(
                containerColor = cyber_yellow,
            )

        TopAppBar(
            title = title,
            navigationIcon = { ItemSuggestionTitle(activity)() },
            colors = colors,
        )
    }
}
