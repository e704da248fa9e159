/*
 * Builds the Compose help-center screen: a row of text tabs with an underline placed under the
 * selected tab, an order list for each tab, and order cards whose help button opens either an
 * issues screen or a chat. HelpCenterTabs reads the tabs from HelpCenterViewModel, keeps the
 * selected index, and passes it down to CustomUnderlineTabRow. It then picks an OrdersList from
 * that index. OrdersList looks up its orders in the view model's ordersMap by the tab's _id.
 * OrderItemCard pulls the order id and outlet details out of dynamic response fields and sends the
 * help click either to navigateToIssues or to the openChat callback.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.weltedor.consumer.screens.utils.rm
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import com.lib.helpcenter.common.data.model.response.Data
import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.separator2
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.presentation.issues.IssuesActivity
import com.lib.helpcenter.customer.utils.AppButtonWrapAndSleek
import androidx.compose.runtime.MutableState

/**
 * Draws the tabs, then draws a separate bar under them whose offset and width come from the size
 * and position of each laid-out tab. Worked example: a tab at x = 40 px that is 200 px wide, at
 * density 2, gets a bar at 40 + 32 = 72 px that is 100 dp − 32 dp = 68 dp (136 px) wide. The bar
 * ends at 208 px, matching the tab's 16 dp horizontal padding on both sides.
 */
@Composable
fun CustomUnderlineTabRow(
    tabs: List<HelpResponse>,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
    underlineColor: Color = Color.Blue,
    underlineHeight: Dp = 1.5.dp,
) {
    // Both lists are indexed by tab index and start empty, so no underline is drawn until the tabs
    // have reported their layout. The remembered state keeps the measurements across
    // recompositions.
    val tabPositions = remember { mutableStateOf<List<IntOffset>>(listOf()) }
    val tabSizes = remember { mutableStateOf<List<IntSize>>(listOf()) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            tabs.forEachIndexed { index, item ->

                val interactionSource = remember { MutableInteractionSource() }
                val indication = LocalIndication.current

                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            // Get position and size of each tab
                            val positions = tabPositions.value.toMutableList()
                            // Only x, the tab's left edge within the row, is used for the
                            // underline. The y slot holds the tab's height.
                            val position = IntOffset(
                                x = coordinates.positionInParent().x.roundToInt(),
                                y = coordinates.size.height
                            )
                            // Replaces the entry for an already measured index and appends
                            // otherwise, so the list grows as tabs report on first layout and is
                            // refreshed on later layouts.
                            if (index < tabPositions.value.size) {
                                positions[index] = position
                            } else {
                                positions.add(position)
                            }
                            // A new list is assigned rather than the old one being mutated, so the
                            // state change triggers recomposition and the underline follows the
                            // updated measurement.
                            tabPositions.value = positions

                            val sizes = tabSizes.value.toMutableList()
                            val size =
                                IntSize(coordinates.size.width, coordinates.size.height)

                            if (index < tabSizes.value.size) {
                                sizes[index] = size
                            } else {
                                sizes.add(size)
                            }

                            tabSizes.value = sizes

                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = {
                                onTabClick(index)
                            }
                        )
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The selected tab is drawn bold in Montserrat at weight 700, the others in
                    // Open Sans at weight 400. A tab with null text shows an empty label.
                    Text(
                        text = item.text ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        style = TextStyle(
                            color = eerie_black,
                            fontSize = 14.sp,
                            fontWeight = if (index == selectedTabIndex) FontWeight(700) else FontWeight(400),
                            fontFamily = if (index == selectedTabIndex) FontFamily(
                                Font(R.font.montserrat_bold)
                            ) else FontFamily(Font(R.font.opensans_regular))
                        )
                    )
                }
            }
        }

        // Draw the underline below the selected tab
        if (tabPositions.value.isNotEmpty() && tabSizes.value.isNotEmpty()) {
            // getOrNull returns null when selectedTabIndex is beyond the measured tabs, and in
            // that case the check below draws no underline.
            val selectedTabPosition = tabPositions.value.getOrNull(selectedTabIndex)
            val selectedTabSize = tabSizes.value.getOrNull(selectedTabIndex)

            if (selectedTabPosition != null && selectedTabSize != null) {
                Box(
                    modifier = Modifier
                        .offset {
                            // Setting the offset in the lambda form reads the position during
                            // placement. Adding 16 dp in pixels skips the tab's start padding so
                            // the bar starts under the text.
                            IntOffset(
                                selectedTabPosition.x + 16.dp.roundToPx(),
                                0
                            )
                        }
                        .width((LocalDensity.current.run { selectedTabSize.width.toDp() }) - 32.dp)
                        .height(underlineHeight)
                        .background(underlineColor)
                )
            }
        }
    }
}

/**
 * The tab list is read from the view model once and remembered, so it is not read again on
 * recomposition. Selection starts at the first tab, and nothing is rendered when there are no
 * tabs.
 */
@Composable
fun HelpCenterTabs(viewModel: HelpCenterViewModel,onTabClick:(String)->Unit,
                   openChat:()->Unit) {
    val tabs = remember { mutableStateOf(viewModel.tabs) }
    val selectedTabIndex = remember { mutableStateOf(0) } // Track selected tab index

    if (tabs.value.isEmpty()) return

    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp,vertical=0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // Arguments are positional: the tabs, the current index, a callback that stores the tapped
        // index, and eerie_black as the underline colour, with the default underline height.
        CustomUnderlineTabRow(
            tabs.value, selectedTabIndex.value,
            { index ->
                selectedTabIndex.value = index
            }, eerie_black,
        )

        // Display data based on selected tab
        when (selectedTabIndex.value) {
            // The list is chosen only for index 0 or 1, and other indexes show no list. A tab
            // counts as current orders when its text contains "current orders", ignoring case, and
            // null text counts as false. A missing _id becomes the key "". Only the first tab
            // receives openChat; the second gets a no-op.
            0 -> OrdersList(viewModel,tabs.value[selectedTabIndex.value]._id?:"",
                tabs.value[selectedTabIndex.value].text?.contains("current orders",true)?:false,openChat)
            1 ->OrdersList(viewModel,tabs.value[selectedTabIndex.value]._id?:"",
                tabs.value[selectedTabIndex.value].text?.contains("current orders",true)?:false,{})
            // Add more cases for additional tabs
        }
    }
}

/**
 * Takes the order response for this tab id from ordersMap once and remembers it. When the entry or
 * its data is null, nothing is shown. An empty list shows a centred message, and a non-empty one
 * becomes a lazy column.
 */
@Composable
fun OrdersList(viewModel: HelpCenterViewModel, id:String,isCurrentOrder:Boolean=false,openChat: () -> Unit) {
    val orders = remember { mutableStateOf(viewModel.ordersMap[id]) }
    val context= LocalContext.current
    orders.value?.data?.let {
        if(it.isEmpty())
            Box(modifier = Modifier
                .fillMaxSize(),
                contentAlignment = Alignment.Center) {
                Text(modifier = Modifier,
                    text = if(isCurrentOrder){
                        // The label comes from the rm resource helper. The literal text is used
                        // when rm is null or appString returns null, and the current or past
                        // message is picked by isCurrentOrder.
                        context.rm?.appString(R.string.lbl_chc_current_orders_empty)?:"There are no pending orders"
                    }else{
                        context.rm?.appString(R.string.lbl_chc_past_orders_empty)?:"Last 7 days orders are shown for the complain"
                    },
                    style = TextStyle(
                        color = eerie_black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.opensans_semibold)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        else{
            LazyColumn{
                // Each row receives the whole order list plus its index rather than a single
                // order, together with the tab id, the current-order flag and the chat callback.
                items(it.size){ index ->
                    // OrdersListItem is a composable object, invoked for each index
                    OrdersListItem(
                        id,
                        it,
                        isCurrentOrder,openChat
                    )(this, index)
                }
                // Adds one empty trailing entry after the orders.
                item {

                }
            }
        }
    }
}

/**
 * Renders one order as a rounded card: a header with order id, creation time and status, a
 * divider, a horizontal image strip, and a footer with the total and a help button. Help either
 * opens the issues screen for this order or calls openChat, depending on isPastOrder.
 */
@Composable
fun OrderItemCard(
    id: String,
    order: Data,
    isPastOrder: Boolean,
    openChat: () -> Unit
) {

    val context = LocalContext.current
    // The order id is used only when titleDynamic is the string variant, and any other variant or
    // null yields "". Outlet details likewise come only from the object variant of textDynamic.
    val orderId = (order.titleDynamic as? DynamicData.StringData)?.value ?: ""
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
                // Creation time and status are shown empty when the details are absent.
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

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The strip's items come from OrderItemCardImages(order), invoked with this
                // LazyRow's list scope as its receiver.
                OrderItemCardImages(order)(this)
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
                // With no total the label reads just "Rs ".
                Text(
                    text = "Rs ${outletDetails?.total ?: ""}",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        color = eerie_black
                    )
                )
                // Past orders pass the tab id and the extracted order id to the issues screen,
                // which can be "" when the title was not a string. Other orders hand off to the
                // caller's openChat.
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
                    btnText = "Get help",
                    onClick = helpClick
                )
            }
        }
    }
}

/**
 * Starts IssuesActivity from the given context, passing the tab id and order id as string extras
 * under the keys "id" and "orderId".
 */
fun navigateToIssues(context: Context, id: String, orderId: String) {
    val intent = Intent(context, IssuesActivity::class.java)
    intent.putExtra("id", id)
    intent.putExtra("orderId", orderId)
    context.startActivity(intent)
}

// Store the tab offsets and tab sizes of the custom underline tab row into state.
private fun updateTabOffsets(state: MutableState<List<IntOffset>>, offsets: List<IntOffset>) {
    // Replaces the whole list in one assignment, so readers of the state recompose once with the
    // new offsets.
    state.value = offsets
}

/**
 * Does for tab sizes what updateTabOffsets does for offsets, swapping in the whole list at once.
 */
private fun updateTabSizes(state: MutableState<List<IntSize>>, sizes: List<IntSize>) {
    state.value = sizes
}
