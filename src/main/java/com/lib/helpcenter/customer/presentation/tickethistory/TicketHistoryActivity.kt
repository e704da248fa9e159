/*
 * Shows a customer's support tickets in two tabs, pending and resolved, and opens a ticket's
 * detail screen. onCreate prepares the view model's tab map, sets the Compose content and asks the
 * view model for both ticket lists. Content then follows the view model's ticketHistoryResponse
 * flow and shows a loader, an error handler, an empty message, or the tab row with the ticket
 * list. HelpCenterTabs feeds the ticketTabs keys into CustomUnderlineTabRow, and a tab click
 * writes the chosen key to both status and the view model's ticketType, which Tickets reads to
 * pick the list to render. navigateToTicketDetail hands a ticket to TicketDetailActivity as a JSON
 * string extra.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.common.domain.model.UiStates
import com.lib.helpcenter.customer.presentation.compose.theme.CustomerHelpCenterTheme
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.blond2
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import com.lib.helpcenter.customer.utils.Loader
import com.lib.helpcenter.customer.utils.handle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * Hilt supplies the Hilt_TicketHistoryActivity base, which extends AppCompatActivity, so the view
 * model below can be injected.
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class TicketHistoryActivity: Hilt_TicketHistoryActivity() {
    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity, so it and its ticketTabs map outlive configuration changes.
     */
    internal val helpCenterViewModel by viewModels<HelpCenterViewModel> ()
    /**
     * Holds the tab key used for the first fetch in onCreate; a tab click overwrites it with the
     * clicked key, which must match a ticketTabs key such as "Pending Cases".
     */
    internal var status = "Pending Cases"

    @Composable
    fun Content(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(background)
                .padding(paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(background)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reading the collected value here makes the whole when block recompose on each
                // new emission; Loading shows the loader, and any state other than Success or
                // Loading draws nothing.
                when (val result = helpCenterViewModel.ticketHistoryResponse.collectAsStateWithLifecycle().value) {
                    is UiStates.Success -> {
                        val ticketResponse = result.result
                        // Remembered inside the Success branch, so it is reset to false whenever
                        // the state leaves Success and comes back.
                        val showTicket = remember {
                            mutableStateOf(false)
                        }
                        if (ticketResponse.response != null) {
                            // The cast assumes a Success response is always an HCApiResponse; any
                            // other type throws here. The response is the list that arrived last,
                            // so the tabs decide: with no ticket in either, "No Ticket Found".
                            val ticketList = (ticketResponse.response as HCApiResponse).data
                            HelpCenterTabs()
                            // Tickets are shown if the latest list has entries or any tab already
                            // holds tickets; for example, an empty resolved response arriving
                            // after a pending list of 3 still shows the list.
                            if (ticketList?.isNotEmpty() == true || helpCenterViewModel.ticketTabs.values.any { it.isNotEmpty() }) {
                                // Keyed on Unit, so the 300 ms hide-then-show runs once each time
                                // this branch enters composition, not on every later Success
                                // emission.
                                LaunchedEffect(Unit) {
                                    showTicket.value = false
                                    delay(300)
                                    showTicket.value = true
                                }
                                if (showTicket.value) {
                                    Tickets()
                                }
                            } else {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "No Ticket Found",
                                        textAlign = TextAlign.Center,
                                        style = TextStyle(
                                            color = raisin_black,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight(700),
                                            fontFamily = FontFamily(
                                                Font(com.weltedor.consumer.R.font.opensans_bold)
                                            )
                                        )
                                    )
                                }
                            }
                        } else {
                            // A Success whose response and error are both null draws nothing apart
                            // from the area already laid out.
                            if (ticketResponse.error != null) {
                                val errorResponse = ticketResponse.error as HCErrorResponse
                                // This runs during composition, so it executes again on every
                                // recomposition while this error state stays on screen; the
                                // trailing lambda passed to handle is empty.
                                errorResponse.handle(LocalContext.current) { }
                            }
                        }
                    }
                    is UiStates.Loading -> Loader()
                    else -> {}
                }
            }
        }
    }

    /**
     * The call order is tab data first, then content, then one fetch per tab; both fetches report
     * through the same ticketHistoryResponse flow that Content collects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helpCenterViewModel.initTicketTabData()
        setContent {
            CustomerHelpCenterTheme { Scaffold { paddingValues -> Content(paddingValues) } }
        }
        // status is still "Pending Cases" here, so the two calls request the pending and resolved
        // lists.
        helpCenterViewModel.ticketHistory(status)
        helpCenterViewModel.ticketHistory("Resolved Cases")
    }

    @Composable
    fun CustomUnderlineTabRow(
        tabs: List<String>,
        selectedTabIndex: Int,
        onTabClick: (Int) -> Unit,
        underlineColor: Color = Color.Blue,
        underlineHeight: Dp = 1.5.dp
    ) {
        // These lists hold each tab's position and size in pixels, indexed by tab index, and are
        // filled only after layout, so the first frame has no underline.
        val tabOffsets = remember { mutableStateOf(listOf<IntOffset>()) }
        val tabSizes = remember { mutableStateOf(listOf<IntSize>()) }

        Column(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                tabs.forEachIndexed { index, title ->
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                val currentOffsets = tabOffsets.value.toMutableList()
                                val currentSizes = tabSizes.value.toMutableList()
                                // The lists are padded with zero entries up to this index so tabs
                                // can report in any order; if tab 1 reports first, the list
                                // becomes [Zero, Zero] and then slot 1 is filled.
                                while (currentOffsets.size <= index) currentOffsets.add(IntOffset.Zero)
                                while (currentSizes.size <= index) currentSizes.add(IntSize.Zero)
                                
                                // Store the tab's position in pixels
                                currentOffsets[index] = IntOffset(
                                    coordinates.positionInParent().x.toInt(),
                                    coordinates.positionInParent().y.toInt()
                                )
                                // The measured size includes the 16 dp start and end padding,
                                // because onGloballyPositioned comes before padding in the
                                // modifier chain.
                                currentSizes[index] = coordinates.size
                                tabOffsets.value = currentOffsets
                                tabSizes.value = currentSizes
                            }
                            .clickable(
                                interactionSource = interactionSource,
                                indication = LocalIndication.current,
                                onClick = { onTabClick(index) }
                            )
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 6.dp),
                        contentAlignment = Alignment.Center,
                        
                        ) {
                        val fontFamily = if (selectedTabIndex == index) {
                            FontFamily(Font(com.weltedor.consumer.R.font.montserrat_bold))

                        } else {
                            FontFamily(Font(com.weltedor.consumer.R.font.opensans_regular))
                        }
                        Text(
                            text = title,
                            modifier = Modifier.wrapContentWidth(),
                            style = TextStyle(
                                color = eerie_black,
                                fontSize = 14.sp,
                                fontWeight = if (selectedTabIndex == index) FontWeight(700) else FontWeight(400),
                                fontFamily = fontFamily
                            )
                        )
                    }
                    // The badge count is fixed by position: index 0 shows the "Pending Cases" list
                    // size, and any other index shows "Resolved Cases". A missing key shows an
                    // empty badge.
                    val value = when (index) {
                        0 -> helpCenterViewModel.ticketTabs["Pending Cases"]?.size?.toString() ?: ""
                        else -> helpCenterViewModel.ticketTabs["Resolved Cases"]?.size?.toString() ?: ""
                    }
                    // Each badge sits in the same Row right after its tab, so a later tab's
                    // measured x includes every earlier tab and its 26 dp badge.
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .size(26.dp)
                            .background(blond2, CircleShape),
                        contentAlignment = Alignment.Center) {

                        Text(
                            text = value,
                            style = TextStyle(
                                color = raisin_black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(
                                    Font(com.weltedor.consumer.R.font.montserrat_semibold)
                                ),
                            )
                        )
                    }
                }
            }

            // A zero placeholder from the padding above is not null, so until the selected tab
            // reports its real position the underline can be drawn at offset zero with a negative
            // width.
            if (tabOffsets.value.isNotEmpty() && tabSizes.value.isNotEmpty()) {
                val tabOffset = tabOffsets.value.getOrNull(selectedTabIndex)
                val tabSize = tabSizes.value.getOrNull(selectedTabIndex)

                if (tabOffset != null && tabSize != null) {
                    Box(
                        modifier = Modifier
                            .offset { IntOffset(tabOffset.x + 16.dp.roundToPx(), tabOffset.y + 6) }
                            .width(with(LocalDensity.current) { (tabSize.width.toDp()) - 32.dp })
                            .height(underlineHeight)
                            .background(underlineColor)
                    )
                }
            }
        }
    }

    @Composable
    fun HelpCenterTabs() {
        // The index starts at 0 whatever ticketType holds, and it is remembered per composition,
        // so it resets when HelpCenterTabs leaves and re-enters composition.
        val selectedIndex = remember { mutableStateOf(0) }
        // The tab order follows the map's key order, and the click handler uses the same order to
        // turn an index back into a key.
        val tabList = helpCenterViewModel.ticketTabs.keys.toMutableList()
        // Nothing, not even the top spacer, is drawn while the map has no keys.
        if (tabList.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            ) {
                Spacer(modifier = Modifier.padding(top = 10.dp))
                CustomUnderlineTabRow(
                    tabs = tabList,
                    selectedTabIndex = selectedIndex.value,
                    onTabClick = {
                        selectedIndex.value = it
                        status = tabList[selectedIndex.value]
                        helpCenterViewModel.ticketType.value = status
                    },
                    underlineColor = eerie_black
                )
            }
        }
    }

    @Composable
    fun TicketTabs() {
        val selectedIndex = remember { mutableStateOf(0) }
        val tabs = listOf("Current", "History")
        TabRow(
            selectedTabIndex = selectedIndex.value,
            modifier = Modifier
                .background(Color.Transparent)
                .padding(start = 10.dp, end = 10.dp, top = 16.dp),
            containerColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex.value == index,
                    onClick = { selectedIndex.value = index },
                    text = { Text(text = title) }
                )
            }
        }
    }

    @Composable
    fun Tickets() {
        // Any ticketType other than exactly "Pending Cases" selects the resolved list, and a
        // missing map entry becomes an empty list, so the empty message shows instead of failing.
        val ticketList = if (helpCenterViewModel.ticketType.value == "Pending Cases") helpCenterViewModel.ticketTabs["Pending Cases"] ?: ArrayList() else helpCenterViewModel.ticketTabs["Resolved Cases"] ?: ArrayList()
        val ticketIdClicked = remember {
            mutableStateOf("")
        }
        if (ticketList.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "No Ticket Found",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = raisin_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(
                            Font(com.weltedor.consumer.R.font.opensans_bold)
                        )
                    )
                )
            }
        } else {
            Box(contentAlignment = Alignment.TopStart) {
                LazyColumn {
                    // The last argument tells ticketItems whether the rows are pending tickets,
                    // and the activity is passed so rows can call back into it, such as
                    // navigateToTicketDetail.
                    ticketItems(ticketList, this@TicketHistoryActivity, helpCenterViewModel.ticketType.value == "Pending Cases")
                }
            }
        }
    }

    internal fun navigateToTicketDetail(ticketItem: TicketResponse) {
        // The ticket is encoded with its generated serializer into a JSON string, so the receiving
        // screen has to decode the "ticket" extra with TicketResponse.serializer() as well.
        val ticketInfo = kotlinx.serialization.json.Json.encodeToString(TicketResponse.serializer(), ticketItem)
        val intent = Intent(this, TicketDetailActivity::class.java)
        intent.putExtra("ticket", ticketInfo)
        startActivity(intent)
    }
}
