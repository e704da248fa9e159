/*
 * Builds the ticket list body: one card per ticket, each drawn by TicketItemCardLambda, followed
 * by a single trailing item from ticketHistoryLambda7.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.lib.helpcenter.common.data.model.response.TicketResponse

internal class TicketListLambda(
    private val tickets: List<TicketResponse>,
    private val context: Context,
    private val isPending: Boolean,
    private val activity: TicketHistoryActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(tickets.size, itemContent = TicketItemCardLambda(tickets, context, isPending, activity))
        // Because this item is added after the cards, it always stays last and still appears when
        // tickets is empty.
        lazyColumn.item(content = ticketHistoryLambda7)
    }
}
