/*
 * Fills a lazy row with one TicketRowItemLambda entry per item in the request data of the chosen
 * ticket; a null request, data or items list gives zero entries.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.foundation.lazy.LazyListScope
import com.lib.helpcenter.common.data.model.response.TicketResponse

internal class TicketItemsRowLambda(
    private val tickets: List<TicketResponse>,
    private val position: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val itemCount = tickets[position].request?.data?.items?.size ?: 0
        lazyRow.items(itemCount, itemContent = TicketRowItemLambda(tickets, position))
    }
}
