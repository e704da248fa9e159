package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.lib.helpcenter.common.data.model.response.ChildOrder
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.green_secondary
import com.lib.helpcenter.customer.presentation.compose.theme.link_blue
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.separator2
import com.lib.helpcenter.customer.presentation.compose.theme.white

/**
 * Renders one card per child order: store type and status, the copyable order id with its
 * timestamp, a row of products, and a button that opens the issue flow. The id parameter is
 * forwarded to navigateToIssues next to each child's own id.
 */
@Composable
fun MultiOrderChildItems(
    id: String,
    children: List<ChildOrder>,
    isCurrentOrder: Boolean,
    openChat: () -> Unit
) {
    // LocalContext can only be read during composition, so it is captured here for the click
    // lambdas that copy ids and navigate.
    val context = LocalContext.current
    // Every child is composed eagerly in a plain loop rather than a lazy list. An empty list
    // renders nothing.
    children.forEach { order ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
        ) {
            // Separator line
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(separator2)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Order Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null store type or null text falls back to an empty string, so the header row
                // keeps its layout.
                Text(
                    text = order.store_type?.store_type_text ?: "",
                    style = TextStyle(
                        color = eerie_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(
                            Font(R.font.opensans_bold)
                        ),
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))

                // The weight lets the status take all the width left after the store type label.
                Text(
                    text = order.status ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = green_secondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(R.font.montserrat_semibold)
                        ),
                    )
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Order Info Section
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Order ID Label
                Text(
                    text = "Order id: ",
                    style = TextStyle(
                        color = raisin_black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(R.font.opensans_regular)
                        ),
                    )
                )

                // Copy ID Button
                IconButton(
                    onClick = { copyToClipboard(context, order.id?.toString() ?: "") },
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp)
                ) {
                    // Tint is Unspecified so the drawable keeps its own colors. With a null
                    // contentDescription, accessibility services do not announce the icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                // The weighted id text below fills the free width, which pushes the timestamp to
                // the end of the row.
                Spacer(modifier = Modifier.width(4.dp))

                // Tapping the order id also copies it
                Text(
                    text = order.id?.toString() ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // A null id copies an empty string, the same as the copy icon does.
                            copyToClipboard(context, order.id?.toString() ?: "")
                        },
                    style = TextStyle(
                        color = link_blue,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(R.font.opensans_semibold)
                        ),
                    )
                )

                // Order Timestamp
                Text(
                    text = order.created_at ?: "",
                    style = TextStyle(
                        color = eerie_black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(R.font.opensans_regular)
                        ),
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))


            // The whole product strip is clickable, so tapping any product card or the gaps
            // between them opens the issue flow for this child order.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        if (isCurrentOrder) {
                            navigateToIssues(
                                context,
                                id,
                                order.id?.toString() ?: ""
                            )
                        } else {
                            navigateToIssues(
                                context,
                                id,
                                order.id?.toString() ?: ""
                            )
                        }
                    },
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null products list gives zero items. The strip stays in the layout with no
                // cards, and the spacing around it remains.
                items(order.products?.size ?: 0) {
                    // The whole order and the item index are passed, not the product itself.
                    MultiOrderChildProductItem(order, it)
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // This button leads to the same issue flow as tapping the product strip, with the same
            // pair of ids.
            Button(
                onClick = {
                    if (isCurrentOrder) {

                        navigateToIssues(
                            context,
                            id,
                            order.id?.toString() ?: ""
                        )
                    } else {
                        navigateToIssues(
                            context,
                            id,
                            order.id?.toString() ?: ""
                        )
                    }

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = cyber_yellow,
                    contentColor = eerie_black
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "Select Specific Items",
                    style = TextStyle(
                        color = eerie_black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(
                            Font(R.font.opensans_bold)
                        ),
                    )
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
