/*
 * Stores each tab's measured offset and size in two shared state lists, one slot per tab index,
 * each time layout reports coordinates. Each list is copied, changed and then reassigned as a new
 * list.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class TabCoordinatesListener(
    private val tabPositions: MutableState<List<IntOffset>>,
    private val index: Int,
    private val tabSizes: MutableState<List<IntSize>>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val positions = tabPositions.value.toMutableList()
        // The y field holds the tab's height, not a vertical position.
        val position = IntOffset(
            coordinates.positionInParent().x.roundToInt(),
            coordinates.size.height,
        )

        // An index at or past the end is appended, so index 2 reported into an empty list lands in
        // slot 0.
        if (index < tabPositions.value.size) {
            positions[index] = position
        } else {
            positions.add(position)
        }

        tabPositions.value = positions


        val sizes = tabSizes.value.toMutableList()
        val size = IntSize(
            coordinates.size.width,
            coordinates.size.height,
        )

        if (index < tabSizes.value.size) {
            sizes[index] = size
        } else {
            sizes.add(size)
        }

        tabSizes.value = sizes
    }
}
