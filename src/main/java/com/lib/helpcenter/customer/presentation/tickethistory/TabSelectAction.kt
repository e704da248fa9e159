/*
 * Marks a tab selected, stores its title as the activity's status, then requests ticket history
 * for that status. The status has to be set first because the request reads it back from the
 * activity.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.runtime.MutableState

internal class TabSelectAction(
    private val index: Int,
    private val activity: TicketHistoryActivity,
    private val tabList: List<String>,
    private val selectedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
        activity.status = tabList[index]
        activity.helpCenterViewModel.ticketHistory(activity.status)
    }
}
