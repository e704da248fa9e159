/*
 * Computes an offset from a tab's stored position, moving x right by 16 dp and fixing y at 0.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

internal class SelectedTabOffset(
    private val selectedTabPosition: IntOffset,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            x = selectedTabPosition.x + with(density) { 16.dp.roundToPx() },
            y = 0
        )
    }
}
