@file:JvmName("HelpCenterScreenKt")

package com.lib.helpcenter.customer.presentation.helpcenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.Data
import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.green_secondary
import com.lib.helpcenter.customer.presentation.compose.theme.link_blue
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.tart_orange
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.presentation.compose.theme.background as themeBackground

// Draws one order card with its store type, status, order id and any child orders.
// Tapping the header toggles between the expanded and the collapsed layout.
@Composable
fun MultiOrderItemCard(id: String, order: Data, isCurrentOrder: Boolean, openChat: () -> Unit) {
    val context = LocalContext.current
    // title is taken only when titleDynamic is a StringData. Any other variant gives "", and that
    // empty string is still shown, copied and sent as "order_id" to the chat screen.
    val title = if (order.titleDynamic is DynamicData.StringData) {
        (order.titleDynamic as DynamicData.StringData).value
    } else {
        ""
    }
    // The Detail is read only from an ObjectData variant. Otherwise text is null, every text field
    // below falls back to "", and the child list counts as empty.
    val text: Detail? = if (order.textDynamic is DynamicData.ObjectData) {
        (order.textDynamic as DynamicData.ObjectData).value
    } else {
        null
    }
    // 270 degrees means the card is expanded
    var angle by remember { mutableStateOf(270f) }

    // The white background is set on the inner Column, not on the Card, so the card's rounded 20dp
    // shape clips it.
    Card(shape = RoundedCornerShape(20.dp)) {
        Column(modifier = Modifier.fillMaxWidth().background(white)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .clickable { angle = if (angle == 270f) 90f else 270f },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text?.store_type?.store_type_text ?: "",
                    style = TextStyle(
                        color = eerie_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.opensans_bold))
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text?.status ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = if (text?.status.equals("Completed", ignoreCase = true)) {
                            green_secondary
                        } else if (text?.status.equals("Cancelled", ignoreCase = true)) {
                            tart_orange
                        } else {
                            green_secondary
                        },
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.montserrat_semibold))
                    )
                )
                // The arrow drawable is rotated by angle, so its direction shows the state: 270
                // when expanded, 90 when collapsed.
                Image(
                    painter = painterResource(R.drawable.ic_order_item_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).rotate(angle)
                )
            }
            // Exact float comparison holds because angle only ever takes the literals 270f and
            // 90f.
            if (angle == 270f) {
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Order id: ",
                        style = TextStyle(
                            color = raisin_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.opensans_regular))
                        )
                    )
                    // The copy icon and the id text both put the same plain-text clip labelled
                    // "order_id" holding title, so either tap target copies the same value.
                    IconButton(
                        onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("order_id", title))
                        },
                        modifier = Modifier.width(18.dp).height(18.dp)
                    ) {
                        Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        title,
                        modifier = Modifier.weight(1f).clickable {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("order_id", title))
                        },
                        style = TextStyle(
                            color = link_blue,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.opensans_semibold))
                        )
                    )
                    Text(
                        text?.created_at ?: "",
                        style = TextStyle(
                            color = eerie_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.opensans_regular))
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // This 1dp full-width box in the theme background colour serves as the divider
                // between the id row and the image strip.
                Box(modifier = Modifier.height(1.dp).fillMaxWidth().background(themeBackground))
                Spacer(modifier = Modifier.height(10.dp))
                // The clickable covers the whole image strip, so a tap anywhere on it opens chat.
                // It sends the same three extras as the Get help button, and the two intents must
                // stay identical so both paths open chat with the same data.
                LazyRow(
                    modifier = Modifier.fillMaxWidth().clickable {
                        context.startActivity(
                            Intent(context, HelpCenterChatActivity::class.java)
                                .putExtra("id", id)
                                .putExtra("order_id", title)
                                .putExtra("is_current_order", isCurrentOrder)
                        )
                    },
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null images list yields an empty strip, which is still tappable and still
                    // opens chat.
                    items(order.images.orEmpty()) { image ->
                        AsyncImage(model = image, contentDescription = null, modifier = Modifier.size(48.dp))
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Setting contentPadding to zero and minHeight to 32dp lets the pill-shaped button
                // stay compact without clipping its label.
                Button(
                    onClick = {
                        context.startActivity(
                            Intent(context, HelpCenterChatActivity::class.java)
                                .putExtra("id", id)
                                .putExtra("order_id", title)
                                .putExtra("is_current_order", isCurrentOrder)
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .defaultMinSize(minHeight = 32.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = cyber_yellow, contentColor = eerie_black),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text("Get help")
                }
                Spacer(modifier = Modifier.height(8.dp))
                // In the expanded layout, child orders are handed to MultiOrderChildItems along
                // with openChat. The ArrayList fallback only satisfies the type, since the guard
                // already excludes null and empty lists.
                if (!text?.child.isNullOrEmpty()) {
                    MultiOrderChildItems(id, text?.child ?: ArrayList(), isCurrentOrder, openChat)
                }
            } else {
                // The collapsed layout repeats the order id row but drops the images, the help
                // button and the chat entry points, and lists child orders inline instead.
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Order id: ",
                        style = TextStyle(
                            color = raisin_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.opensans_regular))
                        )
                    )
                    IconButton(
                        onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("order_id", title))
                        },
                        modifier = Modifier.width(18.dp).height(18.dp)
                    ) {
                        Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        title,
                        modifier = Modifier.weight(1f).clickable {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("order_id", title))
                        },
                        style = TextStyle(
                            color = link_blue,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.opensans_semibold))
                        )
                    )
                    Text(
                        text?.created_at ?: "",
                        style = TextStyle(
                            color = eerie_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.opensans_regular))
                        )
                    )
                }
                // Each child gets a 1dp divider, then its own header row and id row. Child status
                // is always drawn in green_secondary, with no status-based colouring.
                if (!text?.child.isNullOrEmpty()) {
                    text?.child?.forEach { child ->
                        Spacer(modifier = Modifier.height(8.dp))
                        Box(modifier = Modifier.height(1.dp).fillMaxWidth().background(themeBackground))
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                child.store_type?.store_type_text ?: "",
                                style = TextStyle(
                                    color = eerie_black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(700),
                                    fontFamily = FontFamily(Font(R.font.opensans_bold))
                                )
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                child.status ?: "",
                                modifier = Modifier.weight(1f),
                                style = TextStyle(
                                    color = green_secondary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(R.font.montserrat_semibold))
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "Order id: ",
                                style = TextStyle(
                                    color = raisin_black,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.opensans_regular))
                                )
                            )
                            IconButton(
                                onClick = {
                                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    clipboard.setPrimaryClip(ClipData.newPlainText("order_id", title))
                                },
                                modifier = Modifier.width(18.dp).height(18.dp)
                            ) {
                                Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null)
                            }
                            Spacer(modifier = Modifier.width(4.dp))
                            // A null child id shows as empty text, and tapping it copies an empty
                            // string.
                            Text(
                                child.id?.toString() ?: "",
                                modifier = Modifier.weight(1f).clickable {
                                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // This copies the child's own id, not the parent's title.
                                    clipboard.setPrimaryClip(ClipData.newPlainText("order_id", child.id?.toString() ?: ""))
                                },
                                style = TextStyle(
                                    color = link_blue,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(R.font.opensans_semibold))
                                )
                            )
                            Text(
                                child.created_at ?: "",
                                style = TextStyle(
                                    color = eerie_black,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.opensans_regular))
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    // Each child already ends with a 10dp spacer, so adding 6dp here leaves 16dp
                    // under the last child. That matches the 16dp used when there are no children.
                    Spacer(modifier = Modifier.height(6.dp))
                } else {
                    // Without children the collapsed card ends right after the id row, so it needs
                    // the full 16dp bottom gap here.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
