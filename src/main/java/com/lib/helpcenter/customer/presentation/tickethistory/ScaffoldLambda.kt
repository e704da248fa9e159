/*
 * Lays out the screen as a Material 3 Scaffold, pairing the yellow top bar with the padded
 * activity content, with both slots sharing one activity.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer

internal class ScaffoldLambda(private val activity: TicketHistoryActivity) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        Scaffold(topBar = AppBarLambda(activity), content = ContentPaddingLambda(activity))
    }
}
