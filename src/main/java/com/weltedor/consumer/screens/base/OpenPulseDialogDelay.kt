/*
 * Waits timer seconds (5 gives 5000 ms), then dismisses the dialog if it is still visible.
 */
package com.weltedor.consumer.screens.base

import com.lib.pulse.PulseDialog
import kotlinx.coroutines.delay

suspend fun openPulseDialogAfterDelay(timer: Int, pulseDialog: PulseDialog) {
    delay((timer * 1000).toLong())
    if (pulseDialog.isVisible) {
        pulseDialog.dismissAllowingStateLoss()
    }
}
