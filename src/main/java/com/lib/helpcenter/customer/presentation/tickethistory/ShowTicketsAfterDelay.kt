/*
 * Waits 600 ms, then sets the shared flag true; cancelling during the wait leaves it unchanged.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ShowTicketsAfterDelay(
    private val showTickets: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(600)
        showTickets.value = true
    }
}
