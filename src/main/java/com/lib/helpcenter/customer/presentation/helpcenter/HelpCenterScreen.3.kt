package com.lib.helpcenter.customer.presentation.helpcenter

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.Data
import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.separator2
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.presentation.issues.IssuesActivity
import com.lib.helpcenter.customer.utils.AppButtonWrapAndSleek

/**
 * The id parameter is used only as the "id" extra for the issues screen and is never displayed.
 */
@Composable
fun OrderItemCard(
    id: String,
    order: Data,
    isPastOrder: Boolean,
    openChat: () -> Unit
) {

    val context = LocalContext.current
    // A title that is not StringData leaves orderId empty, so the header reads "Order ID: " and
    // the issues screen receives an empty orderId.
    val orderId = (order.titleDynamic as? DynamicData.StringData)?.value ?: ""
    // Null when textDynamic is not ObjectData; the date, status and total then all render as empty
    // text rather than failing.
    val outletDetails: Detail? = (order.textDynamic as? DynamicData.ObjectData)?.value

    Card(modifier = Modifier.background(background), shape = RoundedCornerShape(20.dp)) {
        Column(
            modifier = Modifier.background(white)
        ) {

            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = "Order ID: $orderId",
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.opensans_regular)),
                        color = eerie_black
                    )
                )
                Text(
                    text = outletDetails?.created_at ?: "",
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.opensans_regular)),
                        color = eerie_black
                    )
                )
                Text(
                    text = outletDetails?.status ?: "",
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        color = eerie_black
                    )
                )
            }

            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(separator2)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each row item comes from the order itself; the row has 8dp between items and 8dp at
            // each end.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                orderItemCardItems(order)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Price & Get Help Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no total the label still shows the "Rs " prefix followed by nothing.
                Text(
                    text = "Rs ${outletDetails?.total ?: ""}",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        color = eerie_black
                    )
                )
                // Past orders open the issues screen with both identifiers; current orders go to
                // the caller-supplied chat instead.
                val helpClick = closure@{
                    if (isPastOrder) {
                        // Navigate to issues screen
                        navigateToIssues(context, id, orderId)
                    } else {
                        // Open chat window
                        openChat()
                    }
                }
                AppButtonWrapAndSleek(
                    text = "Get help",
                    onClick = helpClick
                )
            }
        }
    }
}

/**
 * Any screen that reads these extras must use the same "id" and "orderId" keys. id is passed in by
 * the caller, while orderId is taken from the order's title, so they are separate values.
 */
fun navigateToIssues(context: Context, id: String, orderId: String) {
    val intent = Intent(context, IssuesActivity::class.java)
    intent.putExtra("id", id)
    intent.putExtra("orderId", orderId)
    // No FLAG_ACTIVITY_NEW_TASK is set, so this expects an Activity context such as the one
    // LocalContext gives inside an activity.
    context.startActivity(intent)
}
