/*
 * Supplies the Scaffold's top bar: a small TopAppBar on a cyber_yellow container, titled by
 * ticketHistoryLambda1, whose navigation icon is built around the same activity and finishes it.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow

internal class AppBarLambda(
    private val activity: TicketHistoryActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        TopAppBar(
            title = ticketHistoryLambda1,
            navigationIcon = AppBarNavigationIconLambda(activity),
            colors = TopAppBarDefaults.smallTopAppBarColors(containerColor = cyber_yellow)
        )
    }
}
