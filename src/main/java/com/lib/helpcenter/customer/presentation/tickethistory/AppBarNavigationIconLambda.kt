/*
 * Renders the app bar's navigation icon as an IconButton that finishes the activity when tapped
 * and draws ticketHistoryLambda2 inside.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

internal class AppBarNavigationIconLambda(
    private val activity: TicketHistoryActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        IconButton(onClick = NavigateBackLambda(activity)) {
            ticketHistoryLambda2()
        }
    }
}
