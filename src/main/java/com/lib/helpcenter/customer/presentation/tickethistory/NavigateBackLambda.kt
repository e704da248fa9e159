/*
 * Click handler that closes the ticket history screen by finishing the activity.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

internal class NavigateBackLambda(
    private val activity: TicketHistoryActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
