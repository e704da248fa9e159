/*
 * Shows a placed order and keeps its status current. `onCreate` reads the intent extras, then sets
 * up observers and views, and fetches the order by id when none is in hand. Each
 * `orderByIdResponse` stores the order and re-runs `initViews`, which redraws the prices and the
 * status. A status-update broadcast in `onReceivedData` triggers that fetch again. Checkout ads
 * load into a pager, where a single `ExoPlayer` is kept in `exoPlayer` and released before any new
 * video, on page change, on back, and in `onStop` and `onDestroy`.
 */
package com.weltedor.consumer.screens.order_success

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lib.youtubeExtractor.VideoMeta
import com.lib.youtubeExtractor.YouTubeExtractor
import com.lib.youtubeExtractor.YtFile
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.CheckoutAdsByStore.StoreCheckoutAd
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ActivityOrderSuccessBinding
import com.weltedor.consumer.databinding.DialogAlert1Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.checkout.adapters.CheckoutAdditionalCostAdapter
import com.weltedor.consumer.screens.checkout.adapters.CheckoutItemsAdapter
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.weltedor.consumer.screens.utils.dateCreatedAtToAmPm
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.setShimmer
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.viewmodel.OrderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ViewPagerAdsAdapter

/**
 * Success and live status screen of a single-store order. Opened from checkout it shows the order
 * just placed (kept by the cart controller); otherwise the order passed in, or the one fetched by
 * its id.
 */
class OrderSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderSuccessBinding
    /**
     * Also decides whether back clears the cart, and is passed as three of the navigation flags in
     * `openAdCategory`.
     */
    var fromCheckout: Boolean = false
    private var order: OrderHistoryResponse? = null
    /**
     * 0 means no id was passed; the fetch and the status refresh both skip it.
     */
    private var orderId: Long = 0
    /**
     * Holds only the first video URL reported by the pager; later reports are ignored.
     */
    private var adsVideo: String? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * `initStatus` runs on every refresh, so this flag keeps a cancelled order from stacking one
     * dialog per refresh.
     */
    private var cancelDialogShown = false
    internal val freshChatHelper: FreshChatHelper by inject()
    private val orderViewModel by viewModel<OrderViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSuccessBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // A missing extra falls back to `false` or 0.
        intent?.let {
            fromCheckout = it.getBooleanExtra("from_checkout", false)
            if (it.hasExtra("current_order")) order = it.getParcelableExtra("current_order")
            orderId = it.getLongExtra("order_id", 0)
        }
        if (fromCheckout) {
            // From checkout, the cart controller's order replaces any order passed in the intent.
            order = cartController.orderResponse
            loginViewModel.customerDetails()
            AppPreferences.removeVoucherResponse(NewAppData.instance.store?.id)
            k2PanelHelper.triggerEventOrderSuccess(order)
        }
        setObservers()
        initViews()
        // Without an order in hand the id passed in is fetched; the screen fills in when it comes.
        if (order == null && orderId != 0L) orderViewModel.orderById(orderId.toString())
        order?.store?.id?.let { storeViewModel.getCheckoutAdsByStoreId(it) }
    }

    private fun setObservers() {
        storeViewModel.storeAdsResponse.observe(this) { response ->
            val ads = response?.data?.storeCheckoutAds
            // A null or empty ad list hides the pager.
            if (!ads.isNullOrEmpty()) {
                binding.adsViewPager.visibility = View.VISIBLE
                initAdsViewPager(ads)
            } else {
                binding.adsViewPager.visibility = View.GONE
            }
        }
        orderViewModel.orderByIdResponse.observe(this) { response ->
            response.data?.let {
                // Read before `order` is overwritten: only the first response for an id-fetched
                // order requests ads; later status refreshes do not.
                val firstLoad = order == null
                order = it
                // Keeps the cart controller's copy of the placed order current.
                if (fromCheckout) cartController.orderResponse = it
                // Runs the whole setup again, so listeners are set again, adapters are rebuilt and
                // the status is re-evaluated for the new data.
                initViews()
                if (firstLoad) it.store?.id?.let { id -> storeViewModel.getCheckoutAdsByStoreId(id) }
            }
        }
        orderViewModel._loaderVisisble.observe(this) {
            // Status refreshes happen in place, so no progress view covers the screen here.
        }
    }

    private fun initViews() {
        binding.ivCross.setOnClickListener { onBackPressed() }
        binding.llContinueShoppingBtn.txtAll.text = rm.appString(R.string.continue_shopping)
        binding.llContinueShoppingBtn.cc.setOnClickListener { onBackPressed() }
        binding.txtBackToHome.text = rm.appString(R.string.back_to_home)
        binding.ccBackToHome.setOnClickListener { onBackPressed() }
        binding.llChat.txtAll.text = rm.appString(R.string.get_help)
        binding.llChat.cc.setOnClickListener {
            lifecycleScope.launch { openHelpCenter(freshChatHelper) }
        }
        binding.txtThankyou.text = rm.appString(R.string.msg_order_placed_successfully)
        binding.ccOrderSummary.setOnClickListener { toggleOrderDetails() }

        // The local non-null copy is what the clipboard lambda captures, so it copies the order
        // shown at this point.
        val order = order ?: return
        binding.orderId.text = order.id?.toString() ?: ""
        binding.linearlayoutOrderId.setOnClickListener { copyToClipboard("Order Id: ${order.id}") }
        binding.orderTime.text = dateCreatedAtToAmPm(order.createdAt ?: "")
        // Falls back from the store name to the store type text, then to an empty string.
        binding.storeName.text = order.store?.name ?: order.storeType?.storeTypeText ?: ""
        binding.deliveryAddress.text = order.address?.fullAddress ?: ""
        binding.paymentMethod.text = order.paymentMethodTitle()
        initPriceDetails(order)
        initStatus(order)
    }

    private fun initPriceDetails(order: OrderHistoryResponse) {
        binding.rcvCheckoutItems.layoutManager = LinearLayoutManager(this)
        // The adapters are rebuilt on every call, so a refreshed order replaces the rows.
        binding.rcvCheckoutItems.adapter = CheckoutItemsAdapter(this, order.products)
        binding.rcvAdditonalCost.layoutManager = LinearLayoutManager(this)
        binding.rcvAdditonalCost.adapter =
            CheckoutAdditionalCostAdapter(this, order.additionalCosts?.filterNotNull(), null, false)

        binding.subtotal.text = "Rs  ${order.subtotal()}"
        binding.deliveryFee.text = order.deliveryFeesStr()
        val voucherValue = order.voucherValue()
        // The voucher row shows only for a positive value, though its text is set either way.
        binding.ccVoucher.visibility = if (voucherValue > 0) View.VISIBLE else View.GONE
        binding.voucher.text = "-Rs  $voucherValue"
        // The discount row is always hidden here.
        binding.ccDiscount.visibility = View.GONE

        // A wallet part of the payment is shown on its own line and taken off the total, whole
        // rupees only (300.75 counts as 300).
        val walletUsed = order.payment_method.firstOrNull { it.slug == "wallet" }?.amount?.toDoubleOrNull()?.toInt()
        // Example: total 1500 and wallet amount "300.75" → 300 → "-Rs  300", total "Rs  1200". An
        // amount that fails to parse counts as no wallet, and the full total shows.
        if (walletUsed != null) {
            binding.ccWallet.visibility = View.VISIBLE
            binding.walletAmount.text = "-Rs  $walletUsed"
            binding.total.text = "Rs  ${order.total() - walletUsed}"
        } else {
            binding.ccWallet.visibility = View.GONE
            binding.total.text = "Rs  ${order.total()}"
        }
    }

    private fun toggleOrderDetails() {
        // The price panel's visibility decides the direction; the items list always follows it.
        val show = binding.ccPriceDetail.visibility != View.VISIBLE
        binding.ccPriceDetail.visibility = if (show) View.VISIBLE else View.GONE
        binding.rcvCheckoutItems.visibility = if (show) View.VISIBLE else View.GONE
        // The arrow turns to 270° when open and back to 90° when closed, over 300 ms.
        binding.ivArrow.animate().rotation(if (show) 270f else 90f).setDuration(300).start()
    }

    /**
     * Shows where the order is: a superstore order only has its delivery date; otherwise the step
     * view moves with the status and the rider's tracking page shows once the order is on its way.
     */
    private fun initStatus(order: OrderHistoryResponse) {
        // A superstore slug (any case) or a "Truck" delivery type gets the scheduled-delivery
        // view; a null delivery type compares as not equal.
        if (order.storeType?.slug?.equals("superstore", true) == true || order.storeType?.deliveryType.equals("Truck", true)) {
            binding.statusView.visibility = View.GONE
            binding.ccStepView.visibility = View.GONE
            binding.scheduleDeliveryView.visibility = View.VISIBLE
            binding.lblScheduleDeliveryTime.text =
                rm.appString(R.string.lbl_order_succes_delivery_date) + " " + (order.storeType?.deliveryTime ?: "")
            return
        }
        binding.scheduleDeliveryView.visibility = View.GONE
        binding.statusView.visibility = View.VISIBLE
        // "started" moves the step view to 1 and "in-progress"/"delayed" to 2, both with tracking.
        // Any other slug, null included, shows the placed message without moving the step.
        when (order.order_status?.slug) {
            "completed" -> {
                binding.statusView.removeTask()
                binding.ccStepView.visibility = View.GONE
                binding.ivShimmer.visibility = View.GONE
                binding.webview.visibility = View.GONE
                binding.ccHappyShopping.visibility = View.VISIBLE
                binding.txtThankyouDetail.text = rm.appString(R.string.lbl_success_happy_shopping)
            }
            "cancel", "failed", "declined", "cancelled-by-system" -> showDialogOrderCancel()
            "started" -> {
                binding.ccStepView.visibility = View.VISIBLE
                binding.statusView.moveToStep(1)
                binding.txtStatusMsg.text = rm.appString(R.string.msg_status_order_success_screen_order_picked_up)
                initWebView(order.delivery_tracing_link)
            }
            "in-progress", "delayed" -> {
                binding.ccStepView.visibility = View.VISIBLE
                binding.statusView.moveToStep(2)
                binding.txtStatusMsg.text = rm.appString(R.string.msg_status_order_success_screen_rider_around_corner)
                initWebView(order.delivery_tracing_link)
            }
            else -> {
                binding.ccStepView.visibility = View.VISIBLE
                binding.txtStatusMsg.text = rm.appString(R.string.msg_status_order_success_screen_order_placed)
            }
        }
    }

    private fun initWebView(link: String?) {
        // The top area is shown even when there is no link to load.
        binding.ccTop.visibility = View.VISIBLE
        if (link.isNullOrEmpty()) return
        // Repeated refreshes with the same link do not reload the page or restart the shimmer.
        if (binding.webview.url == link) return
        binding.ivShimmer.setShimmer(this)
        binding.ivShimmer.visibility = View.VISIBLE
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // `tel` links go to the dialer, and returning `true` stops the `WebView` from
                // trying to load them.
                if (url.startsWith("tel")) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Once the page loads, the success image and the shimmer give way to the tracking
                // page.
                binding.ivOrdersuccess.visibility = View.GONE
                binding.ivShimmer.visibility = View.GONE
                binding.webview.visibility = View.VISIBLE
            }
        }
        binding.webview.loadUrl(link)
    }

    private fun showDialogOrderCancel() {
        if (cancelDialogShown) return
        cancelDialogShown = true
        val builder = AlertDialog.Builder(this)
        // Not cancellable, so only OK closes it, and that always leads to the store with the cart
        // cleared.
        builder.setCancelable(false)
        val dialogBinding = DialogAlert1Binding.inflate(layoutInflater)
        dialogBinding.txtTitle.text = rm.appString(R.string.msg_status_order_success_screen_order_cancel)
        dialogBinding.llNoBtn.cc.visibility = View.GONE
        dialogBinding.llYesBtn.txtAll.text = rm.appString(R.string.ok)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        // A transparent window lets the layout's own background and shape show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.llYesBtn.cc.setOnClickListener {
            dialog.dismiss()
            goToStore(true)
        }
        dialog.show()
    }

    private fun initAdsViewPager(ads: ArrayList<StoreCheckoutAd>) {
        val adapter = ViewPagerAdsAdapter(this, ads, 1000, this::onMuteAudio, this::onUnmuteAudio)
        binding.adsViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.adsViewPager.adapter = adapter
        // Keeping every page alive lets `findViewWithTag` find any page's player and mute buttons;
        // `ads` is never empty here, so the limit is at least 1.
        binding.adsViewPager.offscreenPageLimit = ads.size
        val offsetPx = resources.getDimension(R.dimen.view_20dp) + resources.getDimension(R.dimen.view_10dp)
        // Each page shifts by `-offsetPx × position`, so the page to the right (position 1) slides
        // `offsetPx` left and peeks in beside the current one.
        binding.adsViewPager.setPageTransformer { page, position -> page.translationX = -offsetPx * position }
        binding.adsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The previous video stops on every page change, even when the new page has no
                // player and the method returns early.
                stopExoPlayer()
                val exoView = binding.adsViewPager.findViewWithTag<StyledPlayerView>("exo_$position") ?: return
                loadVideoAd(ads[position].mediaUrl, exoView)
                // The mute buttons are reset to match `playVideo`, which always starts muted.
                binding.adsViewPager.findViewWithTag<ImageButton>("imgmute$position")?.visibility = View.VISIBLE
                binding.adsViewPager.findViewWithTag<ImageButton>("imgunmute$position")?.visibility = View.GONE
            }
        })
    }

    /** Called by the ads pager for a video ad; the first video plays once the pager shows it. */
    fun setAdsVideoUrl(url: String?) {
        // `post` waits for the pager to lay out, so the current page's tagged player view exists
        // when it is looked up.
        if (adsVideo == null && url != null) {
            adsVideo = url
            binding.adsViewPager.post {
                binding.adsViewPager.findViewWithTag<StyledPlayerView>("exo_${binding.adsViewPager.currentItem}")
                    ?.let { loadVideoAd(url, it) }
            }
        }
    }

    private fun loadVideoAd(url: String?, exoView: StyledPlayerView) {
        // A null or empty URL plays nothing.
        if (url.isNullOrEmpty()) return
        // A YouTube link is resolved to its stream (format 18) before it plays.
        if (url.contains("youtube")) {
            // Extraction finishes asynchronously; when the result lacks that format, nothing
            // plays.
            object : YouTubeExtractor(this) {
                override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta?) {
                    ytFiles?.get(18)?.let { playVideo(it.url, exoView) }
                }
            }.extract(url)
        } else playVideo(url, exoView)
    }

    private fun playVideo(url: String, exoView: StyledPlayerView) {
        try {
            // Releases any player still running, so only one exists at a time.
            stopExoPlayer()
            val player = ExoPlayer.Builder(this).build()
            exoView.player = player
            player.addMediaItem(MediaItem.fromUri(url))
            player.prepare()
            player.playWhenReady = true
            exoPlayer = player
            // Every video starts muted.
            onMuteAudio()
        } catch (e: Exception) {
        }
    }

    internal fun onMuteAudio() {
        exoPlayer?.volume = 0f
    }

    internal fun onUnmuteAudio() {
        exoPlayer?.volume = 1f
    }

    /**
     * The field is cleared even when `release` throws, so the next `playVideo` always builds a new
     * player.
     */
    private fun stopExoPlayer() {
        try {
            exoPlayer?.let {
                it.playWhenReady = false
                it.stop()
                it.release()
            }
        } catch (e: Exception) {
        }
        exoPlayer = null
    }

    fun openAdExternal(url: String?) {
        try {
            // The event is sent before the link is opened; a failure to open is caught and nothing
            // more happens.
            mixPanelHelper.triggerEventRedirectToCheckoutAds(url)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    fun openAdCategory(categoryId: Int?) {
        getMyApp().navigationUtils.navigateToStoreSelectionActivity(
            this, fromCheckout, fromCheckout, fromCheckout, categoryId, 0,
            NewAppData.instance.selectedStoreType, ""
        )
    }

    private fun goToStore(clearCart: Boolean) {
        // `clearCart` decides both whether the cart is emptied and the matching navigation flag.
        if (clearCart) cartController.clearCart()
        getMyApp().navigationUtils.navigateToStoreSelectionActivity(
            this, true, clearCart, true, 0, 0, AppPreferences.StoreType.none, ""
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The video stops before the screen is left in either case.
        stopExoPlayer()
        // From checkout the cart is spent: it is cleared and the store opens afresh.
        if (fromCheckout) goToStore(true) else finish()
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Only an order-status-updated command starts a refresh.
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED) {
            // Uses the loaded order's id, else the id passed in; with neither, nothing is fetched.
            val id = order?.id ?: orderId.takeIf { it != 0L } ?: return
            lifecycleScope.launch {
                // The refetch runs one second later, and its response redraws the screen through
                // the `orderByIdResponse` observer.
                delay(1000)
                orderViewModel.orderById(id.toString())
            }
        }
    }

    override fun onStop() {
        // The player is released here. Because `adsVideo` is already set, returning to the screen
        // does not restart the video until another page is selected.
        stopExoPlayer()
        super.onStop()
    }

    override fun onDestroy() {
        stopExoPlayer()
        binding.statusView.removeTask()
        super.onDestroy()
    }
}
