/*
 * Holds the fixed composable pieces of the support-request screens as fields of one object, each
 * created on first use and then shared by every caller. None of them holds state or takes data, so
 * each draws the same thing wherever it is placed. The receiver type of each lambda decides which
 * slots accept it: the RowScope and LazyItemScope ones fit only row-content or lazy-list-item
 * slots. The list-typed lambda matches a tab row's indicator slot, which passes tab positions it
 * ignores.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weltedor.consumer.R
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.utils.ToolbarTitle

object ComposableSingletonsTicketHistoryActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        ToolbarTitle("Support Requests")
    }


    /**
     * Uses the same drawable and description as the back icon of the ticket detail screen.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_left_arrow_chc),
            contentDescription = "Back"
             )
    }



    // Empty tab indicator
    internal val lambda3: @Composable (List<TabPosition>) -> Unit = {
     }


    // Empty tab divider
    internal val lambda4: @Composable () -> Unit = {

     }



    /**
     * With no visible text beside it, the "copy" description is what accessibility services
     * announce.
     */
    internal val lambda5: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_copy),
            contentDescription = "copy"
             )
    }

    /**
     * With maxLines = 1 and the default overflow, a label wider than the space left after the
     * 32.dp padding on each side is cut off rather than wrapped.
     */
    internal val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            text = "Ticket Detail",
            modifier = Modifier.padding(horizontal = 32.dp),
            style = TextStyle(
                color = raisin_black,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.montserrat_semibold)),
            ),
            maxLines = 1
         )
    }



    /**
     * Padding of 50.dp on an empty Spacer applies on every side, so the item takes 100.dp in each
     * direction.
     */
    internal val lambda7: @Composable LazyItemScope.() -> Unit = {

        Spacer(modifier = Modifier.padding(50.dp))
    }
}
