/*
 * Renders one lazy-list item holding a heading text taken from the held help API response. The
 * text is drawn in eerie_black at 14 sp and weight 400, using the opensans_regular font resource.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black

internal class DamageItemHeading(
    private val response: HelpApiViewResponse,
) {
    @Composable
    operator fun invoke(
        @Suppress("unused") item: LazyItemScope,
    ) {
        // The heading is flow_heading of the first data entry. If data, that entry or its
        // flow_heading is null, the fixed prompt string is shown instead.
        Text(
            text = response.data?.get(0)?.flow_heading
                ?: "You need to select items from the list",
            style =
                TextStyle(
                    color = eerie_black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.opensans_regular)),
                ),
        )
    }
}
