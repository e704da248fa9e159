/*
 * Click action for one ticket: it reads the ticket at position from the captured list when tapped
 * and passes it to the activity's navigateToTicketDetail.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import com.lib.helpcenter.common.data.model.response.TicketResponse

internal class TicketDetailClickLambda(
    private val activity: TicketHistoryActivity,
    private val tickets: List<TicketResponse>,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        activity.navigateToTicketDetail(tickets[position])
    }
}
