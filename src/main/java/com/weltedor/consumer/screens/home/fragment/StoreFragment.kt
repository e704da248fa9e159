/*
 * Builds one store's home page section by section from the store response and the requests it sets
 * off. onViewCreated asks StoreViewModel for the store, and that observer fills the banners,
 * brands, bottom banners and the "couldn't find your product" tile, binds stock events, then
 * requests categories, swim lanes, last purchases and live videos, whose own observers fill their
 * containers. Each init method empties its container first, so a later response rebuilds that
 * section. Product lanes register their adapters in productAdapters so resume, the product dialog
 * and product-update broadcasts can refresh them, and banner scrollers are kept so pause and
 * resume can reset and restart them. Category, brand and lane taps become an index into the shared
 * store's category list before category details open.
 */
package com.weltedor.consumer.screens.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.databinding.FragmentStoreBinding
import com.weltedor.consumer.databinding.HomeFeedTitleBinding
import com.weltedor.consumer.databinding.LayoutCouldntFindProductBinding
import com.weltedor.consumer.screens.allcategories.adapters.AllCategoriesAdapter
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.home.StoreActivity
import com.weltedor.consumer.screens.main.adapters.BrandAdapter
import com.weltedor.consumer.screens.main.adapters.DealsAdapter
import com.weltedor.consumer.screens.main.adapters.LiveVideoAdapter
import com.weltedor.consumer.screens.home.StoreInventoryListener
import com.weltedor.consumer.screens.main.adapters.ProductAdapter
import com.weltedor.consumer.screens.utils.PagerAutoScroller
import com.weltedor.consumer.screens.utils.UIConstants
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.socket.SocketHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.categoryName
import com.weltedor.consumer.utils.getIncludeInMenuCategories
import com.weltedor.consumer.utils.getLastPurchaseProducts
import com.weltedor.consumer.utils.getStoreSwimLaneProducts
import com.weltedor.consumer.utils.setLastPurchaseProducts
import com.weltedor.consumer.viewmodel.CategoryViewModel
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.weltedor.consumer.viewmodel.ProductsViewModel
import com.weltedor.consumer.viewmodel.StoreViewModel
import kotlinx.coroutines.launch

/**
 * Home page of one store inside StoreActivity: banners, categories, brands, the customer's last
 * purchases, the store's swim lanes, bottom banners and live videos, each section built once the
 * store and its catalogue have loaded.
 */
class StoreFragment : BaseFragment() {

    lateinit var binding: FragmentStoreBinding
    /**
     * Each view model is created on its first access through the lazy delegate, so the observers
     * set up in onCreate are what first creates them.
     */
    private val storeViewModel: StoreViewModel by lazy(StoreViewModelProvider(this, null, StoreViewModelOwner(this), null))
    private val categoryViewModel: CategoryViewModel by lazy(CategoryViewModelProvider(this, null, CategoryViewModelOwner(this), null))
    private val productsViewModel: ProductsViewModel by lazy(ProductsViewModelProvider(this, null, ProductsViewModelOwner(this), null))
    val loginViewModel: LoginViewModel by lazy(LoginViewModelProvider(this, null, LoginViewModelOwner(this), null))
    private val socketHelper: SocketHelper by lazy(SocketHelperProvider(this, null, null))
    /**
     * One adapter per product lane ever built. Stock events, onResume, the product dialog and
     * product-update broadcasts all refresh every adapter in this list.
     */
    private val productAdapters = ArrayList<ProductAdapter>()
    /**
     * Set once a deep-link redirect has been handled. The categories observer can fire more than
     * once, and this keeps the redirect to one per fragment instance.
     */
    private var redirected = false
    /**
     * Auto-scrollers of the top and bottom banner pagers. They are started in onResume and reset
     * in onPause.
     */
    private val scrollers = ArrayList<PagerAutoScroller>()
    /**
     * Kept even when empty, so "view all" passes the real videos without the extra tile that
     * initLiveVideos appends.
     */
    private var liveVideos: List<LiveVideoResponse.LiveVideo> = emptyList()

    private val storeActivity: StoreActivity?
        get() = activity as? StoreActivity

    /**
     * Observers are registered here with the fragment as their owner, not the view. They are
     * registered once per fragment and can fire before the view exists, so showProgress checks
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search field cannot take focus, so a tap opens the search screen instead of typing
        // here.
        binding.etSearch.isFocusable = false
        binding.etSearch.setOnClickListener { myApp.navigationUtils.navigateToSearch(requireActivity()) }
        storeActivity?.loadCartView()
        // The id comes from the activity first, then the shared store, else 0. With 0, getStore
        // returns without a request and the page stays empty.
        getStore(storeActivity?.storeId ?: NewAppData.instance.store?.id ?: 0)
    }

    private fun setObservers() {
        // Both view models drive the same loader, so whichever reports last decides whether it
        // shows.
        storeViewModel.get_loaderVisisble().observe(this) { showProgress(it) }
        categoryViewModel.get_loaderVisisble().observe(this) { showProgress(it) }
        storeViewModel.errorDetail.observe(this) { storeActivity?.handleErrors(it) }
        categoryViewModel.errorDetail.observe(this) { storeActivity?.handleErrors(it) }
        storeViewModel.storeResponse.observe(this) { response ->
            val store = response?.data ?: return@observe
            // A store arriving hides the error layout, for example after getStore is called again
            // to retry.
            binding.llError.cc.visibility = View.GONE
            storeActivity?.updateToolBar()
            // initBanners runs before initBottomBanners because it clears the shared scrollers
            // list; the other order would drop the bottom pager's scroller.
            initBanners(store)
            initBrands(store)
            initBottomBanners(store)
            initCouldNotFindProduct()
            // The store's stock events update its products and the cart.
            socketHelper.setInventoryListener(StoreInventoryListener(binding.root, cartController, productAdapters), store.id ?: 0)
            // These four requests start only after the store has loaded, and each answer fills its
            // own section through the observers below.
            categoryViewModel.getCategories()
            categoryViewModel.getStoreSwimLaneProducts()
            getLastPurchases(store)
            storeViewModel.fetchLiveVideos(store.id.toString())
        }
        categoryViewModel.categoriesResponse.observe(this) {
            initCategories()
            // the lanes take their titles from the categories, which may come after the lanes
            initSwimLanes()
            redirectIfAsked()
        }
        categoryViewModel.storeSwimLanesProductsResponse.observe(this) { initSwimLanes() }
        storeViewModel.liveVideoResponse.observe(this) { initLiveVideos(it?.data?.liveVideos) }
    }

    private fun showProgress(show: Boolean) {
        // The loader can be reported before onCreateView has inflated the binding; such calls are
        // ignored.
        if (!::binding.isInitialized) return
        if (show) showLoader(binding.llProgress, binding.ns) else hideLoader(binding.llProgress, binding.ns)
    }

    /** Loads the store; also used to retry after a connection error. */
    fun getStore(storeId: Int) {
        // 0 means no store is known, so no request is made.
        if (storeId == 0) return
        storeViewModel.getStoreById(storeId)
    }

    private fun initBanners(store: Store) {
        scrollers.forEach { it.reset() }
        scrollers.clear()
        binding.ccLinearBanner.removeAllViews()
        // With no banners the container stays empty. The scrollers are still cleared, so no old
        // pager keeps scrolling.
        if (store.banners.isEmpty()) return
        binding.ccLinearBanner.addView(bannerPager(store.banners, StoreBannerClickHandler(store.banners, this)))
    }

    private fun initBottomBanners(store: Store) {
        binding.ccLinearBottomBanner.removeAllViews()
        // Null entries are dropped before the size check, so a list of only nulls shows no pager.
        // The click handler gets the same non-null entries as nullable items.
        val banners = ArrayList(store.bottomBanners.filterNotNull())
        if (banners.isEmpty()) return
        binding.ccLinearBottomBanner.addView(
            bannerPager(banners, StoreBottomBannerClickHandler(ArrayList<Store.BannerImage?>(banners), this))
        )
    }

    private fun bannerPager(banners: List<Store.BannerImage>, onClick: (Int) -> Unit): View {
        val pager = ViewPager(requireContext())
        pager.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.view_220dp)
        )
        pager.adapter = DealsAdapter(requireContext(), banners, onClick)
        // Only pagers with more than one banner auto-scroll. For example, with 3 banners a
        // scroller is created for 3 pages and kept for pause and resume.
        if (banners.size > 1) PagerAutoScroller(pager, null, banners.size).also { scrollers.add(it) }.startAutoPlay()
        return pager
    }

    private fun initCategories() {
        binding.ccLinearCategories.removeAllViews()
        // Only the categories included in the menu are shown, read from the shared store rather
        // than the response. With no store or none in the menu, the section stays empty.
        val categories = NewAppData.instance.store?.getIncludeInMenuCategories() ?: return
        if (categories.isEmpty()) return
        binding.ccLinearCategories.addView(title(rm.appString(R.string.lbl_browse_categroies), null))
        // The grid has three columns; its tap handler maps the category back to its index in the
        // full list.
        val rv = recycler(GridLayoutManager(requireContext(), 3))
        rv.adapter = AllCategoriesAdapter(requireContext(), categories, StoreCategoryClickHandler(this))
        binding.ccLinearCategories.addView(rv)
    }

    private fun initBrands(store: Store) {
        binding.ccLinearBrands.removeAllViews()
        if (store.brandCards.isEmpty()) return
        val rv = recycler(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        rv.adapter = BrandAdapter(requireContext(), store.brandCards, StoreBrandClickHandler(this))
        binding.ccLinearBrands.addView(rv)
    }

    /** The signed-in customer's earlier purchases that this store has in stock. */
    private fun getLastPurchases(store: Store) {
        // With no saved ids the section is emptied and no request is made.
        val ids = AppPreferences.user?.lastPurchaseSwimelaneProductIds
        if (ids.isNullOrEmpty()) {
            binding.ccLinearLastpurchaseSwimlane.removeAllViews()
            return
        }
        // The fetched products are stored on the store object and read back by initLastPurchases
        // from the shared store.
        productsViewModel.getProductsByIds(ids, store.id.toString()) { products ->
            store.setLastPurchaseProducts(products.toMutableList())
            initLastPurchases()
        }
    }

    private fun initLastPurchases() {
        binding.ccLinearLastpurchaseSwimlane.removeAllViews()
        // Null products are dropped. If none remain, or there is no shared store, only the cleared
        // container is left.
        val products = NewAppData.instance.store?.getLastPurchaseProducts()?.filterNotNull() ?: return
        if (products.isEmpty()) return
        binding.ccLinearLastpurchaseSwimlane.addView(title(rm.appString(R.string.lbl_buy_again), null))
        binding.ccLinearLastpurchaseSwimlane.addView(
            productLane(
                products, AppPreferences.ADD_TO_CART_SOURCE.PAST_PURCHASE.toString(),
                StoreLastPurchaseAddItemHandler(this), StoreLastPurchaseRemoveItemHandler(this),
                StoreLastPurchaseOutOfStockHandler(this), StoreLastPurchaseImageClickHandler(this)
            )
        )
    }

    private fun initSwimLanes() {
        binding.ccLinearStoreSwimlanes.removeAllViews()
        // Lanes come from the shared store and are titled from its categories. The categories
        // observer calls this again, so titles appear whichever answer arrives first.
        val store = NewAppData.instance.store ?: return
        store.getStoreSwimLaneProducts().forEach { (subCategoryId, list) ->
            val products = list.filterNotNull()
            if (products.isEmpty()) return@forEach
            // Finds the category holding this sub-category. For example, sub-category 7 under
            // categories[2] gives catIndex 2, and the title's "view all" opens category 2. If it
            // is not found, catIndex is -1, getOrNull gives null, the title is blank and the tap
            // does nothing.
            val catIndex = store.categories.indexOfFirst { cat -> cat.sub_categories.any { it.sub_category_id == subCategoryId } }
            val subCategory = store.categories.getOrNull(catIndex)?.sub_categories?.firstOrNull { it.sub_category_id == subCategoryId }
            binding.ccLinearStoreSwimlanes.addView(title(subCategory?.categoryName() ?: "") {
                if (catIndex >= 0) myApp.navigationUtils.navigateToCategoryDetails(requireActivity(), catIndex)
            })
            binding.ccLinearStoreSwimlanes.addView(
                productLane(
                    products, AppPreferences.ADD_TO_CART_SOURCE.SWIMLANE.toString(),
                    StoreSwimLaneAddItemHandler(this), StoreSwimLaneRemoveItemHandler(this),
                    StoreSwimLaneOutOfStockHandler(this), StoreSwimLaneImageClickHandler(this)
                )
            )
        }
    }

    private fun initLiveVideos(videos: List<LiveVideoResponse.LiveVideo>?) {
        binding.ccLinearLiveVideos.removeAllViews()
        liveVideos = videos ?: emptyList()
        // The stored list is updated before this return, so an empty answer also clears what "view
        // all" would pass on.
        if (videos.isNullOrEmpty()) return
        val rv = recycler(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        // The strip lacked its "view all" tile, so the list of all videos could not be opened; it goes last.
        val tiles = videos + LiveVideoResponse.LiveVideo(viewType = UIConstants.VIEW_LIVE_VIDEO_VIEW_ALL_ITEM)
        rv.adapter = LiveVideoAdapter(requireContext(), tiles, StoreLiveVideoClickHandler(this), StoreLiveVideoViewAllHandler(this))
        binding.ccLinearLiveVideos.addView(rv)
    }

    private fun initCouldNotFindProduct() {
        binding.ccLinearCouldNotFindYourProduct.removeAllViews()
        // The tile is rebuilt on each store response, so only one copy is ever shown.
        val view = LayoutCouldntFindProductBinding.inflate(layoutInflater, binding.ccLinearCouldNotFindYourProduct, false)
        view.root.setOnClickListener { myApp.navigationUtils.navigateToItemSuggestion(requireActivity()) }
        binding.ccLinearCouldNotFindYourProduct.addView(view.root)
    }

    private fun productLane(
        products: List<ProductResponse>, source: String,
        onAdd: (Int, ProductResponse?, ProductAdapter) -> Unit,
        onRemove: (Int, ProductResponse?, ProductAdapter) -> Unit,
        outOfStock: (Int, ProductResponse?, Int?) -> Unit,
        onImage: (ProductResponse?) -> Unit
    ): View {
        val rv = recycler(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        // Every lane shares cartController, so quantities stay in step across lanes. The adapter
        // is registered before it is returned so later refreshes reach it.
        val adapter = ProductAdapter(12, source, requireContext(), cartController, products, onAdd, onRemove, outOfStock, onImage)
        productAdapters.add(adapter)
        rv.adapter = adapter
        return rv
    }

    private fun recycler(layoutManager: RecyclerView.LayoutManager): RecyclerView {
        val rv = RecyclerView(requireContext())
        rv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        rv.layoutManager = layoutManager
        // Nested scrolling is off, so the list does not take part in nested scrolling with the
        // page that contains it.
        rv.isNestedScrollingEnabled = false
        return rv
    }

    private fun title(text: String, onViewAll: (() -> Unit)?): View {
        val title = HomeFeedTitleBinding.inflate(layoutInflater)
        title.txtFeedTitle.text = text
        // A null action hides the title's "view all" area; otherwise tapping that area runs the
        // action.
        if (onViewAll == null) {
            title.ccViewAll.visibility = View.GONE
        } else {
            title.ccViewAll.visibility = View.VISIBLE
            title.ccViewAll.setOnClickListener { onViewAll() }
        }
        return title.root
    }

    /** A deep link's category and product open once the categories are known. */
    private fun redirectIfAsked() {
        val activity = storeActivity ?: return
        // A category id of 0 means no redirect was asked for. The flag is set before navigating,
        // so a later categories update cannot redirect again.
        if (redirected || activity.redirectToCategoryId == 0) return
        redirected = true
        val index = NewAppData.instance.store?.categories?.indexOfFirst { it.category_id == activity.redirectToCategoryId } ?: -1
        if (index >= 0) {
            myApp.navigationUtils.navigateToCategoryDetails(
                requireActivity(), index, activity.redirectToProductID.takeIf { it != 0 }
            )
        }
    }

    internal fun onCategoryClick(position: Int, category: CategoryResponse?) {
        // The list shows only menu categories; the detail screen takes the index in the store's list.
        val index = NewAppData.instance.store?.categories?.indexOf(category) ?: -1
        if (index >= 0) myApp.navigationUtils.navigateToCategoryDetails(requireActivity(), index)
    }

    internal fun onBrandClick(position: Int, brand: Store.StoreBrandCards) {
        // A brand card opens the category whose id equals the card's id. If no such category
        // exists, nothing happens.
        val index = NewAppData.instance.store?.categories?.indexOfFirst { it.category_id == brand.id } ?: -1
        if (index >= 0) myApp.navigationUtils.navigateToCategoryDetails(requireActivity(), index)
    }

    internal fun onAddItemClicked(position: Int, item: ProductResponse?, adapter: ProductAdapter) {
        // The adapter update runs in a coroutine on the fragment's lifecycle scope, and the cart
        // view reload starts without waiting for it to finish.
        lifecycleScope.launch { onAddItemChanged(adapter, position) }
        storeActivity?.loadCartView()
    }

    internal fun onRemoveItemClicked(position: Int, item: ProductResponse?, adapter: ProductAdapter) {
        lifecycleScope.launch { onRemoveItemChanged(adapter, position) }
        storeActivity?.loadCartView()
    }

    internal fun onImageClick(item: ProductResponse?) {
        // When the product dialog finishes, every lane is refreshed, since its cart changes may
        // touch products shown in any lane.
        openProductDialog(item?.product_id) { productAdapters.forEach { it.notifyDataSetChanged() } }
    }

    internal fun onLiveVideoThumbClick(position: Int, video: LiveVideoResponse.LiveVideo?) {
        // A null video is ignored; the view-all tile is handled by onLiveVideoViewAllClick.
        video ?: return
        myApp.navigationUtils.navigateToLiveCommerceFullScreenVideo(requireActivity(), video)
    }

    internal fun onLiveVideoViewAllClick() {
        myApp.navigationUtils.navigateToLiveVideoList(requireActivity(), liveVideos)
    }

    override fun onResume() {
        super.onResume()
        socketHelper.establishConnection()
        // Lanes are refreshed in case the cart or stock changed while the page was paused, and the
        // banner scrollers start again.
        productAdapters.forEach { it.notifyDataSetChanged() }
        scrollers.forEach { it.startAutoPlay() }
    }

    override fun onPause() {
        super.onPause()
        // Scrollers are reset while paused; onResume starts them again.
        scrollers.forEach { it.reset() }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Only the product-update command refreshes the lanes; other broadcasts are left to the
        // base class.
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_UPDATE_PRODUCT) {
            productAdapters.forEach { it.notifyDataSetChanged() }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = StoreFragment().apply { arguments = Bundle() }
    }
}
