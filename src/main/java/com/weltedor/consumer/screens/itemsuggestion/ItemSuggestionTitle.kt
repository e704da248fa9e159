package com.weltedor.consumer.screens.itemsuggestion

import androidx.compose.runtime.Composable

// Navigation icon slot of the item suggestion top bar.
internal class ItemSuggestionTitle(private val activity: ItemSuggestionActivity) {
    /**
     * Renders nothing, so the navigation slot stays empty.
     */
    @Composable
    operator fun invoke() {
    }
}
