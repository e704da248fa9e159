/*
 * Builds the cart screen from CartController's list and the current store in NewAppData.
 * refreshCart chooses either a flat list or one card per store type, then fills the upsell row.
 * Row and upsell callbacks lead back to refreshCartRows or updateAfterChange, which recount the
 * items and rebuild only what is needed; an empty cart closes the screen. An order from history
 * belonging to another store first fetches that store, and the storeResponse observer then filters
 * the cart by its id. Checkout needs a user token, and a guest signs in through LoginDialog, whose
 * OTP arrives by the data broadcast.
 */
package com.weltedor.consumer.screens.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ActivityCartBinding
import com.weltedor.consumer.databinding.LayoutMultiCartBinding
import com.weltedor.consumer.databinding.ListItemCartMultiBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.cart.dialog.LoginDialog
import com.weltedor.consumer.screens.cart.viewholder.CartViewHolder
import com.weltedor.consumer.screens.main.adapters.ProductAdapter
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.initStoreTypeDeliveryView
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.Monengager
import org.koin.android.ext.android.inject

/**
 * The cart: its items (grouped per store type when multi-store is on), products suggested for it,
 * and the bar that leads to checkout. Opened from an old order, it shows the cart of that order's
 * store.
 */
class CartActivity : BaseActivity() {
    private lateinit var binding: ActivityCartBinding
    /**
     * Set only when the intent carries an order. While it is non-null, every store response
     * re-filters the cart.
     */
    private var previousOrder: OrderHistoryResponse? = null
    /**
     * This is separate from BaseActivity's private helper and drives this screen's checkout bar.
     */
    private var cartViewHelper: CartViewHelper? = null
    private var loginDialog: LoginDialog? = null
    private val moEngager: Monengager by inject()
    /**
     * One list instance is cleared and refilled by initUpsell, and each new ProductAdapter is
     * built on it.
     */
    private val upsellProducts = ArrayList<ProductResponse>()
    private var upsellAdapter: ProductAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        if (intent?.hasExtra(Constants.BK_ORDER_FROM_HISTORY) == true) {
            previousOrder = intent.getParcelableExtra(Constants.BK_ORDER_FROM_HISTORY)
        }
        // The observers are attached before initViews and the store request, so the loader and the
        // store response are seen from the first call.
        setObservers()
        initViews()
        // An old order of another store brings that store in first, so fees and suggestions match
        // the items in the cart.
        val orderStoreId = previousOrder?.store?.id
        // With order store 7 and current store 7, nothing is fetched and the cart is shown as it
        // is. A null order store id also fetches nothing.
        if (orderStoreId != null && orderStoreId != NewAppData.instance.store?.id) {
            storeViewModel.getStoreById(orderStoreId)
        }
    }

    private fun setObservers() {
        storeViewModel.get_loaderVisisble().observe(this) {
            binding.llProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        storeViewModel.storeResponse.observe(this) {
            if (previousOrder != null) {
                // The fetched store's id, which may be null, decides which items the controller
                // keeps. refreshCart then rebuilds the screen, or closes it if nothing remains.
                cartController.updateCartListOnTheBasisOfOrderStoreId(it?.data?.id)
                refreshCart()
            }
        }
        storeViewModel.error.observe(this) { toast(it) }
        // Any cart change recounts units and redraws the upsell row so its buttons match the
        // quantities. The item rows are rebuilt through the adapters' callbacks instead.
        cartController.cartItemUpdate.observe(this) {
            updateItemCount()
            upsellAdapter?.notifyDataSetChanged()
        }
    }

    private fun initViews() {
        binding.tb.txtTitle.text = rm.appString(R.string.my_cart)
        binding.tb.imgBack.setOnClickListener { onBackPressed() }
        binding.tb.imgSearch.setOnClickListener { getMyApp().navigationUtils.navigateToSearch(this) }
        binding.tb.ccDeliveryTime.visibility = View.GONE

        // The bar shows the fees detail. Its label is changed to checkout, and its button is
        // rewired to proceedToCheckout instead of opening the cart again.
        cartViewHelper = CartViewHelper(this, binding.llCartBtn, true)
        binding.llCartBtn.txtViewCart.text = rm.appString(R.string.check_out)
        binding.llCartBtn.cartBtn.setOnClickListener { proceedToCheckout() }
        refreshCart()
    }

    private fun refreshCart() {
        // An empty cart closes the screen with a toast. This also covers an old order's store
        // filtering out every item.
        if (cartController.cartList.isEmpty()) {
            toast(rm.appString(R.string.msg_cart_is_empty))
            finish()
            return
        }
        updateItemCount()
        val association = NewAppData.instance.store?.storeAssociation
        // The per-store-type cards need both the config switch and a storeAssociation. If either
        // is missing, the flat list is used.
        if (ConfigData.getInstance().isMultiStoreOn && association != null) {
            binding.rcvCart.visibility = View.GONE
            binding.llMultiCart.visibility = View.VISIBLE
            initMultiStoreCart()
        } else {
            binding.llMultiCart.visibility = View.GONE
            binding.rcvCart.visibility = View.VISIBLE
            binding.rcvCart.layoutManager = LinearLayoutManager(this)
            binding.rcvCart.adapter = CartAdapter(this, cartController, cartController.cartList)
        }
        initUpsell()
    }

    /** One card per store type that has items, each with its own item list. */
    private fun initMultiStoreCart() {
        // This method runs again on every refresh, so the old cards are removed first to avoid
        // duplicates.
        binding.llMultiCart.removeAllViews()
        NewAppData.instance.store?.storeAssociation
            ?.getFilteredAssociatedStoreListDependOnCart(cartController)
            ?.forEach { model ->
                val storeBinding = LayoutMultiCartBinding.inflate(layoutInflater, binding.llMultiCart, false)
                binding.llMultiCart.addView(storeBinding.root)
                storeBinding.txtStoreName.text = model.storeType?.storeTypeText ?: ""
                storeBinding.root.initStoreTypeDeliveryView(
                    storeBinding.txtEstTime, storeBinding.imgRound, storeBinding.imgDeliveryIcon, model.storeType
                )
                val logo = model.storeType?.storeTypeLogo
                // A logo, when present, takes the place of the store name text.
                if (!logo.isNullOrEmpty()) {
                    GlideApp.with(this).load(logo).into(storeBinding.imgStoreLogo)
                    storeBinding.imgStoreLogo.visibility = View.VISIBLE
                    storeBinding.txtStoreName.visibility = View.GONE
                } else {
                    storeBinding.imgStoreLogo.visibility = View.GONE
                    storeBinding.txtStoreName.visibility = View.VISIBLE
                }
                storeBinding.ccStoreType.setOnClickListener {
                    // The list's visibility is the expanded state. A collapsed list opens and the
                    // arrow turns to 270 degrees; an open list closes and the arrow turns back to
                    // 90.
                    val expand = storeBinding.rcvCart.visibility == View.GONE
                    storeBinding.rcvCart.visibility = if (expand) View.VISIBLE else View.GONE
                    storeBinding.imgArrow.animate().rotation(if (expand) 270f else 90f).setDuration(500).withLayer()
                }
                storeBinding.rcvCart.layoutManager = LinearLayoutManager(this)
                // toMutableList gives the adapter a new list of that store type's items. Later
                // cart changes reach the card only when refreshCartRows rebuilds it.
                storeBinding.rcvCart.adapter =
                    CartAdapter(this, cartController, model.getAssociatedStoreCartList(cartController).toMutableList())
            }
    }

    /** Products the store suggests with this cart that are not in it yet. */
    private fun initUpsell() {
        binding.ccUpsell.removeAllViews()
        val store = NewAppData.instance.store
        upsellProducts.clear()
        // A suggested id is skipped when the store's product map lacks it or the cart already
        // holds it. For example, ids 4 and 9 with product 9 in the cart leave only product 4.
        store?.getUpsellProductsIds()?.forEach { id ->
            val product = store.getHashMapAllProducts()[id]
            if (product != null && !cartController.isProductAlreadyAddedInCart(id)) upsellProducts.add(product)
        }
        if (upsellProducts.isEmpty()) {
            binding.ccUpsell.visibility = View.GONE
            return
        }
        binding.ccUpsell.visibility = View.VISIBLE
        // A new RecyclerView is created each time, since the container's views were removed above.
        val rv = RecyclerView(this)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Both quantity callbacks redraw the tapped card and then rebuild the cart rows.
        // Dismissing a product's dialog rebuilds the whole screen.
        upsellAdapter = ProductAdapter(
            12, AppPreferences.ADD_TO_CART_SOURCE.UPSELL.toString(), this, cartController, upsellProducts,
            { position, _, adapter -> adapter.notifyItemChanged(position); refreshCartRows() },
            { position, _, adapter -> adapter.notifyItemChanged(position); refreshCartRows() },
            { position, product, status -> outOfStockToast(position, product, status) },
            { product -> openProductDialog(product.product_id) { refreshCart() } }
        )
        rv.adapter = upsellAdapter
        binding.ccUpsell.addView(rv)
    }

    /** Rebinds the item rows after a change made elsewhere on the screen. */
    internal fun refreshCartRows() {
        // An emptied cart goes through refreshCart, which closes the screen.
        if (cartController.cartList.isEmpty()) {
            refreshCart()
            return
        }
        updateItemCount()
        // The active layout is read from llMultiCart's visibility as set by refreshCart. The flat
        // list gets a new adapter rather than a notify, because the list's contents may have
        // changed.
        if (binding.llMultiCart.visibility == View.VISIBLE) initMultiStoreCart()
        else binding.rcvCart.adapter = CartAdapter(this, cartController, cartController.cartList)
    }

    private fun updateItemCount() {
        // This counts units, not lines. Items with quantities 2 and 3 show "(5)", and an item
        // without a product adds 0.
        val count = cartController.cartList.sumOf { it.product?.cartQuantity ?: 0 }
        binding.textViewYourItem.text = rm.appString(R.string.lbl_your_items, " ($count)")
    }

    private fun proceedToCheckout() {
        if (cartController.cartList.isEmpty()) {
            toast(rm.appString(R.string.msg_cart_is_empty))
            return
        }
        // Checkout needs a signed-in customer; a guest signs in first and then goes on.
        if (AppPreferences.user?.token == null) {
            // The dialog's callback runs onLoginSuccess, which loads and settles addresses before
            // checkout opens.
            loginDialog = LoginDialog {
                onLoginSuccess(loginViewModel, moEngager) {
                    getMyApp().navigationUtils.navigateToCheckout(this)
                }
            }
            loginDialog?.show(supportFragmentManager, "login_dialog")
        } else {
            getMyApp().navigationUtils.navigateToCheckout(this)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The cart may have changed on another screen, so the lists and the bar are rebuilt, and
        // the screen closes if the cart is now empty.
        refreshCart()
        cartViewHelper?.updateCartBinding()
    }

    override fun onReceivedData(intent: android.content.Intent) {
        super.onReceivedData(intent)
        // dataCommandName is set by the super call just above, so that call must stay first.
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_OTP) {
            val otp = intent.getStringExtra(Constants.BCR_DATA_KEY)
            // "timeout" in any letter case is ignored. Any other value goes to the open login
            // dialog, if one exists.
            if (otp != null && !otp.equals("timeout", true)) loginDialog?.gotoVerifyOTP(otp)
        }
    }

    /**
     * The rows of one item list; a row whose item drops to nothing is taken out of the list and
     * the screen is rebuilt.
     */
    private class CartAdapter(
        private val activity: CartActivity,
        private val cartController: CartController,
        private val items: List<CartModel>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CartViewHolder(ListItemCartMultiBinding.inflate(LayoutInflater.from(activity as Context), parent, false))

        override fun getItemCount(): Int = items.size

        /**
         * The first two callbacks redraw only this row, then refresh the count and the upsell row.
         * The third callback and a dismissed product dialog rebuild all rows, because the list
         * itself may have changed.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CartViewHolder).onBindView(
                position, items[position], cartController,
                { pos, _ -> notifyItemChanged(pos); activity.updateAfterChange() },
                { pos, _ -> notifyItemChanged(pos); activity.updateAfterChange() },
                { _, _ -> activity.refreshCartRows() },
                { pos, model, status -> activity.outOfStockToast(pos, model, status) },
                { product -> activity.openProductDialog(product?.product_id) { activity.refreshCartRows() } }
            )
        }
    }

    /**
     * This is lighter than refreshCartRows: the rows stay as they are and only the count and the
     * upsell row update.
     */
    internal fun updateAfterChange() {
        updateItemCount()
        upsellAdapter?.notifyDataSetChanged()
    }
}
