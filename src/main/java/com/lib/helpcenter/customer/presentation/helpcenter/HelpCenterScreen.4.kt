package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Store the tab offsets and tab sizes of the custom underline tab row into state.
private fun updateTabOffsets(state: MutableState<List<IntOffset>>, offsets: List<IntOffset>) {
    // Assigning a new list to value, rather than changing the list, is what Compose observes.
    state.value = offsets
}

private fun updateTabSizes(state: MutableState<List<IntSize>>, sizes: List<IntSize>) {
    state.value = sizes
}
