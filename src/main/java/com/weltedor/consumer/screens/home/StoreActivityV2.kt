/*
 * Builds the home feed for a multi-store setup. onCreate reads deep-link extras, wires the drawer
 * and address bar, registers observers and calls loadStore, which asks the store view model for a
 * store at the saved coordinates. onReceivedData handles the find-store command and leads to
 * getStoreById. The store response observer then fills the fixed sections and starts the category,
 * swim-lane, last-purchase and live-video requests, whose own observers fill their sections.
 * Product lane adapters are collected so that cart, inventory and product updates can redraw them
 * all, and banner auto-scrollers follow the activity's pause and resume.
 */
package com.weltedor.consumer.screens.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.databinding.ActivityStoreV2Binding
import com.weltedor.consumer.databinding.HomeFeedTitleBinding
import com.weltedor.consumer.databinding.LayoutCouldntFindProductBinding
import com.weltedor.consumer.screens.allcategories.adapters.AllCategoriesAdapter
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.cart.dialog.LoginDialog
import com.weltedor.consumer.screens.dialogs.AddressDialog
import com.weltedor.consumer.screens.main.adapters.BrandAdapter
import com.weltedor.consumer.screens.main.adapters.DealsAdapter
import com.weltedor.consumer.screens.main.adapters.LiveVideoAdapter
import com.weltedor.consumer.screens.main.adapters.ProductAdapter
import com.weltedor.consumer.screens.utils.PagerAutoScroller
import com.weltedor.consumer.screens.utils.UIConstants
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.socket.SocketHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.categoryName
import com.weltedor.consumer.utils.getIncludeInMenuCategories
import com.weltedor.consumer.utils.getLastPurchaseProducts
import com.weltedor.consumer.utils.getStoreSwimLaneProducts
import com.weltedor.consumer.utils.setLastPurchaseProducts
import com.weltedor.consumer.viewmodel.CategoryViewModel
import com.weltedor.consumer.viewmodel.ProductsViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Home of the multi-store: the store found for the current address with all its store types on
 * one page (banners, category groups, brands, last purchases, swim lanes, bottom banners, live
 * videos), the address bar and the side menu.
 */
class StoreActivityV2 : BaseActivity() {
    lateinit var binding: ActivityStoreV2Binding
    lateinit var addressDialog: AddressDialog
    val freshChatHelper: FreshChatHelper by inject()
    private val moEngager: Monengager by inject()
    private val socketHelper: SocketHelper by inject()
    private lateinit var actionBarToggle: ActionBarDrawerToggle
    private var loginDialog: LoginDialog? = null
    /**
     * Filled by productLane; inventory updates, product-update broadcasts, restarts and the
     * product dialog callback all walk this list to redraw lanes.
     */
    private val productAdapters = ArrayList<ProductAdapter>()
    /**
     * Holds the auto-scrollers of banner pagers with more than one image. They are reset in
     * onPause and restarted in onResume. initBanners resets and empties the whole list,
     * bottom-banner scrollers included, so it must run before initBottomBanners.
     */
    private val scrollers = ArrayList<PagerAutoScroller>()
    /**
     * Kept for the view-all tile; holds only the received videos, without the appended view-all
     * tile.
     */
    private var liveVideos: List<LiveVideoResponse.LiveVideo> = emptyList()
    /**
     * Deep-link targets, where 0 means none. They are set from the cat_id and product_id extras
     * and cleared by redirectIfAsked once a lookup is made.
     */
    var redirectToCategoryId: Int = 0
    var redirectToProductId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreV2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        readExtras(intent)
        initViews()
        setObservers()
        // Keeps the drawer's sign-in and account items in step with login and logout broadcasts; a
        // null state leaves the menu unchanged.
        setLoginAndLogoutBroadCastReciever { loggedIn ->
            when (loggedIn) {
                true -> updateMenu(true)
                false -> updateMenu(false)
                else -> {}
            }
        }
        // The landing event fires only for launches flagged open_from_start.
        if (intent.getBooleanExtra("open_from_start", false)) adjustHelper.triggerEventLandingHomePage()
        // Runs last, after the observers exist, so the responses that follow are seen.
        loadStore()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that redirectIfAsked's removeExtra acts on the new intent. The new deep link
        // is then tried at once against the categories already loaded.
        setIntent(intent)
        readExtras(intent)
        redirectIfAsked()
    }

    private fun readExtras(intent: Intent?) {
        intent ?: return
        // Missing extras read as 0, which redirectIfAsked treats as no redirect.
        redirectToCategoryId = intent.getIntExtra("cat_id", 0)
        redirectToProductId = intent.getIntExtra("product_id", 0)
        if (intent.getBooleanExtra("clear_cart", false)) {
            cartController.clearCart()
            // Cleared once per intent, even if it is read again.
            intent.putExtra("clear_cart", false)
        }
    }

    private fun initViews() {
        // A saved token is taken to mean the user is logged in.
        updateMenu(AppPreferences.user?.token != null)
        actionBarToggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close)
        binding.drawerLayout.addDrawerListener(actionBarToggle)
        actionBarToggle.syncState()
        // Posted so it runs after the drawer toggle has set its own icon, letting the custom
        // hamburger icon replace it.
        binding.toolbar.post {
            binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_hamburger, null)
        }
        // A null tint keeps the menu icons in their own colors.
        binding.navView.itemIconTintList = null
        binding.navView.setNavigationItemSelectedListener {
            closeDrawer()
            when (it.itemId) {
                R.id.order -> myApp.navigationUtils.navigateToOrderHistory(this)
                R.id.profile -> myApp.navigationUtils.navigateToEditProfile(this)
                R.id.address -> myApp.navigationUtils.navigateToAddressList(this)
                R.id.wallet -> myApp.navigationUtils.navigateToWallet(this)
                R.id.voucher -> myApp.navigationUtils.navigateToVouchers(this, false)
                R.id.payment -> myApp.navigationUtils.navigateToPaymentOption(this, false)
                // The help center is opened from a coroutine tied to this activity's lifecycle.
                R.id.help_center -> lifecycleScope.launch(block = HelpCenterOpener(this))
                R.id.terms -> myApp.navigationUtils.navigateToTermsAndConditions(this)
                R.id.privacy -> myApp.navigationUtils.navigateToPrivacyPolicy(this)
                R.id.logout -> loginViewModel.performLogout()
                R.id.signin -> openLoginDialog()
                else -> return@setNavigationItemSelectedListener false
            }
            // A known item is reported as handled; unknown ids return false before reaching here.
            true
        }
        binding.navView.getHeaderView(0)?.findViewById<AppCompatImageView>(R.id.img_cross)?.setOnClickListener { closeDrawer() }
        // Not focusable, so a tap opens the search screen instead of the keyboard.
        binding.etSearch.isFocusable = false
        binding.etSearch.setOnClickListener { myApp.navigationUtils.navigateToSearch(this) }
        binding.ccLocation.setSafeOnClickListener { changeAddress() }
        initAddressBar()
        loadCartView()
    }

    private fun updateMenu(loggedIn: Boolean) {
        val menu = binding.navView.menu
        menu.findItem(R.id.signin)?.isVisible = !loggedIn
        // Account items show only when logged in; the notification item stays hidden either way.
        listOf(R.id.logout, R.id.profile, R.id.order, R.id.address, R.id.voucher, R.id.payment, R.id.wallet)
            .forEach { menu.findItem(it)?.isVisible = loggedIn }
        menu.findItem(R.id.notification)?.isVisible = false
        // Payment modes are loaded only for a logged-in user.
        if (loggedIn) cartController.initPaymentModes()
    }

    private fun setObservers() {
        loginViewModel.error.observe(this) { toast(it) }
        storeViewModel.get_loaderVisisble().observe(this) { showProgress(it) }
        categoryViewModel.get_loaderVisisble().observe(this) { showProgress(it) }
        storeViewModel.errorDetail.observe(this) { handleErrors(it) }
        categoryViewModel.errorDetail.observe(this) { handleErrors(it) }
        storeViewModel.storeResponse.observe(this) { response ->
            val store = response?.data ?: return@observe
            // Responses without data return early, so the previous feed and any error view stay as
            // they were; only real data hides the error view.
            binding.llError.cc.visibility = View.GONE
            // The static sections are filled first. Then the inventory listener is bound to this
            // store, and the requests for the remaining sections go out.
            initDeliveryBar()
            initBanners(store)
            initBrands(store)
            initBottomBanners(store)
            initCouldNotFindProduct()
            // Inventory updates for this store reach every registered lane adapter; a missing
            // store id binds to 0.
            socketHelper.setInventoryListener(StoreInventoryListener(binding.root, cartController, productAdapters), store.id ?: 0)
            categoryViewModel.getCategories()
            categoryViewModel.getStoreSwimLaneProducts()
            getLastPurchases(store)
            storeViewModel.fetchLiveVideos(store.id.toString())
            storeViewModel.getStoreMessage(store.id.toString())
            initClosureAndMessage("home", binding.closure)
        }
        // Association changes only refresh the delivery time bar.
        storeViewModel.storeAssociationResponse.observe(this) { initDeliveryBar() }
        categoryViewModel.categoriesResponse.observe(this) {
            initCategoryGroups()
            // A deep-link category id can only be resolved once categories exist, so the redirect
            // is tried here.
            redirectIfAsked()
        }
        categoryViewModel.storeSwimLanesProductsResponse.observe(this) { initSwimLanes() }
        storeViewModel.liveVideoResponse.observe(this) { initLiveVideos(it?.data?.liveVideos) }
    }

    private fun showProgress(show: Boolean) {
        if (show) showLoader(binding.llProgress, binding.ns) else hideLoader(binding.llProgress, binding.ns)
    }

    /** Finds the store that delivers to the current address; the answer comes as a broadcast. */
    private fun loadStore() {
        val location = AppPreferences.haveCurrentLocation()
        // Without both coordinates, the user is sent to pick a location and no store lookup runs.
        if (location?.latitude == null || location.longitude == null) {
            myApp.navigationUtils.navigateToSetLocation(this, location)
            return
        }
        storeViewModel.findStoreV2(location.latitude.toString(), location.longitude.toString())
    }

    /**
     * Handles the find-store command. A missing or zero store id clears the cart and the saved
     * store, then shows the store-not-available error, whose action opens the address change.
     */
    private fun onFindStoreResponse() {
        initAddressBar()
        val storeId = NewAppData.instance.findStoreV2?.storeId
        if (storeId == null || storeId == 0) {
            cartController.clearCart()
            NewAppData.instance.removeStore()
            handleErrorViews(
                ErrorModel(rm.appString(R.string.error_msg_store_not_available), null, ErrorModel.ErrorStatus.STORE_NOT_AVAILABLE),
                binding.llError.cc
            ) { changeAddress() }
            return
        }
        // The cart belongs to one store; another store means starting afresh.
        if (NewAppData.instance.store?.id != null && NewAppData.instance.store?.id != storeId) cartController.clearCart()
        // With a saved store 5 and a found store 7, the cart is cleared first; with no saved store
        // it is kept. Either way, the cart is then tied to the found id and the store details are
        // requested, which leads to the store response observer.
        cartController.updateCartListOnStoreLand(storeId)
        storeViewModel.getStoreById(storeId)
    }

    fun initAddressBar() {
        binding.lblDeliverTo.text = rm.appString(R.string.lbl_deliver_to)
        // Shows the saved location's full address, or nothing when no location is saved.
        binding.txtAddress.text = AppPreferences.haveCurrentLocation()?.fullAddress
    }

    private fun initDeliveryBar() {
        val duration = NewAppData.instance.findStoreV2?.delivery?.duration
        // A missing or empty duration hides the bar instead of showing an empty time.
        if (duration.isNullOrEmpty()) {
            binding.ccDeliveryTime.visibility = View.GONE
        } else {
            binding.ccDeliveryTime.visibility = View.VISIBLE
            binding.lblDeliversIn.text = rm.appString(R.string.arrives_in)
            binding.txtDeliveryTime.text = duration
        }
    }

    fun changeAddress() {
        // Without a token, the user goes to the location picker instead of the saved-address
        // dialog.
        if (AppPreferences.user?.token == null) {
            myApp.navigationUtils.navigateToSetLocation(this, AppPreferences.haveCurrentLocation())
            return
        }
        try {
            addressDialog = AddressDialog {}
            // The shared address list is sorted before the dialog is shown, so the dialog reads it
            // in that order.
            NewAppData.instance.sortAddressList()
            addressDialog.showNow(supportFragmentManager, "addressDialog")
        } catch (e: Exception) {
        }
    }

    fun loadCartView() {
        initCartViewWithHideDeliveryFeesDetail(binding.llCartBtn)
    }

    private fun initBanners(store: Store) {
        // Old scrollers are reset before their pagers are removed, so none keeps driving a
        // detached pager.
        scrollers.forEach { it.reset() }
        scrollers.clear()
        binding.ccLinearBanner.removeAllViews()
        if (store.banners.isNotEmpty()) binding.ccLinearBanner.addView(bannerPager(store.banners, BannerClickHandler(store.banners, this)))
    }

    private fun initBottomBanners(store: Store) {
        binding.ccLinearBottomBanner.removeAllViews()
        // Null banner entries are dropped before deciding whether a pager is shown at all.
        val banners = store.bottomBanners.filterNotNull()
        if (banners.isNotEmpty()) {
            binding.ccLinearBottomBanner.addView(bannerPager(banners, BottomBannerClickHandler(ArrayList<Store.BannerImage?>(banners), this)))
        }
    }

    private fun bannerPager(banners: List<Store.BannerImage>, onClick: (Int) -> Unit): View {
        val pager = ViewPager(this)
        pager.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.view_220dp)
        )
        pager.adapter = DealsAdapter(this, banners, onClick)
        // A single banner does not auto-scroll. With two or more, the scroller is kept in
        // scrollers and started at once.
        if (banners.size > 1) PagerAutoScroller(pager, null, banners.size).also { scrollers.add(it) }.startAutoPlay()
        return pager
    }

    /** Menu categories in their groups, each group in its display order and up to its tile limit. */
    private fun initCategoryGroups() {
        // Both containers are emptied first, so each new categories response replaces the rows
        // instead of stacking them.
        binding.ccLinearCategories.removeAllViews()
        binding.ccLinearCategoryGroups.removeAllViews()
        val categories = NewAppData.instance.store?.getIncludeInMenuCategories() ?: return
        // Categories without a group name share the "" group. Groups are ordered by their first
        // category's display order, and a missing or non-numeric order sorts last; for example,
        // orders "2", "x" and "1" give groups 1, then 2, then x.
        categories.groupBy { it.category_group_name ?: "" }
            .entries.sortedBy { entry -> entry.value.firstOrNull()?.category_group_display_order?.toIntOrNull() ?: Int.MAX_VALUE }
            .forEach { (groupName, list) ->
                val limit = list.firstOrNull()?.category_group_tiles_limit ?: list.size
                binding.ccLinearCategoryGroups.addView(title(groupName, null))
                val rv = recycler(GridLayoutManager(this, 3))
                rv.adapter = AllCategoriesAdapter(this, list.take(limit), CategoryGroupClickHandler(this))
                binding.ccLinearCategoryGroups.addView(rv)
            }
        if (binding.ccLinearCategoryGroups.childCount == 0 && categories.isNotEmpty()) {
            val rv = recycler(GridLayoutManager(this, 3))
            rv.adapter = AllCategoriesAdapter(this, categories, CategoryClickHandler(this))
            binding.ccLinearCategories.addView(rv)
        }
    }

    private fun initBrands(store: Store) {
        binding.ccLinearBrands.removeAllViews()
        // A store without brand cards gets no brand row.
        if (store.brandCards.isEmpty()) return
        val rv = recycler(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        rv.adapter = BrandAdapter(this, store.brandCards, BrandClickHandler(this))
        binding.ccLinearBrands.addView(rv)
    }

    private fun getLastPurchases(store: Store) {
        binding.ccLinearLastpurchaseSwimlane.removeAllViews()
        val ids = AppPreferences.user?.lastPurchaseSwimelaneProductIds
        // Without saved product ids no request is made, and the section stays empty.
        if (ids.isNullOrEmpty()) return
        productsViewModel.getProductsByIds(ids, store.id.toString()) { products ->
            store.setLastPurchaseProducts(products.toMutableList())
            initLastPurchases()
        }
    }

    private fun initLastPurchases() {
        binding.ccLinearLastpurchaseSwimlane.removeAllViews()
        // Null entries are dropped, and an empty result shows no title either.
        val products = NewAppData.instance.store?.getLastPurchaseProducts()?.filterNotNull() ?: return
        if (products.isEmpty()) return
        binding.ccLinearLastpurchaseSwimlane.addView(title(rm.appString(R.string.lbl_buy_again), null))
        binding.ccLinearLastpurchaseSwimlane.addView(
            productLane(
                products, AppPreferences.ADD_TO_CART_SOURCE.PAST_PURCHASE.toString(),
                LastPurchaseAddItemHandler(this), LastPurchaseRemoveItemHandler(this),
                LastPurchaseOutOfStockHandler(this), LastPurchaseImageClickHandler(this)
            )
        )
    }

    private fun initSwimLanes() {
        binding.ccLinearStoreSwimlanes.removeAllViews()
        val store = NewAppData.instance.store ?: return
        // Each entry maps a sub-category id to its products; lanes without any non-null product
        // are skipped.
        store.getStoreSwimLaneProducts().forEach { (subCategoryId, list) ->
            val products = list.filterNotNull()
            if (products.isEmpty()) return@forEach
            // The owning category's index lets the title's view-all open it. When no category
            // holds the sub-category, the index is -1, the title is blank and view-all does
            // nothing.
            val catIndex = store.categories.indexOfFirst { cat -> cat.sub_categories.any { it.sub_category_id == subCategoryId } }
            val subCategory = store.categories.getOrNull(catIndex)?.sub_categories?.firstOrNull { it.sub_category_id == subCategoryId }
            binding.ccLinearStoreSwimlanes.addView(title(subCategory?.categoryName() ?: "") {
                if (catIndex >= 0) myApp.navigationUtils.navigateToCategoryDetails(this, catIndex)
            })
            binding.ccLinearStoreSwimlanes.addView(
                productLane(
                    products, AppPreferences.ADD_TO_CART_SOURCE.SWIMLANE.toString(),
                    SwimLaneAddItemHandler(this), SwimLaneRemoveItemHandler(this),
                    SwimLaneOutOfStockHandler(this), SwimLaneImageClickHandler(this)
                )
            )
        }
    }

    private fun initLiveVideos(videos: List<LiveVideoResponse.LiveVideo>?) {
        // Set before the early return, so an empty answer also empties what view-all would open.
        liveVideos = videos ?: emptyList()
        binding.ccLinearLiveVideos.removeAllViews()
        if (videos.isNullOrEmpty()) return
        val rv = recycler(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // The strip lacked its "view all" tile, so the list of all videos could not be opened; it goes last.
        val tiles = videos + LiveVideoResponse.LiveVideo(viewType = UIConstants.VIEW_LIVE_VIDEO_VIEW_ALL_ITEM)
        rv.adapter = LiveVideoAdapter(this, tiles, LiveVideoThumbClickHandler(this), LiveVideoViewAllClickHandler(this))
        binding.ccLinearLiveVideos.addView(rv)
    }

    private fun initCouldNotFindProduct() {
        binding.ccLinearCouldNotFindYourProduct.removeAllViews()
        val view = LayoutCouldntFindProductBinding.inflate(layoutInflater, binding.ccLinearCouldNotFindYourProduct, false)
        view.root.setOnClickListener { myApp.navigationUtils.navigateToItemSuggestion(this) }
        binding.ccLinearCouldNotFindYourProduct.addView(view.root)
    }

    private fun productLane(
        products: List<ProductResponse>, source: String,
        onAdd: (Int, ProductResponse?, ProductAdapter) -> Unit,
        onRemove: (Int, ProductResponse?, ProductAdapter) -> Unit,
        outOfStock: (Int, ProductResponse?, Int?) -> Unit,
        onImage: (ProductResponse?) -> Unit
    ): View {
        val rv = recycler(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        val adapter = ProductAdapter(12, source, this, cartController, products, onAdd, onRemove, outOfStock, onImage)
        // The adapter is registered in productAdapters, so later refreshes reach this lane.
        productAdapters.add(adapter)
        rv.adapter = adapter
        return rv
    }

    private fun recycler(layoutManager: RecyclerView.LayoutManager): RecyclerView {
        val rv = RecyclerView(this)
        rv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        rv.layoutManager = layoutManager
        // Nested scrolling is off so these lists move with the outer page instead of scrolling on
        // their own.
        rv.isNestedScrollingEnabled = false
        return rv
    }

    private fun title(text: String, onViewAll: (() -> Unit)?): View {
        val title = HomeFeedTitleBinding.inflate(layoutInflater)
        title.txtFeedTitle.text = text
        // View-all shows only when an action is given.
        title.ccViewAll.visibility = if (onViewAll == null) View.GONE else View.VISIBLE
        onViewAll?.let { action -> title.ccViewAll.setOnClickListener { action() } }
        return title.root
    }

    /** A deep link's category (and product) opens once the categories are known, only once. */
    private fun redirectIfAsked() {
        if (redirectToCategoryId == 0) return
        val categories = NewAppData.instance.store?.categories ?: return
        // With categories null or empty, the target is kept for a later call, such as the
        // categories observer.
        if (categories.isEmpty()) return
        val index = categories.indexOfFirst { it.category_id == redirectToCategoryId }
        val productId = redirectToProductId.takeIf { it != 0 }
        // Both targets are cleared before navigating, even when no category matches, so an unknown
        // id is dropped and never retried. For example, cat_id 42 found at index 3 opens category
        // 3 with the product id, or with null when product_id was 0.
        redirectToCategoryId = 0
        redirectToProductId = 0
        intent?.removeExtra("cat_id")
        if (index >= 0) myApp.navigationUtils.navigateToCategoryDetails(this, index, productId)
    }

    fun onCategoryClick(position: Int, category: CategoryResponse?) {
        // The position is ignored; the index comes from the store's category list, so a category
        // not in that list opens nothing.
        val index = NewAppData.instance.store?.categories?.indexOf(category) ?: -1
        if (index >= 0) myApp.navigationUtils.navigateToCategoryDetails(this, index)
    }

    fun onBrandClick(position: Int, brand: Store.StoreBrandCards) {
        // The brand's id is matched against category ids; a brand without a matching category
        // opens nothing.
        val index = NewAppData.instance.store?.categories?.indexOfFirst { it.category_id == brand.id } ?: -1
        if (index >= 0) myApp.navigationUtils.navigateToCategoryDetails(this, index)
    }

    fun onAddItemClicked(position: Int, item: ProductResponse?, adapter: ProductAdapter) {
        lifecycleScope.launch(block = ItemChangedNotifier(adapter, position))
        // The cart bar is rebuilt after each add and remove so its totals follow the change.
        loadCartView()
    }

    fun onRemoveItemClicked(position: Int, item: ProductResponse?, adapter: ProductAdapter) {
        notifyRemovedItem(adapter, position)
        loadCartView()
    }

    fun onImageClick(item: ProductResponse?) {
        // When the dialog's callback runs, every registered lane is redrawn.
        openProductDialog(item?.product_id) { productAdapters.forEach { it.notifyDataSetChanged() } }
    }

    fun onLiveVideoThumbClick(position: Int, video: LiveVideoResponse.LiveVideo?) {
        video ?: return
        myApp.navigationUtils.navigateToLiveCommerceFullScreenVideo(this, video)
    }

    fun onLiveVideoViewAllClick() {
        myApp.navigationUtils.navigateToLiveVideoList(this, liveVideos)
    }

    private fun openLoginDialog() {
        loginDialog = LoginDialog { onLoginSuccess(loginViewModel, moEngager) {} }
        loginDialog?.show(supportFragmentManager, "login_dialog")
        // Phone focus and the keyboard are requested half a second later, after the dialog has
        // been shown.
        binding.root.postDelayed({ loginDialog?.requestPhoneNumberFocusAndOpenKeyboard() }, 500)
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun handleErrors(error: ErrorModel) {
        handleErrorViews(error, binding.llError.cc) {
            when (it) {
                // Connection and timeout errors retry the whole store lookup, and an unavailable
                // store opens the address change; other errors have no retry action.
                ErrorModel.ErrorStatus.NO_CONNECTION, ErrorModel.ErrorStatus.TIMEOUT -> loadStore()
                ErrorModel.ErrorStatus.STORE_NOT_AVAILABLE -> changeAddress()
                else -> {}
            }
        }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Find-store answers continue the load, address updates restart it, delivery-time updates
        // refresh the bar, and product updates redraw every lane.
        when (dataCommandName) {
            Constants.BCR_COMMAND_VALUE_FIND_STORE_RESPONSE_V2 -> onFindStoreResponse()
            Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS -> loadStore()
            Constants.BCR_COMMAND_VALUE_UPDATE_DELIVERY_TIME -> initDeliveryBar()
            Constants.BCR_COMMAND_VALUE_UPDATE_PRODUCT -> productAdapters.forEach { it.notifyDataSetChanged() }
            Constants.BCR_COMMAND_VALUE_OTP -> {
                val otp = intent.getStringExtra(Constants.BCR_DATA_KEY)
                // An OTP value of "timeout", in any letter case, is ignored; any other code goes
                // to the login dialog if one was opened.
                if (otp != null && !otp.equals("timeout", true)) loginDialog?.gotoVerifyOTP(otp)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        initAddressBar()
        loadCartView()
        // Returning to the screen refreshes the address bar, the cart bar and every lane so they
        // show the current state.
        productAdapters.forEach { it.notifyDataSetChanged() }
    }

    override fun onResume() {
        super.onResume()
        // The socket connects on each resume and is closed only in onDestroy.
        socketHelper.establishConnection()
        binding.nudge.initialiseNudgeView(this)
        // Banners auto-scroll only while the screen is in the foreground.
        scrollers.forEach { it.startAutoPlay() }
    }

    override fun onPause() {
        super.onPause()
        scrollers.forEach { it.reset() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up action opens the drawer.
        binding.drawerLayout.openDrawer(binding.navView)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first; otherwise the activity handles back as usual.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        socketHelper.closeConnection()
    }
}
