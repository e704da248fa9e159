/*
 * Flips a shared rotation angle by half a turn on each call.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.runtime.MutableState

internal class MultiOrderItemCardAngleToggle(private val angle: MutableState<Float>) : () -> Unit {
    override operator fun invoke() {
        val currentAngle = angle.value
        // Starting from 0, it gives 180, then (180 + 180) % 360 = 0, and so on.
        val newAngle = (currentAngle + 180f) % 360f
        angle.value = newAngle
    }
}
