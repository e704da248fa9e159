/*
 * Emits one pill-shaped Tab per title and highlights the one whose index matches the shared
 * selected index. A click runs a TabSelectAction, which updates that index and the activity's
 * status and reloads ticket history. Reading selectedIndex.value here makes these tabs recompose
 * when it changes.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.separator

@Composable
internal fun TicketTabItems(
    tabList: List<String>,
    selectedIndex: MutableState<Int>,
    activity: TicketHistoryActivity,
) {
    tabList.forEachIndexed { index, title ->
        val selected = selectedIndex.value == index
        // Selected and unselected tabs share height, padding and 20 dp rounding, and differ only
        // in background, cyber_yellow versus separator.
        val tabModifier = if (selected) {
            // Padding comes before clip and background, so the colored pill is inset 10 dp on each
            // side and neighbouring tabs show a gap.
            Modifier
                .height(35.dp)
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(cyber_yellow)
        } else {
            Modifier
                .height(35.dp)
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(separator)
        }

        Tab(
            selected = selected,
            onClick = TabSelectAction(index, activity, tabList, selectedIndex),
            modifier = tabModifier,
            text = { TabLabel(title) },
        )
    }
}
