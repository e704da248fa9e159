/*
 * Builds the help center issues flow for one order in Compose. IssuesScreen seeds the view model
 * once, then picks a body from viewModel.getViewType(): a loader, the topic list, the item issue
 * form or answer, or the raised ticket. The view model holds the shared state, including the order
 * id, description, picked products and images, so the data outlives any composable that is swapped
 * out. OrderDetails keeps its check box states in remembered Ref holders and hands them to the
 * click action objects. The file-level onIssueSelected links setSelectedIssue to whichever
 * IssuesScreen is currently registered.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lib.helpcenter.customer.presentation.issues

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.common.data.model.response.HelpCenterData
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.common.domain.model.UiStates
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.disable_text
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.separator
import com.lib.helpcenter.customer.presentation.compose.theme.separator2
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.presentation.currentorder.CurrentOrderCHCActivity
import com.lib.helpcenter.customer.presentation.helpcenter.HelpCenterScreen
import com.lib.helpcenter.customer.presentation.tickethistory.TicketHistoryActivity
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import com.lib.helpcenter.customer.utils.CustomStyledDialog
import com.lib.helpcenter.customer.utils.Loader
import com.lib.helpcenter.customer.utils.handle
import com.lib.helpcenter.customer.utils.toast
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The issue last picked from the list, and the screen listening for picks (set while IssuesScreen
 * is shown, so each pick is logged once).
 */
private var selectedIssue = ""
/**
 * Null whenever no IssuesScreen is registered; setSelectedIssue then only records the issue and
 * nothing is logged.
 */
private var onIssueSelected: ((String) -> Unit)? = null

/**
 * Records the pick first, then forwards it to the registered listener, which is
 * viewModel.logIssueEvent while IssuesScreen is composed.
 */
internal fun setSelectedIssue(issue: String) {
    selectedIssue = issue
    onIssueSelected?.invoke(issue)
}

/**
 * Opens the current order screen; "from" names the event (order_status_api or cancel_the_order)
 * and messageType the text the chat message starts with.
 */
internal fun navigateToCurrentOrder(context: Context, orderId: String, from: String, messageType: String = "") {
    // The messageType extra is always put, even as an empty string when the caller leaves the
    // default.
    val intent = Intent(context, CurrentOrderCHCActivity::class.java)
    intent.putExtra("orderId", orderId)
    intent.putExtra("from", from)
    intent.putExtra("messageType", messageType)
    context.startActivity(intent)
}

/**
 * Regular body text used by every composable in this file: 14sp, weight 400, in eerie_black.
 */
private val bodyStyle = TextStyle(
    color = eerie_black,
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.opensans_regular))
)

/**
 * Heading and emphasis text: 14sp, weight 700, in raisin_black, with the bold font file.
 */
private val boldStyle = TextStyle(
    color = raisin_black,
    fontSize = 14.sp,
    fontWeight = FontWeight(700),
    fontFamily = FontFamily(Font(R.font.opensans_bold))
)

/**
 * The issues of one order: the topics of the tab (tabIndex holds the tab's id), then whatever a
 * topic opens (the item issue form, a raised ticket).
 */
@Composable
fun IssuesScreen(
    viewModel: HelpCenterViewModel,
    onClose: () -> Unit,
    onBack: () -> Unit,
    orderId: String,
    tabIndex: String
) {
    val context = LocalContext.current

    // Loaded once per view model, so a configuration change keeps the screen the user was on.
    LaunchedEffect(Unit) {
        // Any other view type means the view model already holds a screen, so nothing is reloaded.
        // The order id is saved before onClick runs with the tab id and an empty action type.
        if (viewModel.getViewType() == HelpCenterData.Initial) {
            viewModel.saveOrderId(orderId)
            viewModel.onClick(id = tabIndex, actionType = "")
        }
    }
    // Keyed on the view model, so a new view model replaces the listener. On leaving the screen
    // the listener is cleared, so later picks are not logged against a view model that is gone.
    DisposableEffect(viewModel) {
        onIssueSelected = { viewModel.logIssueEvent(it) }
        onDispose { onIssueSelected = null }
    }
    // System back does the same as the up arrow passed to HelpCenterScreen below.
    BackHandler { onBack() }

    // Reading .value here makes the screen recompose on each new message. Resetting it to ""
    // restarts the effect, which does nothing on an empty string, and lets the same message be
    // shown again later.
    val errorToast = viewModel.errorToast.value
    LaunchedEffect(errorToast) {
        if (errorToast.isNotEmpty()) {
            toast(context, errorToast)
            viewModel.errorToast.value = ""
        }
    }
    // handle runs each time a different non-null value arrives; the value is not cleared here, so
    // an equal error emitted again does not re-run it.
    val uploadError = viewModel.errorResponse.collectAsStateWithLifecycle().value
    LaunchedEffect(uploadError) { uploadError?.handle(context) }

    HelpCenterScreen(title = viewModel.getScreenTitle(), onUpPressed = onBack) {
        // The loader flag is used only by the ApiViewData branch; the other branches show their
        // own Loader for any state that is not Success.
        val loading = viewModel.loader.collectAsStateWithLifecycle().value
        when (viewModel.getViewType()) {
            HelpCenterData.Initial -> Loader()
            HelpCenterData.Data -> IssuesList(viewModel, orderId)
            // Swapping ApiView out for the Loader drops everything it remembered, such as the
            // dialog flag and check holders. Picked products and the description survive because
            // they live in the view model and are read back when ApiView returns.
            HelpCenterData.ApiViewData -> if (loading) Loader() else ApiView(viewModel, onBack, onClose)
            HelpCenterData.GenerateTicket -> GeneratedTicket(viewModel, onBack, onClose)
        }
    }
}

@Composable
private fun IssuesList(viewModel: HelpCenterViewModel, orderId: String) {
    val context = LocalContext.current
    // Every state other than Success, including failures, shows the Loader.
    when (val state = viewModel.helpResponse.collectAsStateWithLifecycle().value) {
        is UiStates.Success -> {
            // A null response or null data gives an empty list, and an empty list shows the
            // error's message or the fallback text.
            val list: List<HelpResponse> = state.result.response?.data.orEmpty()
            if (list.isEmpty()) {
                Message(state.result.error?.message ?: "No issues found")
                // Returns from IssuesList itself, so no LazyColumn is emitted for an empty list.
                return
            }
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
                item { Spacer(modifier = Modifier.height(16.dp)) }
                // Rows are built by index; each row's click action is made from the whole list
                // plus its index, orderId and context.
                items(list.size) { index ->
                    Card(
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp)
                            .clickable(onClick = IssuesListItemClick(list, index, viewModel, context, orderId))
                    ) {
                        // A topic with null text still gets a card, just with no words.
                        Text(
                            text = list[index].text.orEmpty(),
                            modifier = Modifier.fillMaxWidth().background(white).padding(16.dp),
                            style = bodyStyle
                        )
                    }
                }
            }
        }
        else -> Loader()
    }
}

@Composable
private fun ApiView(viewModel: HelpCenterViewModel, onBack: () -> Unit, onClose: () -> Unit) {
    // The shape of the first element picks the branch. ArrayData in titleDynamic means the product
    // form; anything else is read as an answer.
    when (val state = viewModel.helpApiViewResponse.collectAsStateWithLifecycle().value) {
        is UiStates.Success -> {
            val response = state.result.response?.data
            val first = response?.data?.firstOrNull()
            if (response == null || first == null) {
                Message(state.result.error?.message ?: "Nothing to show")
            } else if (first.titleDynamic is DynamicData.ArrayData) {
                // The item issue form: the order's products to pick, a description, pictures.
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    // Each DamageItem* call returns a function that is invoked with the lazy item
                    // scope (this).
                    item { DamageItemHeading(response)(this) }
                    item { DamageItemOrderDetails(viewModel, response)(this) }
                    // A null flag counts as false, so the description and image sections appear
                    // only when the server sends true.
                    if (first.description_field == true) {
                        item { DamageItemDescription(viewModel)(this) }
                    }
                    if (first.image_upload == true) {
                        item { DamageItemImageUpload(viewModel, response)(this) }
                    }
                    item { Spacer(modifier = Modifier.height(20.dp)) }
                    // The submit section always comes last, after whichever optional sections were
                    // added.
                    item { DamageItemSubmit(viewModel, response)(this) }
                    item { Spacer(modifier = Modifier.height(30.dp)) }
                }
            } else {
                // The answer to a submitted form: its title and text, then the ticket history.
                val title = (first.titleDynamic as? DynamicData.StringData)?.value.orEmpty()
                val text = (first.textDynamic as? DynamicData.StringData)?.value.orEmpty()
                // Empty parts are dropped before joining. For example, title "Done" with text ""
                // gives "Done", and both empty gives an empty dialog text.
                SubmittedDialog(listOf(title, text).filter { it.isNotEmpty() }.joinToString("\n"), onBack, onClose)
            }
        }
        else -> Loader()
    }
}

@Composable
private fun GeneratedTicket(viewModel: HelpCenterViewModel, onBack: () -> Unit, onClose: () -> Unit) {
    // Success with no data shows a message; otherwise the data map's ticket_id and message keys
    // fill the dialog.
    when (val state = viewModel.generateTicketResponse.collectAsStateWithLifecycle().value) {
        is UiStates.Success -> {
            val answer = state.result.response
            if (answer?.data == null) {
                // The error's message wins over the response's own message, and the fixed text is
                // used only when both are null.
                Message(state.result.error?.message ?: answer?.message ?: "The request could not be raised")
            } else {
                val ticketId = answer.data?.get("ticket_id").orEmpty()
                val message = answer.data?.get("message") ?: "Your request has been submitted"
                // For example, with ticket_id "42" and no message, this shows "Your request has
                // been submitted" and "Ticket 42" on two lines; with no ticket_id, only the
                // message is shown.
                SubmittedDialog(if (ticketId.isEmpty()) message else "$message\nTicket $ticketId", onBack, onClose)
            }
        }
        else -> Loader()
    }
}

/**
 * Says the request was raised; its button opens the ticket history and steps back to the issues.
 */
@Composable
private fun SubmittedDialog(text: String, onBack: () -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    // Keyed on the text, so a different outcome opens the dialog again, while the same text after
    // dismissal stays closed.
    val show = remember(text) { mutableStateOf(true) }
    // Stays behind the dialog, so the outcome remains on screen after the dialog is closed.
    Message(text)
    // The button closes the dialog, starts the ticket history, then calls onClose and onBack in
    // that order.
    CustomStyledDialog(text = text, showDialog = show.value) {
        show.value = false
        context.startActivity(Intent(context, TicketHistoryActivity::class.java))
        onClose()
        onBack()
    }
}

@Composable
private fun Message(text: String) {
    Box(modifier = Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.Center) {
        Text(text = text, style = boldStyle.copy(textAlign = TextAlign.Center))
    }
}

/**
 * The order's products, each with a check box and a quantity picker, under a select-all box.
 */
@Composable
fun OrderDetails(viewModel: HelpCenterViewModel, response: HelpApiViewResponse) {
    // A missing first element or missing titleDynamic falls back to an empty array; a non-array
    // value also leaves details empty.
    val arr: DynamicData = response.data?.get(0)?.titleDynamic ?: DynamicData.ArrayData(emptyList())
    val details: List<Detail> = (arr as? DynamicData.ArrayData)?.list.orEmpty()
    // Rebuilt only when a new response object arrives. retainAll and any compare by identity
    // (===), so a Detail from an earlier response is dropped even if its fields are equal.
    val checkList = remember(response) {
        // Picks of an earlier form don't belong to this one.
        viewModel.productList.retainAll { picked -> details.any { it === picked } }
        // The holder is remembered, so the action objects below get the same reference on every
        // recomposition.
        Ref.ObjectRef<MutableList<MutableState<Boolean>>>().apply {
            element = details.map { d -> mutableStateOf(viewModel.productList.any { it === d }) }.toMutableList()
        }
    }
    // Starts checked only when there is at least one product and every box is checked. Three
    // products with two picked gives false, and zero products gives false because all() is true on
    // an empty list.
    val allChecked = remember(response) {
        Ref.ObjectRef<MutableState<Boolean>>().apply {
            element = mutableStateOf(details.isNotEmpty() && checkList.element.all { it.value })
        }
    }
    val checkColors = CheckboxDefaults.colors(checkedColor = cyber_yellow, checkmarkColor = raisin_black)

    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The select-all action object is built and invoked at click time with both holders,
            // arr and the response.
            Checkbox(
                checked = allChecked.element.value,
                onCheckedChange = { OrderDetailsSelectAllAction(allChecked, viewModel, checkList, arr, response)() },
                colors = checkColors
            )
            Text("Select all items", style = boldStyle)
        }
        // checkList was built from this same details list, so index addresses the matching box.
        details.forEachIndexed { index, detail ->
            val quantity = remember(detail) { mutableStateOf(detail.selectedQuantity) }
            Card(shape = RoundedCornerShape(12.dp), modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth().background(white).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = checkList.element[index].value,
                        onCheckedChange = {
                            OrderDetailsItemCheckAction(checkList, index, allChecked, viewModel, detail, response)()
                        },
                        colors = checkColors
                    )
                    AsyncImage(model = detail.image, contentDescription = detail.name, modifier = Modifier.size(48.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(detail.name.orEmpty(), style = bodyStyle, maxLines = 2)
                        // A null bought quantity shows as 0.
                        Text("Bought: ${detail.quantity ?: 0}", style = bodyStyle.copy(fontSize = 12.sp, color = disable_text))
                    }
                    // The decrement and increment actions take the same values in a different
                    // parameter order, so check each constructor before editing a call.
                    QuantityButton("-", OrderDetailsQuantityDecrementAction(checkList, index, allChecked, viewModel, detail, response, quantity))
                    Text(
                        quantity.value.toString(),
                        modifier = Modifier.width(28.dp),
                        style = boldStyle.copy(textAlign = TextAlign.Center)
                    )
                    QuantityButton("+", OrderDetailsQuantityIncrementAction(detail, checkList, index, viewModel, allChecked, response, quantity))
                }
            }
        }
    }
}

@Composable
private fun QuantityButton(label: String, onClick: () -> Unit) {
    // A corner radius of half the 28dp size turns the box into a circle.
    Box(
        modifier = Modifier
            .size(28.dp)
            .background(cyber_yellow, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(label, style = boldStyle)
    }
}

/**
 * What went wrong, in the customer's words; kept in the view model and sent with the ticket.
 */
@Composable
fun IssueDescription(viewModel: HelpCenterViewModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
        Text("Describe the issue", style = boldStyle)
        Spacer(modifier = Modifier.height(8.dp))
        // The field reads and writes viewModel.description, so typed text survives the Loader swap
        // in IssuesScreen.
        OutlinedTextField(
            value = viewModel.description.value,
            onValueChange = { viewModel.description.value = it },
            modifier = Modifier.fillMaxWidth().height(120.dp).background(white),
            placeholder = { Text("Tell us what happened", style = bodyStyle.copy(color = disable_text)) },
            textStyle = bodyStyle
        )
    }
}

/**
 * Pictures to send with the ticket: picked from the gallery or taken with the camera, shown as
 * thumbnails that can be removed.
 */
@Composable
fun ImageUploadCard(viewModel: HelpCenterViewModel, response: HelpApiViewResponse) {
    val context = LocalContext.current
    // Like OrderDetails, this reads the first element of response.data.
    val first = response.data?.get(0)
    val imageDialog = remember { mutableStateOf(false) }
    // ApiView shows this card only when image_upload is true, so from there this is always true;
    // the fallback matters only when the flag is null.
    val imageUpload = first?.image_upload ?: true

    // A cancelled pick returns an empty list; the submit check is re-run either way.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) viewModel.onGalleryUris(uris)
        viewModel.getIsSubmitEnabled(imageUpload)
    }
    // The preview bitmap is null on cancel. Otherwise it is written as a JPEG at quality 90 into
    // cache/uploads under a timestamped name and passed on as a file Uri.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            // mkdirs creates the folder if it is missing; FileUtils.getFile copies gallery content
            // into the same folder and returns file Uris like this one as they are.
            val dir = File(context.cacheDir, "uploads").apply { mkdirs() }
            val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            viewModel.onCameraUri(Uri.fromFile(file))
        }
        viewModel.getIsSubmitEnabled(imageUpload)
    }

    Card(shape = RoundedCornerShape(12.dp), modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth().background(white).padding(16.dp)) {
            Text(first?.image_upload_title ?: "Upload pictures", style = boldStyle)
            first?.image_upload_message?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(it, style = bodyStyle.copy(fontSize = 12.sp))
            }
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each thumbnail's x removes that Uri and then re-runs the submit check.
                items(viewModel.getGalleryImages()) { uri ->
                    Box(modifier = Modifier.size(64.dp)) {
                        AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxSize())
                        Text(
                            "x",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .background(white, RoundedCornerShape(8.dp))
                                .clickable {
                                    viewModel.removeUri(uri)
                                    viewModel.getIsSubmitEnabled(imageUpload)
                                }
                                .padding(horizontal = 5.dp),
                            style = boldStyle.copy(fontSize = 12.sp)
                        )
                    }
                }
                // The trailing tile only opens the choice dialog, through ImageDialogOpenAction
                // holding imageDialog.
                item {
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .border(1.dp, separator, RoundedCornerShape(8.dp))
                            .background(separator2, RoundedCornerShape(8.dp))
                            .clickable(onClick = ImageDialogOpenAction(imageDialog)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("+", style = boldStyle.copy(fontSize = 24.sp))
                    }
                }
            }
        }
    }

    // Both buttons close the dialog before launching. The camera takes no input, and the gallery
    // is limited to image MIME types.
    if (imageDialog.value) {
        AlertDialog(
            onDismissRequest = { imageDialog.value = false },
            title = { Text("Add a picture", style = boldStyle) },
            confirmButton = {
                TextButton(onClick = {
                    imageDialog.value = false
                    camera.launch(null)
                }) { Text("Camera", style = bodyStyle) }
            },
            dismissButton = {
                TextButton(onClick = {
                    imageDialog.value = false
                    gallery.launch("image/*")
                }) { Text("Gallery", style = bodyStyle) }
            }
        )
    }
}
