/*
 * Shows one past order with summary and invoice pages and lets the user add its products to the
 * cart again. onCreate reads the order from the intent, then initViews builds the tabbed pager and
 * asks storeViewModel for the order's store. When that store arrives, verifyProducts fetches
 * current product data for the order's product ids and gives each product a re-order status.
 * initOrderDetails then fills the item list and buttons. Statuses are written onto the order's own
 * Product objects, which list and the item adapter also hold, so the adapter is notified after
 * each change; onResume repeats verification once a store has loaded.
 */
package com.weltedor.consumer.screens.order_detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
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
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ActivityOrderDetailBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.checkout.adapters.CheckoutAdditionalCostAdapter
import com.weltedor.consumer.screens.order.adapters.OrderFragmentAdapter
import com.weltedor.consumer.screens.order_detail.adapter.OrderItemAdapter
import com.weltedor.consumer.screens.order_detail.fragments.InvoiceFragment
import com.weltedor.consumer.screens.order_detail.fragments.OrderSummaryFragment
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.getOrderHistoryTabView
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.utils.FreshChatHelper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OrderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderDetailBinding
    private val freshChatHelper: FreshChatHelper by inject()
    /**
     * Read from the "order_history" extra; stays null without it, in which case both fragments
     * receive null and verifyProducts collects no product ids.
     */
    private var order: OrderHistoryResponse? = null
    private var checkoutAdditionalCostsAdapter: CheckoutAdditionalCostAdapter? = null
    /**
     * Backing list for orderAdapter, refilled from order.products; it holds the same Product
     * objects, so status changes made through order show after a notify.
     */
    private var list: MutableList<OrderHistoryResponse.Product> = mutableListOf()

    /** to display two fragments on two viewpager pages */
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * Last page index reported by the pager callback; setVPSelection moves the pager back to it.
     */
    private var currentItem: Int = 0
    var orderAdapter: OrderItemAdapter? = null
    /**
     * Becomes true only after a store response with data, so onResume does not verify before the
     * first store load.
     */
    private var isStoreFetched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.getIntent()?.let {
            if (it.hasExtra("order_history")) {
                order = it.getParcelableExtra("order_history")
            }
        }

        setObservers()
        initViews()

    }

    private fun initViews() {

        binding.tb.txtTitle.text = rm.appString(R.string.order_details)

        binding.tb.imgBack.setOnClickListener { onBackPressed() }

        // Order of adds sets the pages: index 0 is the summary and 1 the invoice, matching the
        // positions handled by the mediator below.
        fragmentList.add(OrderSummaryFragment.newInstance(order))
        fragmentList.add(InvoiceFragment.newInstance(order))

        binding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tab_title)
                val typeFaceBook = ResourcesCompat.getFont(this@OrderDetailActivity, R.font.opensans_bold)
                textView?.setTextColor(
                    ContextCompat.getColor(
                    this@OrderDetailActivity,
                    R.color.oxford_blue
                ))
                textView?.setTypeface(typeFaceBook)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.tab_title)
                val typeFaceBook = ResourcesCompat.getFont(this@OrderDetailActivity, R.font.opensans_regular)

                textView?.setTextColor(ContextCompat.getColor(
                    this@OrderDetailActivity,
                    R.color.oxford_blue
                ))
                textView?.setTypeface(typeFaceBook)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.tablayout.addTab(binding.tablayout.newTab())
        binding.tablayout.addTab(binding.tablayout.newTab())

        val viewPagerAdapter = OrderFragmentAdapter(this, supportFragmentManager, lifecycle, fragmentList)
        binding.vpOrders.adapter = viewPagerAdapter
        binding.vpOrders.currentItem = 0
        // With only two pages, a limit of 2 keeps both pages alive, so each fragment's view can
        // exist when the pager height is measured.
        binding.vpOrders.offscreenPageLimit = 2

        /*  create tablayout medatiator to slide tabs on swipe  */
        TabLayoutMediator(
            binding.tablayout, binding.vpOrders
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = this.getOrderHistoryTabView(rm.appString(R.string.order_summary))
                }

                1 -> {
                    tab.customView = this.getOrderHistoryTabView(rm.appString(R.string.invoice_details))
                }
            }
        }.attach()


        // Selecting tab 1 and then tab 0 fires the listener for both tabs, so tab 0 ends bold and
        // tab 1 gets the regular font.
        binding.tablayout.getTabAt(1)?.select()
        binding.tablayout.getTabAt(0)?.select()


        // Register page change callback listener
        binding.vpOrders.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentItem = position

                // Check if the fragments array has the expected index
                if (supportFragmentManager.fragments.size > position) {
                    // Pages are looked up by position in the fragment manager's list; the size
                    // check skips the resize when fewer fragments are registered than the
                    // position.
                    val view = supportFragmentManager.fragments[position].view
                    if (view != null) {
                        updatePagerHeightForChild(view, binding.vpOrders)
                    }
                }
            }
        })

        // Calling toString on a null id gives the text "null", which the check below uses to skip
        // the request; an id of 12 becomes "12" and then getStoreById(12).
        val storeID = NewAppData.getInstance().findStore?.getStoreIdOnTheBasisOfOrderHistory(order).toString()
        if(storeID != "null"){
            storeViewModel.getStoreById(storeID.toInt())
        }

        storeViewModel.storeResponse.observe(this){

            if(it.data != null){
                isStoreFetched = true
                // Verification uses the id of NewAppData's current store, or 0 when there is none,
                // rather than storeID computed above.
                verifyProducts(NewAppData.getInstance().store?.id ?: 0)
            }
        }
    }

    /**
     * Syncs the cart to the store, fetches fresh data for the order's product ids, sets each
     * product's reOrderStatus, then calls initOrderDetails and wires the re-order and cart
     * buttons.
     */
    private fun verifyProducts(storeID: Int?) {

         // The round trip through a string gives back the same Int, or null when storeID is null.
         cartController.updateCartListOnTheBasisOfOrderStoreId(storeID?.toString()?.toInt())

            var idList = arrayListOf<Int>()

            order?.products?.forEach { product ->
                product.productId?.let { productId ->
                    idList.add(productId)
                }
            }

            // Products without an id are skipped; if none have one, nothing is requested, the
            // progress and content views stay as they are, and no button listeners are set.
            if (idList.isNotEmpty()) {
                binding.llProgress.visibility = View.VISIBLE

                productsViewModel.getProductsByIds(
                    prodIds = idList,
                    storeId = storeID.toString()
                ) { verifiedProductList ->
                    order?.products?.forEach { product ->

                         val matchProduct = verifiedProductList.firstOrNull { it.product_id == product.productId }
                         // Null when the store did not return this product; re-order then has no
                         // product data to add.
                         product.productResponseToAddToCart = matchProduct
                        // The cart check comes first, so a product already in the cart shows
                        // ADDEDTOCART even if the store no longer returns it.
                        if (cartController.isProductAlreadyAddedInCart(product.productId)) {
                            product.reOrderStatus = AppPreferences.ReOrderStatus.ADDEDTOCART
                        }else{
                            if (isProductAvailableForReOrder(product.productId, verifiedProductList)) {
                                product.reOrderStatus = AppPreferences.ReOrderStatus.REORDER
                            } else {
                                product.reOrderStatus = AppPreferences.ReOrderStatus.NOTAVAILABLE
                            }
                        }

                        binding.llProgress.visibility = View.GONE
                        binding.nsScrollview.visibility = View.VISIBLE
                        binding.ccBottomNavigation.visibility = View.VISIBLE
                    }
                    // Runs on every completed verification, including those from onResume, and
                    // rebuilds the item adapter each time.
                    initOrderDetails()
                }


                binding.llReorderAllItems.cc.setOnClickListener {

                   // Adds every product marked REORDER with its ordered quantity (0 when null) and
                   // then marks it ADDEDTOCART; with three products of which two are REORDER, two
                   // cart adds happen before navigating to the cart.
                   val list = order?.products?.filter { it.reOrderStatus == AppPreferences.ReOrderStatus.REORDER }
                   list?.forEach { product ->
                       cartController.addItemCartWithQuantity(
                           source = AppPreferences.ADD_TO_CART_SOURCE.REORDER_ALL.toString(),
                           productModel = product.productResponseToAddToCart,
                           quantity = product.quantity ?: 0
                       )
                       // Finds the first product with this id, so if two products share an id,
                       // only the first is marked.
                       val productDetails = order?.products?.firstOrNull { it.productId == product.productId }
                       productDetails?.reOrderStatus = AppPreferences.ReOrderStatus.ADDEDTOCART
                   }
                    orderAdapter?.notifyDataSetChanged()
                    getMyApp(this).navigationUtils.navigateToCartWithPreviousOrder(this,order)


                }

                binding.llGoToCart.cc.setSafeOnClickListener {
                    getMyApp(this).navigationUtils.navigateToCartWithPreviousOrder(this, order)
                }
            }
    }

    /**
     * Linear scan that returns true on the first product whose id matches, and false for an empty
     * list.
     */
    fun isProductAvailableForReOrder(productId: Int?, verifiedProductList: List<ProductResponse>): Boolean {
        for (product in verifiedProductList) {
            if (product.product_id == productId) {
                return true
            }
        }
        return false
    }

    private fun initReorderAndCartButtons() {
        val cartSize = cartController.getCartList().size
        // The View cart button is shown only when the cart holds at least one item.
        if(cartSize == 0){
            binding.llGoToCart.cc.visibility = View.GONE
        }else{
            binding.llGoToCart.cc.visibility = View.VISIBLE
        }

        val isAnyReorderItems = order?.products?.filter { it.reOrderStatus == AppPreferences.ReOrderStatus.REORDER }
        // When order or its products are null, the size compare against 0 is false, so the
        // Re-order all button stays visible.
        if(isAnyReorderItems?.size == 0){
            binding.llReorderAllItems.cc.visibility = View.GONE
        }else{
            binding.llReorderAllItems.cc.visibility = View.VISIBLE
        }

        binding.ccBottomNavigation.visibility = View.VISIBLE
    }


    private fun initOrderDetails() {
        binding.llNeedHelp.txtAll.text = rm.appString(R.string.lbl_need_help)
        binding.llGoToCart.txtAll.text = rm.appString(R.string.btn_view_cart)
        binding.llReorderAllItems.txtAll.text = rm.appString(R.string.btn_history_reorder_all_item)

        order?.let {
            // Cleared before refilling so repeated calls do not duplicate items.
            list.clear()
            list.addAll(it.products)
        }

         orderAdapter = OrderItemAdapter(this, list, ::onReOrderItemClicked)


        binding.rcvOrderItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvOrderItems.adapter = orderAdapter
        try {
            checkoutAdditionalCostsAdapter = CheckoutAdditionalCostAdapter(this, order?.additionalCosts?.filterNotNull(), null)

        }catch (e: Exception) {

        }

        binding.llNeedHelp.txtAll.setOnClickListener {
            // Launched in the activity's lifecycle scope, so the help-center call is cancelled
            // when the activity is destroyed.
            lifecycleScope.launch {
                openHelpCenter(freshChatHelper)
            }
        }

        binding.llNeedHelp.cc.visibility = View.VISIBLE
        initReorderAndCartButtons()
    }


    /**
     * Adds a single product to the cart with its ordered quantity (0 when null), marks it
     * ADDEDTOCART, redraws the whole list, and re-evaluates which bottom buttons are visible.
     */
    internal fun onReOrderItemClicked(itemPosition: Int, product: OrderHistoryResponse.Product) {

        cartController.addItemCartWithQuantity(
            source = AppPreferences.ADD_TO_CART_SOURCE.REORDER.toString(),
            productModel = product.productResponseToAddToCart,
            quantity = product.quantity ?: 0
        )
        val productDetails = order?.products?.firstOrNull { it.productId == product.productId }
        productDetails?.reOrderStatus = AppPreferences.ReOrderStatus.ADDEDTOCART
        orderAdapter?.notifyDataSetChanged()
        initReorderAndCartButtons()
    }

    private fun setObservers() {
    }

    /**
     * Restores the saved page and resizes the pager to that page's view, looked up in fragmentList
     * rather than the fragment manager.
     */
    fun setVPSelection() {
        binding.vpOrders.currentItem = currentItem
        val view = fragmentList[currentItem].view
        if (view != null) {
            updatePagerHeightForChild(view, binding.vpOrders)
        }
    }

    // resizes the pager to the measured height of the given page view
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posting waits until the view has been laid out, so view.width holds its real value when
        // measured.
        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            // Exact width with unspecified height lets the page report its full content height;
            // for a width of 1080 and content of 640, the pager is set to 640.
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            // Assigns layout params only when the height changes, avoiding a needless relayout.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams).also { lp ->
                    lp.height = view.measuredHeight
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-verifies on return to this screen, so statuses reflect cart changes made elsewhere;
        // skipped until the first store load has set the flag.
        if(isStoreFetched){
            verifyProducts(NewAppData.getInstance().store?.id ?: 0)
        }
    }
}
