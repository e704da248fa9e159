/*
 * Builds the ticket detail screen: a themed scaffold whose top bar shows the title and finishes
 * the activity from its lambda, and whose body hands the ticket and scaffold padding to
 * TicketDetailActivityOnCreate1_1.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.runtime.Composable
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.customer.presentation.compose.theme.CustomerHelpCenterTheme

internal class TicketDetailActivityOnCreate1(
    private val title: String,
    private val activity: TicketDetailActivity,
    private val ticket: TicketResponse
) {

    @Composable
    operator fun invoke() {
        CustomerHelpCenterTheme {
            LCScaffold(
                topBar = {
                    LCTopBar(title) {
                        activity.finish()
                    }
                },
            ) { paddingValues ->
                ticket.replies?.let {
                    // Runs only when ticket.replies is non-null; with null replies the scaffold
                    // body stays empty under the top bar.
                    TicketDetailActivityOnCreate1_1(
                        activity = activity,
                        ticket = ticket,
                        paddingValues = paddingValues
                    ).invoke()
                }
            }
        }
    }
}
