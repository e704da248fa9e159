/*
 * Copies one ticket's order id to the clipboard when invoked as a no-argument callback.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import android.content.Context
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.lib.helpcenter.common.data.model.response.TicketResponse

internal class CopyOrderIdAction(
    private val context: Context,
    private val tickets: List<TicketResponse>,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // A missing request or order id copies an empty string, and a position outside the list
        // throws.
        context.copyToClipboard(tickets[position].request?.order_id ?: "")
    }
}
