/*
 * Binds a fixed tab index to a click handler as a no-argument callback.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

internal class TabClickAction(
    private val onTabClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onTabClick(index)
    }
}
