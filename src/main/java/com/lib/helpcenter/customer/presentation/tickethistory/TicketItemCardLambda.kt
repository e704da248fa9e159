/*
 * Draws one ticket as a card inside a lazy list, with the card body delegated to
 * TicketCardContentLambda along with the same tickets, context, pending flag and activity. The
 * card gets horizontal margins, a 10 dp top gap and full width. It also has a zero-elevation
 * rounded shadow that does not clip, on a white container.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.utils.horizontalMargin

internal class TicketItemCardLambda(
    private val tickets: List<TicketResponse>,
    private val context: Context,
    private val isPending: Boolean,
    private val activity: TicketHistoryActivity
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Here position is the index that LazyListScope.items passes in, so when TicketListLambda
     * calls this it runs from 0 until tickets.size.
     */
    override fun invoke(lazyItemScope: LazyItemScope, position: Int, composer: Composer, flags: Int) {
        Card(
            modifier = Modifier.padding(start = horizontalMargin, top = 10.dp, end = horizontalMargin).fillMaxWidth().shadow(elevation = 0.dp, shape = RoundedCornerShape(20.dp), clip = false),
            colors = CardDefaults.cardColors(containerColor = white),
            onClick = TicketCardClickLambda()
        ) {
            // The body runs directly inside the Card's content lambda, taking the card's column
            // scope as its receiver, the same composer, and flags of 0.
            TicketCardContentLambda(tickets, position, context, isPending, activity).invoke(this, composer, 0)
        }
    }
}
