/*
 * Draws a tab title as 14 sp raisin_black text in the Open Sans semibold font resource at weight
 * 600.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black

@Composable
internal fun TabLabel(text: String) {
    // The font family is not remembered, so it is rebuilt on every recomposition.
    val openSansSemiBold = FontFamily(Font(R.font.opensans_semibold))
    Text(
        text = text,
        style = TextStyle(
            color = raisin_black,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = openSansSemiBold
        )
    )
}
