/*
 * Holds three fixed composable lambdas for the item-suggestion screen: a toolbar title, a
 * back-arrow icon and a grey "Product name" label. Because they are vals on an object, each lambda
 * is built once and the same instance is returned on every access.
 */
package com.weltedor.consumer.screens.itemsuggestion

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.weltedor.consumer.R
import com.lib.helpcenter.customer.presentation.compose.theme.black
import com.lib.helpcenter.customer.presentation.compose.theme.disable_text
import com.lib.helpcenter.customer.utils.ToolbarTitle

/**
 * Helper object that will hold any @Composable lambdas to optimize performance and prevent
 * unnecessary recompose.
 */
internal object ComposableSingletons {
    /**
     * Takes no parameters, so the title changes only with the string resource, for example on a
     * locale change.
     */
    val lambda1: @Composable () -> Unit = {
        ToolbarTitle(stringResource(R.string.lbl_browse_categroies))
    }
    /**
     * The content description lets accessibility services read this icon as "Back". The black tint
     * replaces the drawable's own colours.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = "Back",
            tint = black
        )
    }
    /**
     * Renders fixed text in the disable_text colour at 14sp. Weight 400 is the regular weight,
     * which matches the regular Open Sans font file.
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            text = "Product name",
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

}
