/*
 * Shows a placed order and any child orders as receipt cards, with a carousel of checkout ads that
 * can autoplay muted video and, after checkout, an in-app review prompt. onCreate reads the intent
 * extras, may swap in the cart controller's order, registers the LiveData observers, builds the
 * cards and then requests ads for the order's store. The ads observer builds the pager, and its
 * page callbacks load video into one shared ExoPlayer field, which stopExoPlayer releases before
 * each new load and on stop, destroy and back. A broadcast reporting an order status change
 * refetches the order after a second, and the observer rebuilds every card from the response.
 */
package com.weltedor.consumer.screens.order_success

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CheckoutAdsByStore
import com.weltedor.consumer.data.model.response.CheckoutAdsByStore.StoreCheckoutAd
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ActivityOrderSuccessV2Binding
import com.weltedor.consumer.databinding.LayoutOrderSuccessMultiStoreBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.checkout.adapters.CheckoutAdditionalCostAdapter
import com.weltedor.consumer.screens.checkout.adapters.CheckoutMultiStoreProductAdapter
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.initStoreTypeDeliveryView
import com.weltedor.consumer.screens.utils.view.IdleItemAnimator
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.viewmodel.OrderViewModel
import com.weltedor.riderr.presentation.utils.view.HorizontalMarginItemDecoration
import com.lib.youtubeExtractor.VideoMeta
import com.lib.youtubeExtractor.YouTubeExtractor
import com.lib.youtubeExtractor.YtFile
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ViewPagerAdsAdapter

class OrderSuccessV2Activity : BaseActivity() {
    var adsVideoUrl: String? = null
    private lateinit var binding: ActivityOrderSuccessV2Binding
    /**
     * Set only from the intent. It decides whether the order comes from the cart controller,
     * whether a review is requested and whether going back clears the cart and opens store
     * selection.
     */
    var fromCheckout: Boolean = false
    private var order: OrderHistoryResponse? = null
    private var orderId: Long = 0
    /**
     * Replaced by each non-empty ads response and passed on to the pager.
     */
    private var ads: ArrayList<StoreCheckoutAd> = ArrayList()
    private var storeIdForCheckoutAds: Int? = 0
    /**
     * Set only in initReviews. askForReview is reached only from that method's callback, after
     * this field has been assigned.
     */
    private lateinit var manager: ReviewManager
    private var reviewInfo: ReviewInfo? = null
    internal val freshChatHelper: FreshChatHelper by inject()
    private val orderViewModel by viewModel<OrderViewModel>()


    /**
     * Observers are registered before the ad request is sent, so the ads response is rendered by
     * the ads observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSuccessV2Binding.inflate(layoutInflater).apply {
            lifecycleOwner = this@OrderSuccessV2Activity
        }
        setContentView(binding.root)

        // Each field keeps its default unless the matching extra is present.
        intent?.let {
            if (it.hasExtra("from_checkout")) {
                fromCheckout = intent.getBooleanExtra("from_checkout", false)
            }
            if (it.hasExtra("current_order")) {
                order = it.getParcelableExtra("current_order")
            }
            if (it.hasExtra("order_id")) {
                orderId = it.getLongExtra("order_id", 0)
            }
        }


        // From checkout, the intent's current_order is replaced by the cart controller's order, so
        // both refer to the same object.
        if (fromCheckout) {
            order = cartController.orderResponse
            storeIdForCheckoutAds = order?.store?.id
            initReviews()
            loginViewModel.customerDetails()
            AppPreferences.removeVoucherResponse(NewAppData.instance.store?.id)
            k2PanelHelper.triggerEventOrderSuccess(order)
        } else {
            storeIdForCheckoutAds = NewAppData.instance.findStore?.getStoreIDByPriorityForVouchersAndOthers()
        }

        // The ad request uses the order's store id. When the order or its store is null, the id is
        // null and no ads are requested.
        storeIdForCheckoutAds = order?.store?.id
        setObservers()
        initViews()
        getCheckoutAdsByStoreId(storeIdForCheckoutAds)
    }


    private fun setObservers() {
        // A non-empty list shows the pager and rebuilds it. A null or empty list hides the pager.
        // The non-null assertion holds because the list was checked just above.
        storeViewModel.storeAdsResponse.observe(this) { response: BaseResponse<CheckoutAdsByStore> ->
            if (!response.data?.storeCheckoutAds.isNullOrEmpty()) {
                binding.adsViewPager.visibility = View.VISIBLE
                ads = response.data?.storeCheckoutAds!!
                initAdsViewPager(ads)
            } else {
                binding.adsViewPager.visibility = View.GONE
            }
        }

        // A refetched order replaces the field, is written back to the cart controller when the
        // screen came from checkout, and triggers a full rebuild of the cards.
        orderViewModel.orderByIdResponse.observe(this) { response: BaseResponse<OrderHistoryResponse> ->
            response.data?.let {
                order = it
                if (fromCheckout) cartController.orderResponse = order
                initViews()
            }
        }

    }

    /**
     * Runs from onCreate and after every refetch, so it rebuilds the whole screen each time.
     */
    private fun initViews() {
        binding.tb.txtTitle.text = rm.appString(R.string.orders_tracking)
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }

        GlideApp.with(binding.root.context)
            .load(rm.appString(R.string.order_success_screen_image))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivOrdersuccess)

        binding.llBtnHelp.txtAll.text = rm.appString(R.string.get_help)
        binding.llBtnHelp.cc.setOnClickListener {
            lifecycleScope.launch {
                openHelpCenter(freshChatHelper)
            }
        }

        binding.txtOrderId.text = "${order?.id}"
        binding.txtAddress.text = order?.address?.fullAddress
        binding.txtAddressType.text = "${order?.address?.tag ?: ""}"

        binding.txtOrderId.setOnClickListener {
            copyToClipboard("Order Id: ${order?.id}")
        }
        binding.imgCopy.setOnClickListener {
            copyToClipboard("Order Id: ${order?.id}")
        }

        // The parent order goes first and its child orders follow. For example, a parent with two
        // children gives three cards. Clearing child_orders changes the shared object, so a second
        // call on that same object shows only the parent; a refetch supplies a fresh object.
        val orderList: ArrayList<OrderHistoryResponse> = ArrayList()
        order?.child_orders?.let { orderList.addAll(it) }
        order?.child_orders = null
        order?.let {
            orderList.add(0, it)
        }

        // Without this, each rebuild would append a second set of cards.
        binding.llMulti.removeAllViews()


        // The lambda parameter shadows the order field, so every listener below captures the order
        // of its own card.
        orderList.forEach { order ->
            val multiStoreBinding = LayoutOrderSuccessMultiStoreBinding.inflate(layoutInflater)
            binding.llMulti.addView(multiStoreBinding.root)

            multiStoreBinding.llBtnTrack.txtAll.text = rm.appString(R.string.track_order)
            multiStoreBinding.llBtnInvoice.txtAll.text = rm.appString(R.string.view_invoice)

            multiStoreBinding.llBtnTrack.cc.setOnClickListener {
                getMyApp().navigationUtils.navigateToOrderTrack(this, order)
            }
            multiStoreBinding.llBtnInvoice.cc.setOnClickListener {
                // Goes to the same tracking screen with the invoice flag set.
                getMyApp().navigationUtils.navigateToOrderTrack(this, order, true)
            }


            multiStoreBinding.txtOrderId.setOnClickListener {
                copyToClipboard("Order Id: ${order.id}")
            }
            multiStoreBinding.imgCopy.setOnClickListener {
                copyToClipboard("Order Id: ${order.id}")
            }

            multiStoreBinding.txtOrderId.text = "${order?.id ?: ""}"
            multiStoreBinding.txtStoreName.text = "${order?.storeType?.storeTypeText ?: ""}"


            multiStoreBinding.root.initStoreTypeDeliveryView(
                multiStoreBinding.txtEstTime,
                multiStoreBinding.imgRound,
                multiStoreBinding.imgDeliveryIcon,
                order.storeType
            )

            // A non-empty logo URL shows the image and hides the store-type text. Otherwise the
            // text is shown instead.
            val logo = order.storeType?.storeTypeLogo
            if (!logo.isNullOrEmpty()) {
                GlideApp.with(this).load(logo).into(multiStoreBinding.imgStoreLogo)
                multiStoreBinding.imgStoreLogo.visibility = View.VISIBLE
                multiStoreBinding.txtStoreName.visibility = View.GONE
            } else {
                multiStoreBinding.imgStoreLogo.visibility = View.GONE
                multiStoreBinding.txtStoreName.visibility = View.VISIBLE
            }


            // Toggles the item list and its divider. The arrow turns to 270 degrees when the card
            // expands and back to 90 when it collapses, over 500 ms.
            multiStoreBinding.ccTop.setOnClickListener {
                if (multiStoreBinding.rcvItems.visibility == View.GONE) {
                    multiStoreBinding.rcvItems.visibility = View.VISIBLE
                    multiStoreBinding.line2.visibility = View.VISIBLE
                    multiStoreBinding.imgArrow.animate().apply {
                        rotation(270f)
                        duration = 500
                        withLayer()
                    }
                } else {
                    multiStoreBinding.rcvItems.visibility = View.GONE
                    multiStoreBinding.line2.visibility = View.GONE
                    multiStoreBinding.imgArrow.animate().apply {
                        rotation(90f)
                        duration = 500
                        withLayer()
                    }

                }
            }


            val productAdapter = CheckoutMultiStoreProductAdapter(this, order.products ?: mutableListOf())
            multiStoreBinding.rcvItems.apply {
                layoutManager = LinearLayoutManager(this@OrderSuccessV2Activity)
                adapter = productAdapter
                itemAnimator = IdleItemAnimator()
            }

            // All amounts are shown as text prefixed with Rs. The voucher row only appears when
            // the order has a voucher.
            multiStoreBinding.subtotal.text = "Rs  ${order.subtotal()}"
            val voucher = order.voucher
            if (voucher != null) {
                multiStoreBinding.ccVoucher.visibility = View.VISIBLE
                multiStoreBinding.voucher.text = "-Rs  ${voucher.voucherPrice()}"
            }
            multiStoreBinding.deliveryFee.text = "Rs  ${order.deliveryFees()}"
            multiStoreBinding.total.text = "Rs  ${order.total()}"


            val addtionalAdapter = CheckoutAdditionalCostAdapter(this, order.additionalCosts?.filterNotNull(), null, false)
            multiStoreBinding.rcvAdditonalCost.apply {
                layoutManager = LinearLayoutManager(this@OrderSuccessV2Activity)
                adapter = addtionalAdapter
            }

            // The wallet amount is truncated to a whole number and subtracted from the total. For
            // example, wallet 150.75 and total 1000 show -Rs 150 and Rs 850.
            val walletPaymentMethod = order.payment_method.firstOrNull { it.slug == "wallet" }
            val walletUsed = walletPaymentMethod?.amount?.toDouble()?.toInt()
            if (walletPaymentMethod != null && walletUsed != null) {
                multiStoreBinding.ccWallet.visibility = View.VISIBLE
                multiStoreBinding.walletAmount.text = "-Rs  $walletUsed"
                val total = order.total().toDouble().minus(walletUsed).toInt()
                multiStoreBinding.total.text = "Rs  $total"
            } else {
                multiStoreBinding.total.text = "Rs  ${order.total()}"
            }


        }
    }


    /**
     * A null store id sends no request, so the pager keeps its layout visibility.
     */
    private fun getCheckoutAdsByStoreId(storeId: Int?) {
        if (storeId != null) {
            storeViewModel.getCheckoutAdsByStoreId(storeId)
        }
    }


    /**
     * Logs the analytics event, then opens the URL with ACTION_VIEW. Any exception, such as no app
     * being able to handle the URL, is swallowed.
     */
    fun openAdExternal(url: String?) {
        try {
            mixPanelHelper.triggerEventRedirectToCheckoutAds(url)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (error: Exception) {
        }
    }

    /**
     * From checkout the three navigation flags are true. Otherwise they are false. Both calls pass
     * the tapped category and the currently selected store type.
     */
    fun openAdCategory(categoryId: Int?) {
        if (fromCheckout) {
            getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                this, true, true, true, categoryId, 0,
                NewAppData.instance.selectedStoreType, ""
            )
        } else {
            getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                this, false, false, false, categoryId, 0,
                NewAppData.instance.selectedStoreType, ""
            )
        }
    }

    /**
     * Removes the decoration added by an earlier build so that rebuilds do not stack margins. On
     * the first build there is none, and the exception this throws is swallowed.
     */
    private fun initAdsViewPager(adsList: ArrayList<StoreCheckoutAd>) {
        try {
            binding.adsViewPager.removeItemDecorationAt(0)
        } catch (e: Exception) {
        }

        try {
            // The adapter receives the mute and unmute callbacks so its buttons can control the
            // shared player.
            val adapter = ViewPagerAdsAdapter(this, adsList, 1000, this::onMuteAudio, this::onUnmuteAudio)
            binding.adsViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.adsViewPager.adapter = adapter

            // Each page is shifted by minus the offset times its position. For example, the page
            // at position 1 moves left by the full offset, which lets neighbouring pages show at
            // the edges.
            val offsetPx = (resources.getDimension(R.dimen.view_20dp) + resources.getDimension(R.dimen.view_10dp))
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                page.translationX = -offsetPx * position
            }

            binding.adsViewPager.setPageTransformer(pageTransformer)
            // This is the resource id, not a pixel value, and it is handed to the decoration.
            val currentItemHorizontalMarginPx = R.dimen.view_20dp
            val pageTranslationX = HorizontalMarginItemDecoration(this, currentItemHorizontalMarginPx)
            binding.adsViewPager.addItemDecoration(pageTranslationX)
            // All pages stay attached, so findViewWithTag can reach the player view of any page.
            binding.adsViewPager.offscreenPageLimit = adsList.size
            binding.adsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // True only while the first page is fully at rest, so the first ad's video
                    // starts without any page selection.
                    if (position.toString() == "0" && positionOffset.toString() == "0.0") {
                        // Pages are found by the tag exo_ followed by their position. When no such
                        // view exists, nothing is loaded.
                        val exoView = binding.adsViewPager.findViewWithTag<StyledPlayerView>("exo_" + position)
                        if (exoView != null) {
                            loadVideoAd(adsList[position].mediaUrl, exoView)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // The previous page's player is released first. Then the new page's
                        // buttons are reset to the muted state and the audio is muted, so each
                        // page starts silent.
                        stopExoPlayer()
                        val exoView = binding.adsViewPager.findViewWithTag<StyledPlayerView>("exo_" + position)
                        if (exoView != null) {
                            loadVideoAd(adsList[position].mediaUrl, exoView)
                            val imgMute = binding.adsViewPager.findViewWithTag<ImageButton>("imgmute$position")
                            val imgUnmute = binding.adsViewPager.findViewWithTag<ImageButton>("imgunmute$position")
                            imgMute.visibility = View.VISIBLE
                            imgUnmute.visibility = View.GONE
                            onMuteAudio()
                        }
                    } catch (error: Exception) {
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } catch (e: Exception) {
        }


    }


    /**
     * URLs containing youtube are resolved asynchronously through the extractor before playback.
     * Any other URL is played directly. The try only covers the synchronous part.
     */
    fun loadVideoAd(url: String?, exoView: StyledPlayerView) {
        try {
            if (url?.contains("youtube") == true) {
                object : YouTubeExtractor(this) {
                    override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta?) {
                        ytFiles?.let {
                            // Only this single format is looked up; when it is absent from the
                            // result, nothing is played.
                            val itag = 18 //Quality Format Code For Video
                            val downloadUrl: String = it[itag]?.url ?: return@let
                            loadNewVideoInExoPlayer(downloadUrl, exoView)
                        }
                    }
                }.extract(url)
            } else {
                loadNewVideoInExoPlayer(url.toString(), exoView)
            }
        } catch (e: Exception) {
        }
    }


    private var isVideoLoadFirstTime = true


    /**
     * One player serves the whole screen. Every load builds a new player and releases the old one
     * first.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Playback starts as soon as the player is prepared and is always muted at first.
     */
    fun loadNewVideoInExoPlayer(url: String, exoView: StyledPlayerView) {
        stopExoPlayer()
        exoPlayer = ExoPlayer.Builder(this).build()
        exoView.player = exoPlayer
        val mediaItem: MediaItem = MediaItem.fromUri(url)
        exoPlayer.addMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        onMuteAudio()
    }


    internal fun onMuteAudio() {
        muteExoPlayer(true)
    }

    internal fun onUnmuteAudio() {
        muteExoPlayer(false)
    }

    /**
     * Does nothing until a player has been built. Muting sets the volume to zero, and unmuting
     * sets the value below.
     */
    private fun muteExoPlayer(mute: Boolean) {
        try {
            if (::exoPlayer.isInitialized) {
                if (exoPlayer.volume == 0.0f) {
                    //Player is Muted
                } else {
                    //Player is UnMuted
                }
                if (mute) {
                    exoPlayer.volume = 0.0f
                } else {
                    exoPlayer.volume = 100.0f
                }
            }
        } catch (error: Exception) {
        }
    }


    override fun onDestroy() {
        stopExoPlayer()
        super.onDestroy()
    }

    /**
     * Releasing here means the video stops whenever the screen is no longer visible.
     */
    override fun onStop() {
        stopExoPlayer()
        super.onStop()
    }

    /**
     * The field stays initialized after release, so later calls repeat stop and release inside the
     * try.
     */
    private fun stopExoPlayer() {
        try {
            if (::exoPlayer.isInitialized) {
                exoPlayer.playWhenReady = false
                exoPlayer.stop()
                exoPlayer.release()
            }
        } catch (error: Exception) {
        }
    }


    /**
     * Called only after checkout. The review is requested only when fetching the review info
     * succeeds.
     */
    private fun initReviews() {
        manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewInfo = request.result
                askForReview()
            }
        }
    }


    private fun askForReview() {
        // The review flow starts 2500 ms later on the main thread. Its failure and completion are
        // ignored.
        Handler(Looper.getMainLooper()).postDelayed({
            if (reviewInfo != null) {
                val flow = manager.launchReviewFlow(this, reviewInfo!!)
                flow.addOnFailureListener { _ ->
                }.addOnCompleteListener { _ ->
                }
            }
        }, 2500)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        stopExoPlayer()
        finish()
        if (fromCheckout) {
            cartController.clearCart()
            getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                this,
                true,
                true,
                true,
                0,
                0,
                AppPreferences.StoreType.none,
                ""
            )
        } else {
            finish()
        }
    }


    /**
     * Runs in lifecycleScope, so a pending fetch is cancelled when the activity is destroyed. The
     * one-second wait comes before the order is requested by its id.
     */
    private fun getOrderById() {
        lifecycleScope.launch {
            delay(1000)
            orderViewModel.orderById(order?.id.toString())
        }
    }


    /**
     * Only the order-status-updated command is handled, and it refetches the order. Every other
     * command is ignored here.
     */
    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        when (dataCommandName) {
            Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED -> {
                getOrderById()
            }
        }
    }
}
