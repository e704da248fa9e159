/*
 * Renders one lazy-list row as a 16dp top spacer followed by a MultiOrderItemCard for the order at
 * the given position, passing the same id, current-order flag and chat callback to every row.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lib.helpcenter.common.data.model.response.Data

class OrdersListItem(
    private val id: String,
    private val orders: List<Data>,
    private val isCurrentOrder: Boolean,
    private val openChat: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // The index must lie within orders, or the lookup throws.
        val data = orders[index]
        MultiOrderItemCard(
            id = id,
            order = data,
            isCurrentOrder = isCurrentOrder,
            openChat = openChat
        )
    }
}
