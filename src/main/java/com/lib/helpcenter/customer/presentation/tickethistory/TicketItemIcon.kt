/*
 * Shows the image of one item in one ticket's request as a 60 dp icon loaded asynchronously.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lib.helpcenter.common.data.model.response.TicketResponse

@Composable
internal fun LazyItemScope.TicketItemIcon(
    tickets: List<TicketResponse>,
    position: Int,
    index: Int,
) {
    AsyncImage(
        model = tickets[position].request?.data?.items?.get(index)?.image ?: "",
        contentDescription = "icon",
        modifier = Modifier
            .padding(start = 5.dp)
            .size(60.dp),
        contentScale = ContentScale.Inside,
    )
}
