/*
 * Drives a help-center flow in which onClick pushes HelpCenterParam screens onto a stack and
 * onNavUp pops them. Each screen is fetched from HelpCenterRepo, published as UiStates through a
 * StateFlow, and its kind is picked through Compose state. User identity, read from AppPreferences
 * at construction, is copied into each request. Separate paths load the top-level tabs with each
 * tab's order view, load pending and resolved ticket history into a shared map, and collect images
 * that submitItemIssue compresses, uploads and sends with the selected products. Screen loads wrap
 * the whole repository Response in UiStates.Success, while getTabs routes errors to error through
 * handleResponse.
 */
package com.lib.helpcenter.customer.presentation.viewmodels

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.utils.K2PanelHelper
import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.common.data.model.response.HelpCenterData
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.common.data.model.response.Response
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.common.data.sources.remote.api.RetroClientHC
import com.lib.helpcenter.common.domain.model.HelpCenterParam
import com.lib.helpcenter.common.domain.model.MultiItemParam
import com.lib.helpcenter.common.domain.model.UiStates
import com.lib.helpcenter.common.domain.repository.HelpCenterRepo
import com.lib.helpcenter.customer.presentation.base.BaseViewModelHC
import com.lib.helpcenter.customer.utils.FileUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The repository comes from Hilt constructor injection, while K2PanelHelper comes from Koin
 * through KoinComponent.
 */
@HiltViewModel
class HelpCenterViewModel @Inject constructor(private val helpRepo: HelpCenterRepo) :
    BaseViewModelHC(), KoinComponent {

    var isTabDataLoaded = false
    /**
     * Depth of the screen stack. onClick, onNavUp and home change it together with parentIds, so
     * it always equals parentIds.size.
     */
    private var navSteps = 0
    /**
     * Resolved lazily, so Koin is first consulted when logIssueEvent runs.
     */
    private val k2PanelHelper: K2PanelHelper by inject()

    private val _screenTitle: MutableState<String> = mutableStateOf("Help Center")
    /**
     * getHelp sets Data, getHelpApiView and submitItemIssue set ApiViewData, and generateTicket
     * sets GenerateTicket.
     */
    private val _viewType: MutableState<HelpCenterData> = mutableStateOf(HelpCenterData.Initial)

    private val _isLoading = mutableStateOf(false)
    val isLoading = _isLoading

    /**
     * Written only by handleResponse, which only getTabs uses; other loads carry their errors
     * inside the Success state.
     */
    private val _error = MutableStateFlow<HCErrorResponse?>(null)
    val error: StateFlow<HCErrorResponse?> = _error

    val tabs: MutableList<HelpResponse> = mutableListOf()

    /**
     * Maps a tab id to that tab's api view. Each tab id is first mapped to null, and a successful
     * load is stored under the response's own _id.
     */
    val ordersMap = hashMapOf<String, HelpApiViewResponse?>()

    private val _helpResponse = MutableStateFlow<UiStates<List<HelpResponse>>>(UiStates.Initial)
    val helpResponse: StateFlow<UiStates<List<HelpResponse>>> = _helpResponse

    private val _helpApiViewResponse =
        MutableStateFlow<UiStates<HelpApiViewResponse>>(UiStates.Initial)
    val helpApiViewResponse: StateFlow<UiStates<HelpApiViewResponse>> = _helpApiViewResponse

    private val _uploadImageResponse =
        MutableStateFlow<UiStates<HashMap<String, String>>>(UiStates.Initial)
    val uploadImageResponse: StateFlow<UiStates<HashMap<String, String>>> = _uploadImageResponse

    private val _generateTicketResponse =
        MutableStateFlow<UiStates<HashMap<String, String>>>(UiStates.Initial)
    val generateTicketResponse: StateFlow<UiStates<HashMap<String, String>>> = _generateTicketResponse

    private val _ticketHistoryResponse =
        MutableStateFlow<UiStates<List<TicketResponse>>>(UiStates.Initial)
    val ticketHistoryResponse: StateFlow<UiStates<List<TicketResponse>>> = _ticketHistoryResponse

    /**
     * Holds the list from whichever ticketHistory call finished last, not a combined total.
     */
    val ticketCount: MutableLiveData<List<TicketResponse>> = MutableLiveData()
    /**
     * Keyed by "Pending Cases" and "Resolved Cases". ticketHistory publishes only once both keys
     * exist, so initTicketTabData must clear it before a reload, or the first reply would publish
     * next to a stale second tab.
     */
    val ticketTabs = hashMapOf<String, List<TicketResponse>>()

    private val _tickets = MutableStateFlow<List<TicketResponse>>(ArrayList())
    val tickets: StateFlow<List<TicketResponse>> = _tickets

    val ticketType = mutableStateOf("")

    /**
     * Replaced by a new list on each add or remove (see updateImages) so that Compose sees the
     * write.
     */
    private val _galleryImages = mutableStateOf<MutableList<Uri>>(mutableListOf())
    private val _isSubmitEnabled = mutableStateOf(false)
    private val _openChat = mutableStateOf(false)

    val productList: MutableList<Detail> = mutableListOf()
    val description: MutableState<String> = mutableStateOf("")
    val errorToast: MutableState<String> = mutableStateOf("")

    fun getScreenTitle(): String {
        return _screenTitle.value
    }

    fun getViewType(): HelpCenterData {
        return _viewType.value
    }

    fun getGalleryImages(): List<Uri> {
        return _galleryImages.value
    }

    fun isSubmitEnabled(): Boolean {
        return _isSubmitEnabled.value
    }

    fun getOpenChat(): Boolean {
        return _openChat.value
    }

    /**
     * Last list returned by getHelp, or an empty list when the response had no data.
     */
    private var data: List<HelpResponse> = mutableListOf()
    /**
     * Params of each screen opened through onClick, oldest first. onNavUp reloads the entry just
     * below the top.
     */
    private var parentIds: MutableList<HelpCenterParam> = mutableListOf()
    private var riderId = ""
    private var name = ""
    private var phone = ""
    private var displayId = ""
    var lastFilter = ""

    init {
        initUser()
    }

    /**
     * Missing fields become empty strings. With no stored user the previous values stay, so
     * calling this again refreshes identity without clearing it.
     */
    fun initUser() {
        val user = AppPreferences.getHCUser()
        if (user != null) {
            riderId = user.id ?: ""
            name = user.fullName ?: ""
            phone = user.phoneNumber ?: ""
            displayId = user.displayId ?: ""
        }
    }

    /**
     * Set by saveOrderId. Until then, requests send an empty order_id.
     */
    private var orderId = ""

    /**
     * Pushes the screen before loading it, so the stack top matches the screen being fetched. Any
     * actionType other than "api" or "generate_ticket" loads a help list.
     */
    fun onClick(
        id: String,
        actionType: String,
        filterParams: HashMap<String, String> = hashMapOf(),
        inputParams: HashMap<String, String> = hashMapOf()

    ) {

        val param = HelpCenterParam()
        param.id = id
        param.actionType = actionType
        param.filters = filterParams
        param.request_input_data = inputParams
        param.request_input_data?.put("order_id", orderId)
        param.rider_id = riderId
        param.display_id = displayId
        param.phone = phone
        param.name = name

        parentIds.add(param)
        navSteps++
        if (actionType == "api") {
            getHelpApiView(param)

        } else if (actionType == "generate_ticket") {
            generateTicket(id, param)

        } else {
            getHelp(id, param)
        }


    }

    fun onNavUp(): String {
        // With one screen or none there is no parent to return to, so the caller gets "finish";
        // otherwise it gets an empty string. Example: at navSteps 3 the parent is parentIds[1],
        // which is reloaded before the count drops to 2 and the top entry is removed. A
        // "generate_ticket" parent is reloaded through getHelp, because only "api" is checked.
        if (navSteps == 1 || navSteps == 0) {
            return "finish"
        }

        val parent = parentIds[navSteps - 2]

        if (parent.actionType == "api") {
            getHelpApiView(parent)
        } else {
            getHelp(parent.id, parent)
        }

        navSteps--

        parentIds.removeAt(parentIds.size - 1)

        return ""
    }

    /**
     * Loads root without pushing it, so the next onClick becomes the only stack entry, and onNavUp
     * from there returns "finish".
     */
    fun home() {
        parentIds.clear()
        navSteps = 0
        getHelp("root")
    }

    /**
     * The default params carry no user fields; home relies on that default.
     */
    fun getHelp(id: String, params: HelpCenterParam = HelpCenterParam()) {
        viewModelScope.launch {
            _viewType.value = HelpCenterData.Data
            _helpResponse.value = (UiStates.Loading)

            val response = helpRepo.getHelp(id, params)

            // Collecting a StateFlow never completes, so the block runs once with the wrapped
            // result and the coroutine stays suspended here until viewModelScope is cancelled.
            // Code placed after collect would not run.
            MutableStateFlow(UiStates.Success(response)).collect {
                // The Response is wrapped whole, so an error reaches observers inside the Success
                // state.
                val res = it.result.response
                data = res?.data ?: mutableListOf()
                _helpResponse.value = it


            }

        }
    }

    /**
     * Records any error but still returns the body, so a caller can receive both. A null return
     * means there is no body.
     */
    private fun <R : Any> handleResponse(res: Response<HCApiResponse<R>, HCErrorResponse?>): HCApiResponse<R>? {
        if (res.error != null) {
            _error.value = res.error
        }
        return res.response
    }

    fun getHelpApiView(params: HelpCenterParam = HelpCenterParam()) {
        viewModelScope.launch {

            _viewType.value = HelpCenterData.ApiViewData
            _helpApiViewResponse.value = (UiStates.Loading)
            // Each api screen load empties the picked images, so images chosen for one screen are
            // not kept for the next.
            clearImages()
            // The id comes with the screen's own params: onNavUp launches this before it drops the
            // current screen from the stack, so the stack's top is not yet the parent.
            val id = params.id

            val response = helpRepo.getHelpApiView(id, params)

            MutableStateFlow(UiStates.Success(response)).collect {

                _helpApiViewResponse.value = (it)


            }
        }
    }

    //generate_ticket
    fun generateTicket(id: String, params: HelpCenterParam = HelpCenterParam()) {
        viewModelScope.launch {

            // Uses the same single-emission collect as getHelp; the reply is a string map on
            // generateTicketResponse.
            _viewType.value = HelpCenterData.GenerateTicket
            _generateTicketResponse.value = (UiStates.Loading)

            val response = helpRepo.generateTicket(id, params)

            MutableStateFlow(UiStates.Success(response)).collect {

                _generateTicketResponse.value = (it)


            }
        }
    }

    fun generateToken() {
        viewModelScope.launch {
        }
    }

    fun initTicketTabData() {
        ticketTabs.clear()
    }

    /**
     * Any status other than "Pending Cases" queries "completed" and is stored under "Resolved
     * Cases". Only page 1, limited to 100 tickets, is fetched.
     */
    fun ticketHistory(status: String = "Pending Cases") {
        viewModelScope.launch {
            _ticketHistoryResponse.value = (UiStates.Loading)
            val param = HelpCenterParam()
            param.rider_id = riderId
            param.status = if (status == "Pending Cases") "pending" else "completed"
            param.limit = "100"
            param.page = "1"

            val response = helpRepo.ticketHistory(param)

            MutableStateFlow(UiStates.Success(response)).collect {

                if (status == "Pending Cases") {
                    val res = it.result.response?.data ?: mutableListOf()
                    ticketTabs["Pending Cases"] = res
                } else {
                    val res = it.result.response?.data ?: mutableListOf()
                    ticketTabs["Resolved Cases"] = res
                }

                val res = it.result.response?.data ?: mutableListOf()
                ticketCount.value = res

                // Example: ticketHistory() and then ticketHistory("Resolved Cases") after
                // initTicketTabData. The first reply leaves one key and publishes nothing; the
                // second makes two keys, publishes its own response and selects the pending tab.
                if (ticketTabs.size == 2) {
                    _ticketHistoryResponse.value = it
                    ticketType.value = "Pending Cases"
                }
            }
        }
    }

    /**
     * Fetches nothing: it emits an empty list first, then the cached list for status, or empty for
     * an unknown key. ticketHistory must have filled ticketTabs beforehand.
     */
    fun getTickets(status: String) {
        viewModelScope.launch {
            get_tickets().value = ArrayList()
            MutableStateFlow(ticketTabs[status] ?: ArrayList()).collect {
                get_tickets().value = it
            }
        }
    }

    /**
     * Fetches the root list with user fields, then each tab's api view one after another.
     * isLoading is cleared on each early return and at the end.
     */
    fun getTabs() {
        viewModelScope.launch {
            val param = HelpCenterParam()
            param.rider_id = riderId
            param.display_id = displayId
            param.phone = phone
            param.name = name
            _isLoading.value = true
            val tabsResponse = handleResponse(helpRepo.getHelp("root", param))

            if (tabsResponse == null) {
                _isLoading.value = false
                return@launch
            }
            val tabs = tabsResponse.data ?: run {
                _isLoading.value = false
                return@launch
            }
            this@HelpCenterViewModel.tabs.clear()
            this@HelpCenterViewModel.tabs.addAll(tabs)
            ordersMap.clear()

            var ordersEmpty = false

            for (tab in tabs) {

                val tabId = tab._id.orEmpty()
                // Set to null first, so a tab whose load fails still has an entry.
                ordersMap[tabId] = null
                val orders =
                    handleResponse(helpRepo.getHelpApiView(tabId, param))?.data ?: continue

                ordersMap[orders._id.orEmpty()] = orders

                // If several tab titles contain "current orders", the last one loaded decides. A
                // failed load leaves ordersEmpty false, so no swap happens.
                if (tab.text?.contains("current orders", ignoreCase = true) == true) {
                    ordersEmpty = orders.data.isNullOrEmpty()
                }
            }

            val firstTab = this@HelpCenterViewModel.tabs.getOrNull(0)

            // With no current orders, the second tab is shown first
            if (firstTab?.text?.contains("current orders", ignoreCase = true) == true && ordersEmpty) {
                // Example: [Current orders, Past orders] with an empty current list becomes [Past
                // orders, Current orders].
                val currentOrders = this@HelpCenterViewModel.tabs[0]
                val pastOrders = this@HelpCenterViewModel.tabs[1]

                this@HelpCenterViewModel.tabs.clear()
                this@HelpCenterViewModel.tabs.add(pastOrders)
                this@HelpCenterViewModel.tabs.add(currentOrders)
            }

            _isLoading.value = false
        }
    }


    fun onGalleryUris(uris: List<Uri>) {
        _galleryImages.value.addAll(uris)
        updateImages()
    }

    /**
     * Copies into a new list and empties the old one before assigning. mutableStateOf compares
     * values structurally, so assigning a list equal to the current one would be ignored and
     * nothing would recompose. Also refreshes the submit flag.
     */
    private fun updateImages() {
        val temp = mutableListOf<Uri>()
        temp.addAll(_galleryImages.value)
        _galleryImages.value.clear()
        _galleryImages.value = temp

        getIsSubmitEnabled()
    }

    fun onCameraUri(uri: Uri) {
        _galleryImages.value.add(uri)
        updateImages()
    }

    /**
     * The old list is left as it was, so the new list differs by the removed entry. Removing a Uri
     * that is not present writes an equal list and changes nothing.
     */
    fun removeUri(uri: Uri) {
        val temp = mutableListOf<Uri>()
        temp.addAll(_galleryImages.value)
        temp.remove(uri)
        _galleryImages.value = temp
        getIsSubmitEnabled()
    }

    /**
     * Empties the current list in place, without assigning a new list or recomputing
     * isSubmitEnabled.
     */
    fun clearImages() {
        _galleryImages.value.clear()
    }

    /**
     * Example: one image and no products gives false either way. No images with two products gives
     * true only when imageUpload is false.
     */
    fun getIsSubmitEnabled(imageUpload: Boolean = true) {
        if (imageUpload) {
            _isSubmitEnabled.value = _galleryImages.value.isNotEmpty() && productList.isNotEmpty()
        } else {
            _isSubmitEnabled.value = productList.isNotEmpty()
        }


    }

    /**
     * Shows errorToast before the loader when any product has a quantity of zero or less. Images
     * are compressed and uploaded one at a time, in gallery order, before the issue is sent.
     */
    fun submitItemIssue(context: Context, id: String, storeId: Long, storeName: String) {
        viewModelScope.launch {

            try {
                if (productList.any { it -> it.selectedQuantity <= 0 }) {
                    errorToast.value = "Please select the quantity"
                    return@launch
                }
                _viewType.value = HelpCenterData.ApiViewData

                _loader.value = true

                val images = mutableListOf<String>()

                getGalleryImages().forEach {
                    try {
                        val file = FileUtils.getFile(context, it)
                        if (file != null) {

                            var compressImageFile = Compressor.compress(
                                context,
                                file
                            ) {
                                resolution(1024, 786)
                            }

                            val uploads =
                                RetroClientHC().uploadFile(
                                    compressImageFile
                                )

                            // An upload whose reply has no Location still adds an empty string, so
                            // each uploaded file keeps one entry.
                            val resdata = uploads.data as HashMap<String, String>?

                            images.add(
                                resdata?.get("Location") ?: ""
                            )
                        }
                    } catch (ex: Throwable) {
                        // A failed image drops the URLs gathered so far and reports the error. The
                        // loop still goes on with the remaining images, and the issue is still
                        // sent.
                        images.clear()
                        val errorResponse = handleErrors(ex)
                        _loader.value = false
                        setError(errorResponse)
                    }
                }
                val param = HelpCenterParam()
                param.rider_id = riderId
                param.display_id = displayId
                param.phone = phone
                param.name = name
                // Store name and id go both inside request_input_data and as top-level fields,
                // next to the saved order_id.
                param.request_input_data = hashMapOf()
                param.request_input_data?.put("order_id", orderId)
                param.request_input_data?.put("store_name", storeName)
                param.request_input_data?.put("store_id", storeId.toString())
                param.store_id = "${storeId.toString()}"
                param.store_name = "${storeName}"
                param.multi_items = MultiItemParam()
                param.multi_items?.description = description.value
                param.multi_items?.images = images
                param.multi_items?.items = productList

                val response = helpRepo.promptsMultiselect(id, param)

                val flow = MutableStateFlow(UiStates.Success(response))
                // The loader is hidden before collect, which never returns. The reply replaces the
                // current api view screen.
                _loader.value = false
                flow.collect {
                    _helpApiViewResponse.value = (it)
                }

            } catch (e: Exception) {
                // submission failures are ignored
            }
        }
    }

    fun logIssueEvent(issue: String) {
        k2PanelHelper.triggerEventCHCIssueClick(issue)
    }

    fun openChat(show: Boolean = true) {
        _openChat.value = show
    }

    fun onTabClick(id: String) {
    }

    /**
     * Affects only later onClick and submitItemIssue requests, not the screen already shown.
     */
    fun saveOrderId(id: String) {
        orderId = id
    }

    /**
     * Returns the mutable flow behind tickets, so callers can write to it as well as read it.
     */
    fun get_tickets(): MutableStateFlow<List<TicketResponse>> {
        return _tickets
    }
}
