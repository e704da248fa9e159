/*
 * Holds fixed pieces of composable content for a current-order screen: a back-arrow icon, three
 * semibold dark action labels and a grey regular-weight hint text. Each value is built once at top
 * level, so every caller shares the same lambda. The ones with a RowScope receiver can be passed
 * to any slot declared as RowScope content.
 */
package com.lib.helpcenter.customer.presentation.currentorder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.customer.presentation.compose.theme.disable_text
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black

/**
 * No tint is given, so Material3 Icon colours it with the surrounding LocalContentColor; "Back" is
 * the label read by accessibility services.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.ic_left_arrow_chc),
        contentDescription = "Back",
    )
}

/**
 * FontWeight(600) matches the single semibold font file in the family.
 */
internal val lambda2: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Track my order",
        style = TextStyle(
            color = eerie_black,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(
                Font(R.font.montserrat_semibold)
            )
        )
    )
}

internal val lambda3: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Start chat",
        style = TextStyle(
            color = eerie_black,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(
                Font(R.font.montserrat_semibold)
            )
        )
    )
}

/**
 * Uses the disabled grey colour and weight 400 with the regular font, unlike the other labels.
 */
internal val lambda4: @Composable () -> Unit = {
    Text(
        text = "Type something here...",
        style = TextStyle(
            color = disable_text,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(R.font.opensans_regular)
            )
        )
    )
}

/**
 * Same content as lambda3 but a separate value, so editing one leaves the other unchanged.
 */
internal val lambda5: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Start chat",
        style = TextStyle(
            color = eerie_black,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(
                Font(R.font.montserrat_semibold)
            )
        )
    )
}
