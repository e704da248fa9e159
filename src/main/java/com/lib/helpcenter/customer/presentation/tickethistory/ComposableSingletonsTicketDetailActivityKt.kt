/*
 * Holds one composable that draws the left-arrow drawable as an icon labelled "Back" for
 * accessibility; as an object field, it is created once and shared.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.weltedor.consumer.R

object ComposableSingletonsTicketDetailActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_left_arrow_chc),
            contentDescription = "Back"
             )
    }
}
