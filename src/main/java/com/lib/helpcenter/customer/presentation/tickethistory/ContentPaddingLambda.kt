/*
 * Forms the Scaffold content slot and passes the inner padding that Scaffold computes for its top
 * bar straight to the activity's Content.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

internal class ContentPaddingLambda(private val activity: TicketHistoryActivity) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, flags: Int) {
        activity.Content(innerPadding)
    }
}
