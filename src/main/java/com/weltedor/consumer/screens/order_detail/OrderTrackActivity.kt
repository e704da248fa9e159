/*
 * Shows the tracking screen for one order: a status section, a rider tracking page in a WebView,
 * and two tabbed pages for the order summary and the invoice. The order comes either from a
 * parcelable extra or, when an id extra is given, from OrderViewModel, whose response observer
 * stores it and builds the screen on the first response. After that, the socket listener refetches
 * the order after each status push, and each response redraws only the status section through
 * initStatusV2. initStatusV2 picks a status list, the tracking page or a cancel dialog from the
 * status slug. Back navigation detaches the socket listener before leaving.
 */
package com.weltedor.consumer.screens.order_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ActivityOrderTrackBinding
import com.weltedor.consumer.databinding.DialogAlert1Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.order.adapters.OrderFragmentAdapter
import com.weltedor.consumer.screens.order_detail.adapter.OrderDisplayStatus
import com.weltedor.consumer.screens.order_detail.adapter.OrderStatusAdapter
import com.weltedor.consumer.screens.order_detail.adapter.OrderStatusModel
import com.weltedor.consumer.screens.order_detail.fragments.InvoiceV2Fragment
import com.weltedor.consumer.screens.order_detail.fragments.OrderSummaryV2Fragment
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.getOrderHistoryTabView
import com.weltedor.consumer.screens.utils.setShimmer
import com.weltedor.consumer.socket.SocketHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.utils.Utils
import com.weltedor.consumer.viewmodel.OrderViewModel
import com.weltedor.consumer.data.model.response.TookanTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class OrderTrackActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderTrackBinding

    /**
     * Shared socket helper. taskListener is registered on it in onCreate and cleared in
     * onBackPressed, so status pushes reach this screen only between those two points.
     */
    private val socketHelper: SocketHelper by inject()
    /**
     * True when opened right after checkout. In that case the fetched order is handed to
     * cartController, and back goes to store selection with the cart cleared instead of finishing.
     */
    private var fromCheckout = false
    /**
     * Empty means no fetch, so onCreate builds the screen straight from the parceled order. After
     * each response it is overwritten with the fetched order's id.
     */
    private var orderId:String = ""
    /**
     * The order every section reads from. It stays null when neither order extra was supplied, and
     * then the texts fall back to empty strings.
     */
    private var order: OrderHistoryResponse? = null

    //Tab
    private var isInvoiceSelected = false
    /**
     * Holds the summary and invoice pages in tab order (0 summary, 1 invoice). Its emptiness also
     * serves as the sign that initViews has not run yet.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Last page reported by the pager callback; setVPSelection reuses it to restore the page and
     * its height.
     */
    private var currentItem = 0
    private val orderViewModel by viewModel<OrderViewModel>()

    /**
     * Handed to openHelpCenter when the help button is tapped.
     */
    internal val freshChatHelper: FreshChatHelper by inject()

    /**
     * Reads the launch extras, then chooses a setup path. With an order id, the screen waits for
     * the fetched order; otherwise it builds at once from the parceled order, or from null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderTrackBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        if(intent!=null){
            if(intent.hasExtra("from_checkout")){
                fromCheckout = intent.getBooleanExtra("from_checkout",false)
            }
            if(intent.hasExtra("current_order")){
                order = intent.getParcelableExtra("current_order")
            }
            if(intent.hasExtra(Constants.BK_ORDER_ID)){
                orderId = intent.getStringExtra(Constants.BK_ORDER_ID)?:""
            }
            if(intent.hasExtra("invoice_selected")){
                isInvoiceSelected = intent.getBooleanExtra("invoice_selected",false)
            }
        }
        // Registered before the fetch, because on the id path the response observer is what calls
        // initViews.
        setObservers()
        if(orderId.isNotEmpty()){
            getOrderById(orderId)
        }else{
            initViews()
        }
        // From here on, each socket status update triggers a delayed refetch through taskListener.
        socketHelper.setTaskListener(taskListener)

    }

    private fun setObservers() {
        orderViewModel.orderByIdResponse.observe(this) {

            // A response without data changes nothing, so the previously shown order stays on
            // screen.
            it.data?.let { orderHistoryResponse ->
                order = orderHistoryResponse
                orderId = order?.id?.toString()?:""
                if(fromCheckout){
                    // Only orders opened from checkout are pushed to cartController.
                    cartController.setOrderResponse(order)
                }
                // initViews runs only while fragmentList is still empty, so the refetches
                // triggered by the socket do not add more fragments, tabs, listeners or page
                // callbacks and only refresh the status section below.
                if(orderId.isNotEmpty() && fragmentList.isEmpty()){
                    initViews()
                }
                // On the first response initViews calls initStatusV2 itself, so the status
                // section is refreshed twice then.
                initStatusV2()
            }
        }
        // Shows the llProgress overlay while the view model reports loading and hides it
        // otherwise.
        orderViewModel._loaderVisisble.observe(this) {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        }
    }


    /**
     * Builds the one-time parts of the screen: title, the store-type layout, address and payment
     * texts, the two tabbed pages and their pager callbacks. It appends to fragmentList and adds
     * listeners on each call, so it has to run once per activity.
     */
    private fun initViews() {
        binding.tb.txtTitle.text = "${order?.storeType?.storeTypeText ?: ""} ${rm.appString(R.string.delivery_tracking)}"
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Express and superstore orders keep the default layout. Only dvago orders hide the store,
        // order id and step views and show cvDvago with its own call button.
        if (order?.storeType?.slug?.equals("express", true) == true) {
        } else if (order?.storeType?.slug?.equals("dvago", true) == true) {
            binding.cvDvago.visibility = View.VISIBLE
            binding.scheduleDeliveryView.visibility = View.GONE
            binding.cvTrackView.visibility = View.GONE
            binding.ccStepView.visibility = View.GONE
            binding.ccTop.visibility = View.GONE
            binding.imgStore.visibility = View.GONE
            binding.lblStoreName.visibility = View.GONE
            binding.txtStoreName.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.lblOrderId.visibility = View.GONE
            binding.txtOrderId.visibility = View.GONE
            binding.imgCopy.visibility = View.GONE
            binding.imgCall.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel: 000-000-000-000")
                startActivity(intent)
            }
        } else if (order?.storeType?.slug?.equals("superstore", true) == true) {

        }
        initStatusV2()
        binding.llBtnHelp.txtAll.text=rm.appString(R.string.get_help)
        binding.llBtnHelp.cc.setOnClickListener {
            lifecycleScope.launch {
                openHelpCenter(freshChatHelper)
            }
        }
        binding.txtOrderId.text=order?.id?.toString()?:""
        binding.txtAddress.text=order?.address?.fullAddress
        binding.txtAddressType.text=order?.address?.tag?:""
        binding.txtStoreName.text=order?.store?.displayAddress?:""
        // Tapping the id text or the copy icon copies the id with a prefix, e.g. "Order Id: 1234".
        binding.txtOrderId.setOnClickListener {
            this.copyToClipboard("Order Id: "+order?.id)
        }
        binding.imgCopy.setOnClickListener {
            this.copyToClipboard("Order Id: "+order?.id)
        }
        // Picks one slug to show. With several methods it takes the first non-wallet one; with a
        // single method it takes that one. E.g. [wallet, checkout] gives "checkout" and the card
        // label, [cod] shows "COD", and [wallet] alone shows "WALLET". A list made only of wallet
        // entries yields null, and an unlisted slug also leaves the text unchanged.
        if (order?.payment_method?.isNotEmpty() == true) {
            val slug = if (order?.payment_method?.size!! > 1) {
                order?.payment_method?.firstOrNull { it.slug != "wallet" }?.slug
            } else {
                order?.payment_method!![0].slug
            }
            if (slug != null) {
                when (slug) {
                    "checkout" -> {
                        binding.txtPaymentType.text = rm.appString(R.string.card)
                    }
                    "cod" -> {
                        binding.txtPaymentType.text = slug.uppercase()
                    }
                    "wallet" -> {
                        // Reached only with a single entry, because the multi-entry path never
                        // yields "wallet"; so index 0 is that entry.
                        binding.txtPaymentType.text = order?.payment_method!![0].slug?.uppercase()
                    }
                }
            }
        }
        // The index order here must match the titles set in the mediator below: 0 summary, 1
        // invoice.
        fragmentList.add(OrderSummaryV2Fragment.newInstance(order))
        fragmentList.add(InvoiceV2Fragment.newInstance(order))
        // Selected tabs get the bold font and unselected ones the regular font. The dvago invoice
        // tab (position 1) is drawn in red_system in both states and all others in oxford_blue.
        // Only selection also recolours the indicator.
        binding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tab_title)
                val titleTypefaceSelected =
                    ResourcesCompat.getFont(this@OrderTrackActivity, R.font.opensans_bold)
                if (order?.storeType?.slug?.equals("dvago", true) == true && tab?.position == 1) {
                    tabTitle?.setTextColor(
                        ContextCompat.getColor(
                            this@OrderTrackActivity,
                            R.color.red_system
                        )
                    )
                    binding.tablayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderTrackActivity,
                            R.color.red_system
                        )
                    )
                } else {
                    tabTitle?.setTextColor(
                        ContextCompat.getColor(
                            this@OrderTrackActivity,
                            R.color.oxford_blue
                        )
                    )
                    binding.tablayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderTrackActivity,
                            R.color.oxford_blue
                        )
                    )
                }
                tabTitle?.typeface = titleTypefaceSelected
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<TextView>(R.id.tab_title)
                val titleTypefaceSelected =
                    ResourcesCompat.getFont(this@OrderTrackActivity, R.font.opensans_regular)
                if (order?.storeType?.slug?.equals("dvago", true) == true && tab?.position == 1) {
                    tabTitle?.setTextColor(
                        ContextCompat.getColor(
                            this@OrderTrackActivity,
                            R.color.red_system
                        )
                    )
                } else {
                    tabTitle?.setTextColor(
                        ContextCompat.getColor(
                            this@OrderTrackActivity,
                            R.color.oxford_blue
                        )
                    )
                }
                tabTitle?.typeface = titleTypefaceSelected
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.tablayout.newTab().let { binding.tablayout.addTab(it) }
        binding.tablayout.newTab().let { binding.tablayout.addTab(it) }
        val adapter =
            OrderFragmentAdapter(
                this,
                supportFragmentManager,
                lifecycle,
                fragmentList
            )
        binding.vpDetails.adapter = adapter
        binding.vpDetails.currentItem = 0
        // A limit of 2 keeps both pages created, so a view can exist for either position when the
        // height callback runs.
        binding.vpDetails.offscreenPageLimit = 2
        // The mediator keeps tab selection and pager page in step, and gives each tab a custom
        // view whose tab_title the selection listener restyles.
        TabLayoutMediator(
            binding.tablayout,
            binding.vpDetails
        ) { tab, position ->
            when (position) {
                0 -> tab.customView =
                    this.getOrderHistoryTabView(rm.appString(R.string.order_summary))
                1 -> tab.customView =
                    this.getOrderHistoryTabView(rm.appString(R.string.invoice_details))
            }
        }.attach()
        // Selecting tab 1 and then tab 0 runs the listener for both tabs. Tab 1 ends in the
        // unselected style and tab 0 in the selected style.
        binding.tablayout.getTabAt(1)?.select()
        binding.tablayout.getTabAt(0)?.select()
        // When opened for the invoice, the switch to tab 1 waits 700 ms after setup; the mediator
        // then moves the pager to the invoice page.
        if (isInvoiceSelected) {
            lifecycleScope.launch {
                delay(700)
                binding.tablayout.getTabAt(1)?.select()
            }
        }
        // Each page change records the position and resizes the pager to that page's content
        // height.
        binding.vpDetails.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentItem = position
                //Below code update the view pager height when fragment is changed
                if (supportFragmentManager.fragments.size > position) {

                    // Takes the fragment at the same index in the manager's list. Its root view is
                    // measured, and a fragment without a view yet is skipped.
                    val recyclerview =
                        supportFragmentManager.fragments[position].view
                    recyclerview?.let { it1 ->
                        updatePagerHeightForChild(
                            it1,
                            binding.vpDetails
                        )
                    }
                }
            }
        })

    }


    /**
     * Only starts the request. The result arrives through the orderByIdResponse observer, which
     * updates order and the screen.
     */
    internal fun getOrderById(orderId: String) {
        orderViewModel.orderById(orderId)
    }

    /**
     * Step-view form of the status section. Superstore orders show the scheduled delivery date.
     * Other orders move statusView to a step chosen by slug: "started" goes to step 1 and
     * "in-progress" to step 2, both also loading the tracking page. Completed orders remove the
     * task and shrink the top area to 35% of screen height.
     */
    private fun initStatus() {
        if (order?.storeType?.slug?.equals("superstore", true) == true) {
            binding.statusView.visibility = View.GONE
            binding.scheduleDeliveryView.visibility = View.VISIBLE
            binding.lblScheduleDeliveryTime.text =
                rm.appString(R.string.lbl_order_succes_delivery_date) + " " + order?.storeType?.deliveryTime
                    ?: ""
        } else {
            binding.statusView.visibility = View.VISIBLE
            when (order?.order_status?.slug) {
                "completed" -> {
                    setTopViewHeight(binding.ccTop, 0.35)
                    binding.statusView.removeTask()
                    binding.ccStepView.visibility = View.GONE
                    binding.ivShimmer.visibility = View.GONE
                    binding.webview.visibility = View.GONE
                    binding.txtThankyou.visibility = View.VISIBLE
                    binding.txtThankyou.text = rm.appString(R.string.lbl_success_happy_shopping)
                    Utils.broadcastUpdateMessage(
                        this@OrderTrackActivity,
                        "",
                        Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                    )
                }
                "cancel", "failed", "declined", "cancelled-by-system" -> {
                    Utils.broadcastUpdateMessage(
                        this@OrderTrackActivity,
                        "",
                        Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                    )
                    showDialogOrderCancel()
                }
                "assigned", "un-assigned" -> {
                    binding.ccStepView.visibility = View.VISIBLE
                    binding.txtStatusMsg.text =
                        rm.appString(R.string.msg_status_order_success_screen_order_placed)
                    Utils.broadcastUpdateMessage(
                        this@OrderTrackActivity,
                        "",
                        Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                    )
                }

                "created", "accepted", "pending", "dispatched" -> {
                    binding.ccStepView.visibility = View.VISIBLE
                    binding.txtStatusMsg.text =
                        rm.appString(R.string.msg_status_order_success_screen_order_placed)
                    Utils.broadcastUpdateMessage(
                        this@OrderTrackActivity,
                        "",
                        Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                    )
                }
                "started" -> {
                    binding.ccStepView.visibility = View.VISIBLE
                    binding.statusView.moveToStep(1)
                    binding.txtStatusMsg.text =
                        rm.appString(R.string.msg_status_order_success_screen_order_picked_up)
                    initWebView(order?.delivery_tracing_link)
                    Utils.broadcastUpdateMessage(
                        this@OrderTrackActivity,
                        "",
                        Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                    )
                }
                "in-progress" -> {
                    binding.ccStepView.visibility = View.VISIBLE
                    binding.statusView.moveToStep(2)
                    binding.txtStatusMsg.text =
                        rm.appString(R.string.msg_status_order_success_screen_rider_around_corner)
                    initWebView(order?.delivery_tracing_link)
                    Utils.broadcastUpdateMessage(
                        this@OrderTrackActivity,
                        "",
                        Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                    )
                }
            }
        }

    }

    /**
     * Redraws the status section from the current order and runs on every fetched response. Truck
     * deliveries show only the scheduled date and return early. All other orders show cvTrackView
     * with a list chosen by slug, e.g. "dispatched" gives the packed list and "assigned" the
     * rider_found list.
     */
    private fun initStatusV2() {
        when {
            // A null deliveryType compares unequal here, so such orders take the tracking branch.
            order?.storeType?.deliveryType.equals("Truck", true) -> {
                binding.statusView.visibility = View.GONE
                binding.cvTrackView.visibility = View.GONE
                binding.ccStepView.visibility = View.GONE
                binding.scheduleDeliveryView.visibility = View.VISIBLE
                binding.lblScheduleDeliveryTime.text =
                    rm.appString(R.string.lbl_order_succes_delivery_date) + " " + order?.storeType?.deliveryTime
                        ?: ""
                return
            }
            else -> {
                // ccTop is hidden first and shown again only by initWebView, so the map area
                // appears just for the on-route slugs.
                binding.ccTop.visibility = View.GONE
                binding.ccStepView.visibility = View.GONE
                binding.cvTrackView.visibility = View.VISIBLE
            }
        }


        // Slugs not listed here, such as "created" or "accepted", leave the list as it was and
        // send no broadcast.
        when (order?.order_status?.slug) {
            "completed" -> {
                // Sizes the top area to 35% of screen height, e.g. 700 px on a 2000 px tall
                // screen. The shimmer and the WebView are hidden.
                setTopViewHeight(binding.ccTop, 0.35)
                initTrackStatusAdapter(
                    OrderStatusModel.getList(
                        rm,
                        OrderDisplayStatus.delivered,
                        order
                    )
                )
                binding.ivShimmer.visibility = View.GONE
                binding.webview.visibility = View.GONE
                // Each handled slug except the cancel group sends this same ORDER_STATUS_UPDATED
                // broadcast with an empty message, once per redraw.
                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
            }
            "cancel", "failed", "declined", "cancelled-by-system" -> {
                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
                // Cancel-like slugs end tracking with a modal dialog that leads back to store
                // selection.
                showDialogOrderCancel()
            }
            "dispatched" -> {
                initTrackStatusAdapter(
                    OrderStatusModel.getList(
                        rm,
                        OrderDisplayStatus.packed,
                        order
                    )
                )
                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
            }
            "pending" -> {
                initTrackStatusAdapter(
                    OrderStatusModel.getList(
                        rm,
                        OrderDisplayStatus.placed,
                        order
                    )
                )
                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
            }
            "assigned" -> {
                initTrackStatusAdapter(
                    OrderStatusModel.getList(
                        rm,
                        OrderDisplayStatus.rider_found,
                        order
                    )
                )

                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
            }
            "un-assigned" -> {
                // An un-assigned order is shown at the same placed step as a pending one.
                initTrackStatusAdapter(
                    OrderStatusModel.getList(
                        rm,
                        OrderDisplayStatus.placed,
                        order
                    )
                )
                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
            }
            "started", "in-progress", "delayed" -> {

                // On-route slugs load the rider tracking page. Because this runs on every refetch,
                // the page reloads on each socket update while the order is on route.
                initWebView(order?.delivery_tracing_link)
                initTrackStatusAdapter(
                    OrderStatusModel.getList(
                        rm,
                        OrderDisplayStatus.on_route,
                        order
                    )
                )
                Utils.broadcastUpdateMessage(
                    this,
                    "",
                    Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED
                )
            }
        }
    }

    /**
     * Sets a new adapter and layout manager on every call, so each redraw replaces the whole list
     * rather than updating it.
     */
    private fun initTrackStatusAdapter(orderStatusList: List<OrderStatusModel>) {
        val adapter = OrderStatusAdapter(this@OrderTrackActivity, order, orderStatusList)
        binding.rcvStatus.layoutManager =
            LinearLayoutManager(this@OrderTrackActivity, LinearLayoutManager.VERTICAL, false)
        binding.rcvStatus.adapter = adapter
    }

    /**
     * Sets v's height to a fraction of the full screen height, e.g. 0.6 on a 2000 px screen gives
     * 1200 px. The new height applies at the next layout pass.
     */
    private fun setTopViewHeight(v: View, value: Double) {
        val width: Int = resources.displayMetrics.widthPixels
        val height: Int = resources.displayMetrics.heightPixels
        v.layoutParams.height = (height * value).toInt()
    }

    /**
     * Re-applies the stored page and recomputes the pager height. Unlike the page callback, it
     * takes the page view from fragmentList, indexed 0 or 1.
     */
    fun setVPSelection() {
        binding.vpDetails.currentItem = currentItem
        //Below code update the view pager height when fragment is changed
        val recyclerview =
            fragmentList[currentItem].view
        recyclerview?.let { it1 ->
            updatePagerHeightForChild(
                it1,
                binding.vpDetails
            )
        }
    }

    /**
     * Fits the pager height to one page's content. The work is posted so it runs once view has a
     * laid-out width. The view is then measured at that exact width with unbounded height, giving
     * its full content height, e.g. 1450 px for a long invoice in a 900 px pager. The pager's
     * params are reassigned only when the height differs.
     */
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
            )
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            view.measure(wMeasureSpec, hMeasureSpec)

            if (pager.layoutParams.height != view.measuredHeight) {
                // Assigning the params back, rather than only changing them, makes the pager
                // request a new layout.
                pager.layoutParams = (pager.layoutParams)
                    .also { lp -> lp.height = view.measuredHeight }
            }
        }
    }


    /**
     * Shows the top area with a shimmer placeholder while the tracking page loads, and keeps the
     * WebView hidden until onPageFinished. With a null or empty link, nothing loads and the
     * shimmer stays visible.
     */
    private fun initWebView(deliveryTrackingLink: String?) {
        binding.ccTop.visibility = View.VISIBLE
        binding.ivShimmer.setShimmer(this)
        binding.ivShimmer.visibility = View.VISIBLE
        binding.ivOrdersuccess.visibility = View.GONE
        binding.webview.visibility = View.GONE

        if (!deliveryTrackingLink.isNullOrEmpty()) {
            // JavaScript is needed both by the tracking page and by the javascript: URL run in
            // onPageFinished.
            val webSettings: WebSettings = binding.webview.getSettings()
            webSettings.javaScriptEnabled = true
            webSettings.loadsImagesAutomatically = true
            webSettings.setGeolocationEnabled(true)
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.setSupportZoom(true)
            webSettings.setNeedInitialFocus(true)
            binding.webview.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("tel")) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        return true
                    }
                    view.loadUrl(url)
                    return true
                }

                // Runs each time a page finishes loading. It grows the top area to 60% of screen
                // height and swaps the shimmer for the loaded WebView.
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    // Hide the tracking page's navigation bar
                    view?.loadUrl("javascript:(function() { var chatIcon = document.getElementsByClassName('display-navbar-tracking');chatIcon[0].style.display = 'none';})()")
                    setTopViewHeight(binding.ccTop, 0.6)
                    binding.ivOrdersuccess.visibility = View.GONE
                    binding.ivShimmer.visibility = View.GONE
                    binding.webview.visibility = View.VISIBLE
                }
            }
            binding.webview.loadUrl(deliveryTrackingLink)
        }
    }

    /**
     * Builds a non-cancellable dialog with only an OK button, and a new dialog is created on each
     * call. OK dismisses it and opens store selection with the cart cleared, the same target back
     * uses after checkout.
     */
    private fun showDialogOrderCancel() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val dialogBinding = DialogAlert1Binding.inflate(layoutInflater)
        dialogBinding.txtTitle.text =
            rm.appString(R.string.msg_status_order_success_screen_order_cancel)
        dialogBinding.llNoBtn.cc.visibility = View.GONE
        dialogBinding.llYesBtn.txtAll.text = rm.appString(R.string.ok)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.llYesBtn.cc.setOnClickListener {
            dialog.dismiss()
            getMyApp(this).navigationUtils.navigateToStoreSelectionActivity(
                this,
                isFromCheckout = true,
                isClearCart = true,
                isOpenFromStart = true,
                0,
                0,
                AppPreferences.StoreType.none,
                ""
            )
        }
        dialog.show()
    }

    /**
     * Receives socket pushes only while it is registered on socketHelper.
     */
    private val taskListener = object : SocketHelper.TaskListener {


        // Waits one second, then refetches by the update's order_id; an update without an id is
        // ignored. The observer replaces order with whatever order that id returns.
        override fun onUpdateTask(statusUpdate: OrderHistoryResponse.OrderStatusUpdate) {
            lifecycleScope.launch {
                delay(1000)
                if (statusUpdate.order_id != null) {
                    getOrderById(statusUpdate.order_id.toString())
                }
            }
        }

        // Current-task pushes are ignored; only status updates lead to a refetch.
        override fun onCurrentTask(task: TookanTask) {
        }
    }

    /**
     * Detaches from the socket first, so no refetch starts after leaving. After checkout, back
     * opens store selection with the cart cleared instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        socketHelper.setTaskListener(null)
        socketHelper.currentTask = null
        if(fromCheckout) {
            getMyApp(this).navigationUtils.navigateToStoreSelectionActivity(
                this,
                isFromCheckout = true,
                isClearCart = true,
                isOpenFromStart = true,
                0,
                0,
                AppPreferences.StoreType.none,
                ""
            )
        }else{
            finish()
        }
    }
}
