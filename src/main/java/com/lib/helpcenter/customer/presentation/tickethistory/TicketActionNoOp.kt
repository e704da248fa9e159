/*
 * Shared callback that does nothing when invoked, used where no action applies.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

internal object TicketActionNoOp : () -> Unit {
    override fun invoke() = Unit
}
