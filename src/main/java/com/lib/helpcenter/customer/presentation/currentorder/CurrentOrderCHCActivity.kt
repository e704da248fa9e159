/*
 * Shows one current order for the help center and lets the customer hand it over to a support
 * chat, either as a status question or as a cancellation request with a reason. onCreate reads the
 * order id and mode from the intent, starts the order fetch and sets the Compose content. The
 * observed LiveData write into Compose state, so the screen redraws when the order or the loading
 * flag changes. Chat buttons go through startChat, which stores the message and raises the view
 * model's chat flag; the content function checks that flag when it composes and then opens the
 * conversation.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lib.helpcenter.customer.presentation.currentorder

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.viewmodel.OrderViewModel
import com.lib.helpcenter.customer.presentation.compose.theme.CustomerHelpCenterTheme
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import com.lib.helpcenter.customer.utils.Loader
import com.lib.helpcenter.customer.utils.ToolbarTitle
import dagger.hilt.android.AndroidEntryPoint

/**
 * A current order's state for the help center: where it is (order_status_api) or a request to
 * cancel it (cancel_the_order), both ending in a chat with support about the order.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CurrentOrderCHCActivity : Hilt_CurrentOrderCHCActivity() {

    private val helpCenterViewModel: HelpCenterViewModel by ViewModelLazy(
        HelpCenterViewModel::class,
        CurrentOrderCHCActivityViewModelStore(this),
        CurrentOrderCHCActivityViewModelFactory(this),
        CurrentOrderCHCActivityCreationExtras(null, this)
    )
    private val orderViewModel: OrderViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CurrentOrderCHCActivityOrderViewModel(this, null, CurrentOrderCHCActivityOwner(this), null)
    )
    private val freshChatHelper: FreshChatHelper by lazy(CurrentOrderCHCActivityInjectFreshChat(this, null, null))

    private var orderId = ""
    private var from = ""
    private var messageType = ""
    /**
     * Compose state, so writes from the LiveData observers recompose the content.
     */
    private val order = mutableStateOf<OrderHistoryResponse?>(null)
    private val loading = mutableStateOf(false)
    /**
     * Filled by startChat before the chat flag is raised, and read when the conversation opens.
     */
    private var chatMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, which later mean no fetch, a status of "Unknown
        // order" and the fallback cancel text.
        orderId = intent.getStringExtra("orderId") ?: ""
        from = intent.getStringExtra("from") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""

        orderViewModel.orderByIdResponse.observe(this) { order.value = it?.data }
        // A null loader value counts as not loading.
        orderViewModel.loader.observe(this) { loading.value = it == true }
        // Without an id no fetch starts, so the card shows only fallback values.
        if (orderId.isNotEmpty()) orderViewModel.orderById(orderId)

        setContent {
            CustomerHelpCenterTheme { CurrentOrderCHCActivityOnCreateContent(this)() }
        }
    }

    /**
     * Base text style shared by the form and the card.
     */
    private val textStyle = TextStyle(
        color = eerie_black,
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.opensans_regular))
    )

    @Composable
    internal fun CurrentOrderCHCActivityContent() {
        // Only the exact value "cancel_the_order" selects the cancel form; any other value of
        // from, including empty, shows the status view.
        val cancelling = from == "cancel_the_order"
        // remember keeps the typed reason across recompositions of this content.
        val reason = remember { mutableStateOf("") }

        // The chat flag is cleared first so a recomposition doesn't open the conversation twice.
        if (helpCenterViewModel.getOpenChat()) {
            helpCenterViewModel.openChat(false)
            freshChatHelper.describeCustomer()
            freshChatHelper.openConversation(this, chatMessage)
        }

        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar(
                title = { ToolbarTitle(if (cancelling) "Cancel order" else "Order status") },
                navigationIcon = { IconButton(onClick = { finish() }, content = lambda1) },
                colors = TopAppBarDefaults.smallTopAppBarColors(containerColor = cyber_yellow)
            )
            // While loading, the app bar stays and the loader replaces the order body.
            if (loading.value) {
                Loader()
                return@Column
            }
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                OrderCard(order.value)
                Spacer(modifier = Modifier.height(20.dp))
                if (cancelling) {
                    Text("Why do you want to cancel this order?", style = textStyle)
                    Spacer(modifier = Modifier.height(8.dp))
                    OutlinedTextField(
                        value = reason.value,
                        onValueChange = { reason.value = it },
                        modifier = Modifier.fillMaxWidth().height(120.dp).background(white),
                        placeholder = lambda4,
                        textStyle = textStyle
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    ChatButton(content = lambda5) {
                        // E.g. no messageType, id 42 and reason " late " send "Cancel my order",
                        // "Order ID: 42" and "late" on three lines; an empty reason drops its
                        // line.
                        startChat(listOf(messageType.ifEmpty { "Cancel my order" }, "Order ID: $orderId", reason.value.trim()))
                    }
                } else {
                    ChatButton(content = lambda2) {
                        // Order tracking gets the loaded order, which may still be null, together
                        // with the id.
                        getMyApp().navigationUtils.navigateToOrderTrack(this@CurrentOrderCHCActivity, order.value, orderId = orderId)
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    ChatButton(content = lambda3) {
                        // The status line uses statusOf, so a missing order sends "Not available"
                        // or "Unknown order".
                        startChat(listOf("Where is my order?", "Order ID: $orderId", "Status: ${statusOf(order.value)}"))
                    }
                }
            }
        }
    }

    @Composable
    private fun OrderCard(order: OrderHistoryResponse?) {
        Card(shape = RoundedCornerShape(12.dp), modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth().background(white).padding(16.dp)) {
                // The id line reuses the shared style, made bold by weight 700.
                Text("Order ID: $orderId", style = textStyle.copy(fontWeight = FontWeight(700)))
                Spacer(modifier = Modifier.height(6.dp))
                Text("Status: ${statusOf(order)}", style = textStyle)
                // Store, estimated delivery and total rows are left out when their value is
                // missing; an empty delivery time counts as missing.
                order?.store?.name?.let { Text("Store: $it", style = textStyle) }
                order?.estimated_delivery_time?.takeIf { it.isNotEmpty() }?.let {
                    Text("Estimated delivery: $it", style = textStyle)
                }
                order?.total?.let { Text("Total: Rs $it", style = textStyle) }
            }
        }
    }

    @Composable
    private fun ChatButton(content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(containerColor = cyber_yellow, contentColor = eerie_black),
            content = content
        )
    }

    /**
     * The order's status title wins; without it, an empty id gives "Unknown order" and otherwise
     * "Not available", e.g. when the fetch returned no order.
     */
    private fun statusOf(order: OrderHistoryResponse?): String =
        order?.order_status?.title ?: if (orderId.isEmpty()) "Unknown order" else "Not available"

    /**
     * The message must be stored before the flag is raised, since the check in the content reads
     * chatMessage when it sees the flag.
     */
    private fun startChat(lines: List<String>) {
        chatMessage = lines.filter { it.isNotEmpty() }.joinToString("\n")
        helpCenterViewModel.openChat(true)
    }
}
