/*
 * Shows one past order in two swipeable tabs, summary and invoice, and lets the user put its items
 * back into the cart. onCreate reads the order and an invoice-tab flag from the intent, then
 * initViews builds the pager, tabs and styling and calls verifyProducts. verifyProducts asks for
 * current product data for the order's product ids and sets each product's reorder status from
 * that data and the cart. When the reply arrives, initOrderDetails fills the item list and
 * buttons. Single and bulk reorder mark products as added to the cart and refresh the list, and
 * onResume repeats the check.
 */
package com.weltedor.consumer.screens.order_detail

import android.graphics.Typeface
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
import com.weltedor.consumer.databinding.ActivityOrderDetailV2Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.checkout.adapters.CheckoutAdditionalCostAdapter
import com.weltedor.consumer.screens.order.adapters.OrderFragmentAdapter
import com.weltedor.consumer.screens.order_detail.adapter.OrderItemAdapter
import com.weltedor.consumer.screens.order_detail.fragments.InvoiceV2Fragment
import com.weltedor.consumer.screens.order_detail.fragments.OrderSummaryV2Fragment
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.getOrderHistoryTabView
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.utils.FreshChatHelper

import org.koin.android.ext.android.inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailV2Activity : BaseActivity() {
    private lateinit var binding: ActivityOrderDetailV2Binding
    private var checkoutAdditionalCostsAdapter: CheckoutAdditionalCostAdapter? = null
    /**
     * Stays null until the first product check returns and initOrderDetails creates it; both
     * reorder paths call notifyDataSetChanged on it.
     */
    var orderAdapter: OrderItemAdapter? = null
    /**
     * Backs the item list. initOrderDetails clears it before refilling it, so repeated checks from
     * onResume do not add duplicate rows.
     */
    private val list: MutableList<OrderHistoryResponse.Product> = ArrayList()
    /**
     * Null when the extra is absent; everything below reaches it through safe calls.
     */
    private var order: OrderHistoryResponse? = null
    private var isInvoiceSelected = false
    /**
     * Index 0 is the summary and index 1 is the invoice. The tab labels, the position-1 colour
     * rule and setVPSelection all rely on this order.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * The last page reported by onPageSelected, which setVPSelection restores.
     */
    private var currentItem: Int = 0
    val freshChatHelper: FreshChatHelper by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailV2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val intent = intent
        if (intent != null) {
            // Each extra is read only if present, so a missing one keeps the field's default.
            if (intent.hasExtra("order_history")) {
                order = intent.getParcelableExtra<OrderHistoryResponse>("order_history")
            }
            if (intent.hasExtra("invoice_selected")) {
                isInvoiceSelected = intent.getBooleanExtra("invoice_selected", false)
            }
        }
        setObservers()
        initViews()
    }

    private fun setObservers() {

    }

    private fun initViews() {
        binding.tb.txtTitle.text = rm.appString(R.string.order_details)
        binding.tb.imgBack.setOnClickListener { onBackPressed() }
        // The order in which the fragments are added fixes the page positions used by the tab
        // mediator below.
        fragmentList.add(OrderSummaryV2Fragment.newInstance(order))
        fragmentList.add(InvoiceV2Fragment.newInstance(order))

        // Registered before the tabs exist, so the forced selections further down go through these
        // callbacks and style every tab.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // customView is set by the mediator's configuration strategy, and safe calls skip
                // styling while it is still absent.
                val txtList: TextView? = tab?.customView?.findViewById(R.id.tab_title)
                val myFont: Typeface? =
                    ResourcesCompat.getFont(this@OrderDetailV2Activity, R.font.opensans_bold);
                // With ignoreCase set, a null slug compares as not equal. Only the invoice tab
                // (position 1) for this store type turns red; every other case uses oxford blue.
                if (order?.storeType?.slug.equals(
                        "dvago",
                        true
                    ) && tab?.position == 1
                ) {
                    txtList?.setTextColor(ContextCompat.getColor(this@OrderDetailV2Activity, R.color.red_system));
                    binding.tablayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderDetailV2Activity,
                            R.color.red_system
                        )
                    );
                } else {
                    txtList?.setTextColor(
                        ContextCompat.getColor(
                            this@OrderDetailV2Activity,
                            R.color.oxford_blue
                        )
                    );
                    binding.tablayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderDetailV2Activity,
                            R.color.oxford_blue
                        )
                    );
                }
                txtList?.typeface = myFont;
            }

            // Keeps the same colour rule as a selected tab but drops to the regular font. The
            // indicator is left alone because only the selected tab shows it.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val txtList: TextView? = tab?.customView?.findViewById(R.id.tab_title)
                val myFont: Typeface? =
                    ResourcesCompat.getFont(this@OrderDetailV2Activity, R.font.opensans_regular);
                if (order?.storeType?.slug.equals(
                        "dvago",
                        true
                    ) && tab?.position == 1
                ) {
                    txtList?.setTextColor(ContextCompat.getColor(this@OrderDetailV2Activity, R.color.red_system));
                } else {
                    txtList?.setTextColor(
                        ContextCompat.getColor(
                            this@OrderDetailV2Activity,
                            R.color.oxford_blue
                        )
                    );
                }
                txtList?.typeface = myFont;
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tablayout.addTab(binding.tablayout.newTab())
        binding.tablayout.addTab(binding.tablayout.newTab())
        val adapter = OrderFragmentAdapter(
            this@OrderDetailV2Activity,
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
        binding.vpOrders.adapter = adapter
        binding.vpOrders.setCurrentItem(0)
        // A limit of 2 keeps both pages alive, so their views can be measured when the pager
        // switches pages.
        binding.vpOrders.offscreenPageLimit = 2
        // Gives each tab a custom title view. Only positions 0 and 1 are handled, matching the two
        // fragments.
        TabLayoutMediator(
            binding.tablayout,
            binding.vpOrders,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        tab.customView = this@OrderDetailV2Activity.getOrderHistoryTabView(
                            rm.appString(R.string.order_summary)
                        )
                    }

                    1 -> {
                        tab.customView = this@OrderDetailV2Activity.getOrderHistoryTabView(
                            rm.appString(R.string.invoice_details)
                        )
                    }
                }
            }).attach()
        // Selecting tab 1 and then tab 0 runs both the selected and unselected callbacks. Each
        // custom view therefore gets its starting font and colour, which selecting the
        // already-current tab 0 alone would not trigger.
        binding.tablayout.getTabAt(1)?.select()
        binding.tablayout.getTabAt(0)?.select()
        // When the caller asked for the invoice, it is selected after 700 ms inside
        // lifecycleScope. The coroutine is cancelled if the activity is destroyed first.
        if (isInvoiceSelected) {
            lifecycleScope.launch {
                delay(700L)
                binding.tablayout.getTabAt(1)?.select()
            }
        }

        // Each page change records the position and resizes the pager to fit that page's content.
        binding.vpOrders.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentItem = position
                // Reads the fragment manager's list by pager position. The size check stops an
                // out-of-range read before the pages are attached.
                if (supportFragmentManager.fragments.size > position) {
                    val fragment =
                        supportFragmentManager.fragments.get(position).view
                    fragment?.let { updatePagerHeightForChild(it, binding.vpOrders) }
                }
            }
        })
        // Uses the current store id from the shared app data, or 0 when no store is set.
        verifyProducts(NewAppData.getInstance().store?.id ?: 0)

    }

    private fun verifyProducts(storeID: Int?) {
        cartController.updateCartListOnTheBasisOfOrderStoreId(storeID?.toString()?.toInt())
        // Collects the order's product ids, skipping any that are null.
        val productIDs = mutableListOf<Int>()
        order?.products?.forEach {
            it.productId?.let { it1 -> productIDs.add(it1) }
        }
        // With no ids there is no request, so neither the progress view nor initOrderDetails runs.
        if (productIDs.isNotEmpty()) {
            binding.llProgress.visibility = View.VISIBLE
            productsViewModel.getProductsByIds(
                productIDs,
                storeID.toString(),
                responseRecieved = { verifiedProductList ->
                    order?.products?.forEach { product ->
                        val productToAddToCart =
                            verifiedProductList?.firstOrNull { it.product_id == product.productId }
                        // Keeps the freshly fetched product for later cart adds. It is null when
                        // the reply has no matching id.
                        product.productResponseToAddToCart = productToAddToCart
                        // Priority is: already in the cart, then missing from the reply, then
                        // reorderable. For example, with order ids 5, 7 and 9, a reply holding 5
                        // and 7, and 7 already in the cart, the statuses are 5 REORDER, 7
                        // ADDEDTOCART and 9 NOTAVAILABLE.
                        if (cartController.isProductAlreadyAddedInCart(product.productId)) {
                            product.reOrderStatus = AppPreferences.ReOrderStatus.ADDEDTOCART
                        } else if (!isProductAvailableForReOrder(
                                product.productId, verifiedProductList
                            )
                        ) {
                            product.reOrderStatus =
                                AppPreferences.ReOrderStatus.NOTAVAILABLE
                        } else {
                            product.reOrderStatus = AppPreferences.ReOrderStatus.REORDER
                        }

                        // Set inside the loop, so it runs once per product.
                        binding.llProgress.visibility = View.GONE
                        binding.nsScrollview.visibility = View.VISIBLE
                        binding.ccBottomNavigation.visibility = View.VISIBLE
                    }
                    initOrderDetails()

                })
            // Assigning the listener again on each check replaces the earlier one. Only REORDER
            // items are added, using their quantity, or 0 when it is null. Each added item is then
            // marked as in the cart before the screen opens the cart.
            binding.llReorderAllItems.cc.setOnClickListener {
                order?.products?.filter { it.reOrderStatus == AppPreferences.ReOrderStatus.REORDER }
                    ?.forEach { returnedItem ->
                        cartController.addItemCartWithQuantity(
                            AppPreferences.ADD_TO_CART_SOURCE.REORDER_ALL.toString(),
                            returnedItem.productResponseToAddToCart,
                            returnedItem.quantity?.toString()?.toInt() ?: 0
                        )
                        order?.products?.firstOrNull { it.productId == returnedItem.productId }
                            ?.apply {
                                reOrderStatus = AppPreferences.ReOrderStatus.ADDEDTOCART
                            }
                    }
                orderAdapter?.notifyDataSetChanged()
                getMyApp().navigationUtils.navigateToCartWithPreviousOrder(
                    this@OrderDetailV2Activity,
                    order
                )
            }

            // This button only navigates; it leaves the cart and statuses untouched.
            binding.llGoToCart.cc.setSafeOnClickListener(
                onSafeClick = {
                    getMyApp().navigationUtils.navigateToCartWithPreviousOrder(
                        this@OrderDetailV2Activity,
                        order
                    )
                }
            )
        }

    }

    /**
     * Linear scan that returns true at the first entry whose product_id equals the given id.
     */
    private fun isProductAvailableForReOrder(
        productId: Int?,
        verifiedProductList: List<ProductResponse>
    ): Boolean {
        verifiedProductList.forEach {
            if (it.product_id == productId) {
                return true
            }
        }
        return false
    }

    /**
     * Runs after every product check. It relabels the buttons and builds a new item adapter from
     * the refreshed list.
     */
    private fun initOrderDetails() {
        binding.llNeedHelp.txtAll.text = rm.appString(R.string.lbl_need_help)
        binding.llGoToCart.txtAll.text = rm.appString(R.string.btn_view_cart)
        binding.llReorderAllItems.txtAll.text = rm.appString(R.string.btn_history_reorder_all_item)
        order?.let {
            list.clear()
            it.products?.let { products -> list.addAll(products) }
        }
        // Row reorder taps are routed to onReOrderItemClicked.
        orderAdapter = OrderItemAdapter(this, list, { position, returnedItem ->
            onReOrderItemClicked(position, returnedItem)
        })
        binding.rcvOrderItems.apply {
            layoutManager = LinearLayoutManager(
                this@OrderDetailV2Activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = orderAdapter
        }

        try {
            checkoutAdditionalCostsAdapter = CheckoutAdditionalCostAdapter(
                this,
                order?.additionalCosts?.filterNotNull(), null
            )
        } catch (e: Exception) {
            //Do nothing
        }


        // The help centre is opened inside lifecycleScope, which ties the launch to this
        // activity's lifecycle.
        binding.llNeedHelp.txtAll.setOnClickListener {
            lifecycleScope.launch { openHelpCenter(freshChatHelper) }
        }
        binding.llNeedHelp.cc.visibility = View.VISIBLE
        initReorderAndCartButtons()

    }

    /**
     * Adds one item with its ordered quantity, or 0 when that is null, and marks the matching
     * order product ADDEDTOCART. It then refreshes the rows and the button visibility.
     */
    fun onReOrderItemClicked(
        itemPosition: Int,
        returnedItem: OrderHistoryResponse.Product,
    ) {

        cartController.addItemCartWithQuantity(
            AppPreferences.ADD_TO_CART_SOURCE.REORDER.toString(),
            returnedItem.productResponseToAddToCart,
            returnedItem.quantity ?: 0
        )
        order?.products?.firstOrNull { it.productId == returnedItem.productId }?.apply {
            reOrderStatus = AppPreferences.ReOrderStatus.ADDEDTOCART
        }
        orderAdapter?.notifyDataSetChanged()
        initReorderAndCartButtons()
    }

    /**
     * The cart button is shown only when the cart has entries. Reorder-all is hidden only when
     * products exist and none is still REORDER. A null product list makes the comparison false,
     * which leaves the button visible.
     */
    private fun initReorderAndCartButtons() {
        if (cartController.cartList.size == 0) {
            binding.llGoToCart.cc.visibility = View.GONE
        } else {
            binding.llGoToCart.cc.visibility = View.VISIBLE
        }
        if (order?.products?.filter { it.reOrderStatus == AppPreferences.ReOrderStatus.REORDER }
                ?.isEmpty() == true) {
            binding.llReorderAllItems.cc.visibility = View.GONE
        } else {
            binding.llReorderAllItems.cc.visibility = View.VISIBLE
        }
        binding.ccBottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Moves back to the saved page and resizes the pager to that fragment's view, if the view
     * exists.
     */
    fun setVPSelection() {
        binding.vpOrders.setCurrentItem(currentItem)
        val child = fragmentList[currentItem].view
        child?.let { updatePagerHeightForChild(it, binding.vpOrders) }
    }

    /**
     * Posting waits for layout so view.width is known. Measuring with an exact width and an
     * unspecified height gives the content's natural height. For example, with 1200 px of content
     * in an 800 px pager, the height becomes 1200. Layout params are set only when the height
     * differs.
     */
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY);
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(wMeasureSpec, hMeasureSpec);

            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also {
                    it.height = view.measuredHeight
                }
            }
        }
    }

    /**
     * Repeats the product check so statuses and buttons reflect cart changes made while the screen
     * was in the background.
     */
    override fun onResume() {
        super.onResume()
        verifyProducts(NewAppData.getInstance().store?.id ?: 0)
    }
}
