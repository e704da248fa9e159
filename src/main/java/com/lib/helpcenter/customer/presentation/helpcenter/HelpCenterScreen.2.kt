package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.weltedor.consumer.screens.utils.rm
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

@Composable
fun HelpCenterTabs(viewModel: HelpCenterViewModel,onTabClick:(String)->Unit,
                   openChat:()->Unit) {
    // Tabs are read once and kept across recompositions, so a later change to viewModel.tabs is
    // not shown here.
    val tabs = remember { mutableStateOf(viewModel.tabs) }
    val selectedTabIndex = remember { mutableStateOf(0) } // Track selected tab index

    // With no tabs nothing is drawn, and the indexing into tabs below is never reached.
    if (tabs.value.isEmpty()) return

    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp,vertical=0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        CustomUnderlineTabRow(
            tabs.value, selectedTabIndex.value,
            { index ->
                selectedTabIndex.value = index
            }, eerie_black,
        )

        // Display data based on selected tab
        when (selectedTabIndex.value) {
            // isCurrentOrder is true when the tab text contains "current orders" in any case, e.g.
            // "Current Orders"; a null text gives false.
            0 -> OrdersList(viewModel,tabs.value[selectedTabIndex.value]._id?:"",
                tabs.value[selectedTabIndex.value].text?.contains("current orders",true)?:false,openChat)
            // Only the first tab can open chat; any tab past index 1 shows no content.
            1 ->OrdersList(viewModel,tabs.value[selectedTabIndex.value]._id?:"",
                tabs.value[selectedTabIndex.value].text?.contains("current orders",true)?:false,{})
            // Add more cases for additional tabs
        }
    }
}

@Composable
fun OrdersList(viewModel: HelpCenterViewModel, id:String,isCurrentOrder:Boolean=false,openChat: () -> Unit) {
    // Read once per call site; a later change in ordersMap is not picked up, and an id absent from
    // the map leaves orders null, so nothing is drawn.
    val orders = remember { mutableStateOf(viewModel.ordersMap[id]) }
    val context= LocalContext.current
    // Null data draws nothing; an empty list shows the empty message instead.
    orders.value?.data?.let {
        if(it.isEmpty())
            Box(modifier = Modifier
                .fillMaxSize(),
                contentAlignment = Alignment.Center) {
                Text(modifier = Modifier,
                    text = if(isCurrentOrder){
                        // The literal text is used when rm or its lookup gives null.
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
                items(it.size){ index ->
                    OrdersListItem(
                        id,
                        it,
                        isCurrentOrder,openChat
                    )
                }
                item {

                }
            }
        }
    }
}
