/*
 * Draws ticket history rows in Compose. ticketItems adds one clickable card per ticket to a lazy
 * list and fills each card with ticketCardContent. isPending switches the status colour and the
 * date format. A non-null context turns on the copy action for the order id. ticketText builds
 * every text style from a size, a weight and a colour.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.green_secondary
import com.lib.helpcenter.customer.presentation.compose.theme.link_blue
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.tart_orange
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.utils.dateCreatedAtToMinAgo
import com.lib.helpcenter.customer.utils.formatTicketDate
import com.lib.helpcenter.customer.utils.horizontalMargin

/**
 * One card per ticket, then a trailing gap; tapping a card opens its ticket's detail.
 */
internal fun LazyListScope.ticketItems(
    tickets: List<TicketResponse>,
    activity: TicketHistoryActivity,
    isPending: Boolean
) {
    // Cards are built by index; the click action is made from the activity, the whole list and the
    // position.
    items(tickets.size) { position ->
        Card(
            modifier = Modifier
                .padding(start = horizontalMargin, top = 10.dp, end = horizontalMargin)
                .fillMaxWidth()
                .clickable(onClick = TicketDetailClickLambda(activity, tickets, position)),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = white)
        ) {
            // The activity is passed as the context, so the copy row is clickable on these cards.
            ticketCardContent(tickets, position, isPending, activity)
        }
    }
    // A zero-size Spacer with 50dp padding on every side takes up 100dp of height at the end of
    // the list.
    item { Spacer(modifier = Modifier.padding(50.dp)) }
}

/**
 * A ticket's order id (tap to copy), its status and age, the items it is about, what the customer
 * wrote and the support team's replies.
 */
@Composable
fun ColumnScope.ticketCardContent(tickets: List<TicketResponse>, position: Int, isPending: Boolean, context: Context? = null) {
    // position must be a valid index into tickets.
    val ticket = tickets[position]
    val orderId = ticket.request?.order_id.orEmpty()
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null title falls back to the order id; with no order id it reads just "Order id: ".
        Text(ticket.title ?: "Order id: $orderId", modifier = Modifier.weight(1f), style = ticketText(14, 700, raisin_black))
        // Only the first character is uppercased: "open" becomes "Open", and a null status shows
        // nothing.
        Text(
            ticket.status.orEmpty().replaceFirstChar { it.uppercase() },
            style = ticketText(12, 600, if (isPending) tart_orange else green_secondary)
        )
    }
    // The row appears only when there is an order id and is clickable only with a context; a tap
    // builds CopyOrderIdAction and runs it at once.
    if (orderId.isNotEmpty()) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clickable(enabled = context != null) { context?.let { CopyOrderIdAction(it, tickets, position)() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Order id: ", style = ticketText(12, 400, raisin_black))
            Icon(painterResource(R.drawable.ic_copy), contentDescription = "copy", modifier = Modifier.size(16.dp))
            Text(" $orderId", style = ticketText(14, 600, link_blue))
        }
    }
    val created = ticket.created_at.orEmpty()
    Text(
        if (isPending) dateCreatedAtToMinAgo(created) else formatTicketDate(created),
        modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
        style = ticketText(12, 400, eerie_black)
    )
    val items = ticket.request?.data?.items.orEmpty()
    if (items.isNotEmpty()) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            contentPadding = PaddingValues(horizontal = 11.dp)
        ) {
            // Each icon gets the whole list, the ticket's position and the item's index.
            items(items.size) { TicketItemIcon(tickets, position, it) }
        }
    }
    // Descriptions that are null, empty or whitespace only are skipped.
    ticket.request?.data?.description?.takeIf { it.isNotBlank() }?.let {
        Text(it, modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp), style = ticketText(14, 400, eerie_black))
    }
    // Each reply gets its own line, prefixed with "Support: ".
    ticket.replies.orEmpty().forEach { reply ->
        Text(
            "Support: $reply",
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            style = ticketText(14, 400, raisin_black)
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Weights of 600 and above use the semibold font file and lower ones the regular file. For
 * example, 700 loads semibold and 400 loads regular, while the FontWeight still carries the exact
 * number.
 */
private fun ticketText(size: Int, weight: Int, color: androidx.compose.ui.graphics.Color) = TextStyle(
    color = color,
    fontSize = size.sp,
    fontWeight = FontWeight(weight),
    fontFamily = FontFamily(Font(if (weight >= 600) R.font.opensans_semibold else R.font.opensans_regular))
)
