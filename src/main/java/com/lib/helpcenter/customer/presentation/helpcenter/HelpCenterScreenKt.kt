/*
 * Builds the help center's Compose screens: a full-screen scaffold with a yellow top bar, a
 * variant whose bar can be animated in and out, and cards that show a customer's order together
 * with its child orders. MultiOrderItemCard unwraps the order's title and Detail from their
 * DynamicData wrappers and keeps its own expanded or collapsed state in the arrow angle. In the
 * expanded layout it hands the child orders to MultiOrderChildItems, which emits its blocks
 * straight into the card's column. Taps lead three ways: copy icons and id texts put an id on the
 * system clipboard, the parent's image strip and Get help button run an OrderItemChatAction built
 * from openChat, and each child's strip and button call navigateToIssues with the parent id and
 * the child id. The file-level opt-in covers the experimental Material 3 top app bar APIs used
 * here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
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
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.green_secondary
import com.lib.helpcenter.customer.presentation.compose.theme.link_blue
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.tart_orange
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.presentation.compose.theme.background as themeBackground
import androidx.compose.ui.graphics.Color
import com.lib.helpcenter.common.data.model.response.ChildOrder
import com.lib.helpcenter.customer.presentation.compose.theme.separator2

// Places a top app bar above its content inside a full-size surface.
@Composable
fun HelpCenterScreen(
    title: String,
    onUpPressed: () -> Unit,
    content: @Composable () -> Unit
) {

    // The Surface paints the theme background over the whole window, so any area the content
    // leaves uncovered still shows that color.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        // The bar is laid out first and content directly beneath it; content gets no weight, so it
        // is measured against whatever height the bar leaves.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // Called, not passed: the Compose compiler gives a class of composable function type no FunctionN bridge.
            TopAppBar(
                title = { HelpCenterToolbarTitle(title)() },
                navigationIcon = { HelpCenterUpButton(onUpPressed)() },
                colors = TopAppBarDefaults.smallTopAppBarColors(containerColor = cyber_yellow)

            )

            // content is called inside the ColumnScope lambda but is typed as a plain composable,
            // so it cannot use Column-only modifiers such as weight; whatever it emits becomes
            // further children of this Column, stacked below the bar.
            content()
        }
    }
}

/**
 * Same surface-and-column layout as HelpCenterScreen, except that the top bar can be shown or
 * hidden through topAppBarVisibility while the content stays below where the bar would be.
 */
@Composable
fun HelpCenterScreenShimmerEffect(
    title: String, topAppBarVisibility: Boolean,
    onUpPressed: () -> Unit,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // Inside a Column this resolves to the ColumnScope overload, whose default transitions
            // fade and expand or shrink vertically, so switching the flag moves the content up or
            // down by the bar's height instead of jumping.
            AnimatedVisibility(visible = topAppBarVisibility) {
                // No colors argument is given, so this bar takes the default TopAppBar colors
                // rather than the cyber_yellow container used by HelpCenterScreen.
                TopAppBar(
                    title = { HelpCenterToolbarTitle(title)() },
                    navigationIcon = { HelpCenterUpButton(onUpPressed)() },
                )
            }
            // content stays composed whatever the flag says, so its own remembered state is kept
            // while the bar animates.
            content()
        }
    }
}

// Draws one order card with its store type, status, order id and any child orders.
// Tapping the header toggles between the expanded and the collapsed layout.
@Composable
fun MultiOrderItemCard(id: String, order: Data, isCurrentOrder: Boolean, openChat: () -> Unit) {
    // The context is read once per composition and captured by the clipboard lambdas and the chat
    // actions below.
    val context = LocalContext.current
    // Only a StringData title is used; any other DynamicData kind yields an empty string, so the
    // id row then shows "Order id: " with a blank value and copying puts an empty string on the
    // clipboard.
    val title = if (order.titleDynamic is DynamicData.StringData) {
        (order.titleDynamic as DynamicData.StringData).value
    } else {
        ""
    }
    // text is the order's Detail only when textDynamic is ObjectData; every read below goes
    // through ?. with a fallback, so a null Detail renders an empty store type, status and date
    // and no child orders.
    val text: Detail? = if (order.textDynamic is DynamicData.ObjectData) {
        (order.textDynamic as DynamicData.ObjectData).value
    } else {
        null
    }
    // 270 degrees means the card is expanded
    var angle by remember { mutableStateOf(270f) }

    Card(shape = RoundedCornerShape(20.dp)) {
        // The Card's surface clips to its 20dp rounded shape, so the white background drawn by
        // this Column keeps those corners.
        Column(modifier = Modifier.fillMaxWidth().background(white)) {
            // The whole header row is the toggle target. Worked example: the first composition
            // starts at 270f, the expanded layout; a tap sets 90f and the collapsed layout
            // appears; another tap restores 270f. Only these two values are ever assigned, so the
            // exact float comparisons are reliable. remember has no keys, so the state survives
            // recomposition but returns to expanded when the card leaves composition and comes
            // back.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .clickable { angle = if (angle == 270f) 90f else 270f },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The store type label is empty when the Detail, its store_type or the text inside
                // is null.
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
                // weight(1f) lets the status absorb all free width in the row, which pushes the
                // arrow image to the trailing edge.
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
                // The arrow is rotated by the same angle that picks the layout, so its direction
                // follows the state; the change is not animated and snaps on each tap.
                Image(
                    painter = painterResource(R.drawable.ic_order_item_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).rotate(angle)
                )
            }
            // Expanded layout: id row, full-width divider, image strip, Get help button and then
            // any child orders. The else branch keeps the same header and id row but drops the
            // strip and button and shows children only as short summaries.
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
                    // Puts title on the clipboard under the label "order_id"; tapping the id text
                    // next to it does the same.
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
                    // The id text is link_blue and clickable, and weight(1f) gives it the space
                    // between the copy icon and the date, so the date sits at the end of the row.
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
                    // created_at is shown as received with no formatting, and as an empty string
                    // when missing.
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
                // A 1dp Box with a background acts as the divider; it has no horizontal padding,
                // so it runs edge to edge while the rows around it are inset by 16dp.
                Box(modifier = Modifier.height(1.dp).fillMaxWidth().background(themeBackground))
                Spacer(modifier = Modifier.height(10.dp))
                // A tap anywhere on the strip runs the OrderItemChatAction built from the negated
                // isCurrentOrder, the context, id, title and openChat; a new instance is built on
                // each recomposition, and the Button below builds another one from the same
                // arguments.
                LazyRow(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = OrderItemChatAction(!isCurrentOrder, context, id, title, openChat)),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // MultiOrderItemCardImages(order) is invoked with this LazyListScope as its
                    // argument, so the items in the strip and their count come entirely from it.
                    MultiOrderItemCardImages(order)(this)
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Zero content padding together with a 32dp minimum height gives a slim
                // pill-shaped button the width of the card less 16dp on each side.
                Button(
                    onClick = OrderItemChatAction(!isCurrentOrder, context, id, title, openChat),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .defaultMinSize(minHeight = 32.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = cyber_yellow, contentColor = eerie_black),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The label has no explicit style, so it takes the Button's default label text
                    // style.
                    Text("Get help")
                }
                Spacer(modifier = Modifier.height(8.dp))
                // isNullOrEmpty covers a null Detail, a null child list and an empty one alike;
                // only a non-empty list reaches MultiOrderChildItems, whose blocks stack in this
                // Column under the button.
                if (!text?.child.isNullOrEmpty()) {
                    MultiOrderChildItems(id, text?.child ?: ArrayList(), isCurrentOrder, openChat)
                }
            } else {
                // Collapsed layout: the header row above stays, and this id row matches the
                // expanded one, but the image strip, the Get help button and the child images and
                // buttons are left out.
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
                // Each child gets a divider, a header with store type and status, and an id row;
                // here the child status is always green_secondary, with no check for "Cancelled"
                // as the parent header has.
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
                            // Child ids are copied through a MultiOrderItemCardCopyId(context,
                            // child) action object, while the parent id above uses inline lambdas.
                            IconButton(
                                onClick = MultiOrderItemCardCopyId(context, child),
                                modifier = Modifier.width(18.dp).height(18.dp)
                            ) {
                                Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null)
                            }
                            Spacer(modifier = Modifier.width(4.dp))
                            // The child id is turned into text with toString, and a null id shows
                            // as an empty string.
                            Text(
                                child.id?.toString() ?: "",
                                modifier = Modifier.weight(1f).clickable(onClick = MultiOrderItemCardCopyId(context, child)),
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
                    // Bottom spacing comes out the same in both cases: with children the last
                    // block ends with 10dp, and this adds 6dp for a total of 16dp; with no
                    // children the else branch adds 16dp right after the id row.
                    Spacer(modifier = Modifier.height(6.dp))
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Emits one full-width white Column per child order directly into the caller's layout, with no
 * wrapping container, so a caller's Column stacks them. Each block holds a separator, a header, an
 * id row with copy, an image strip and a "Select Specific Items" button. An empty list emits
 * nothing.
 */
@Composable
fun MultiOrderChildItems(
    id: String,
    children: List<ChildOrder>,
    isCurrentOrder: Boolean,
    openChat: () -> Unit
) {
    // One context serves every child's copy and navigation actions.
    val context = LocalContext.current
    // Children appear in list order; no key is given, so each block is identified by its position
    // in the loop.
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
                // The header shows the child's store type text, or an empty string when store_type
                // or its text is null.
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

                // The status is always drawn in green_secondary, whatever its value; weight(1f)
                // lets it fill the rest of the row.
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
                    onClick = MultiOrderItemCardCopyId(context, order),
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp)
                ) {
                    // Color.Unspecified draws the drawable in its own colors; the copy icons in
                    // MultiOrderItemCard use Icon's default tint, the current content color.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                // Tapping the order id also copies it
                Text(
                    text = order.id?.toString() ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = MultiOrderItemCardCopyId(context, order)),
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


            // A tap on the strip calls navigateToIssues with the parent id and the child id as a
            // string, and passes an empty string when the child id is null.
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
                // The whole order and the item index are passed, not the product itself.
                items(order.products?.size ?: 0) { MultiOrderChildItemImage(order)(this, it) }
            }

            // The spacing below the strip stays in place even when the strip has no items.
            Spacer(modifier = Modifier.height(10.dp))

            // The button calls navigateToIssues with the same arguments as a tap on the strip
            // above.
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
                // The label sets its own bold 12sp style, whereas the parent's Get help text uses
                // the Button's default style.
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

            // Worked example with two children: separator, 16dp, header, 10dp, id row, 12dp,
            // strip, 10dp, button, then this 8dp, and the second child's separator follows at
            // once.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
