/*
 * Keeps the shopping cart for the current store in memory, saves it per store id through
 * AppPreferences, and works out the amounts and labels shown at checkout. The add, minus and
 * remove methods change cartList and then call updateCart, which sets the LiveData fields,
 * broadcasts the product and saves the cart. The add-one, minus and remove paths also drop the
 * applied voucher. Totals are built from subtotal, deliveryFees, sumOfAllAdditionalFees,
 * voucherValue and walletAmount; in multi-store mode each part is worked out by the current
 * store's StoreAssociation, which is handed this controller. Payment modes are built at
 * construction from the saved user's tokens and the config's active methods.
 */
package com.weltedor.consumer.cart

import android.content.Context
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.VoucherModel
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductInventory
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.data.model.response.StoreAssociation
import com.weltedor.consumer.data.model.response.StoreTypeAssociation
import com.weltedor.consumer.data.model.response.toStoreDeliveryFeeList
import com.weltedor.consumer.di.getApp
import com.weltedor.consumer.utils.AdjustHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FacebookHelper
import com.weltedor.consumer.utils.FireBaseHelper
import com.weltedor.consumer.utils.K2PanelHelper
import com.weltedor.consumer.utils.MixPanelHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.RTBHelper
import com.weltedor.consumer.utils.ShareItHelper
import com.weltedor.consumer.utils.TTHelper
import com.weltedor.consumer.utils.Utils
import com.weltedor.consumer.utils.categoryID
import com.weltedor.consumer.utils.getParentCategoryNameByProduct
import com.weltedor.consumer.utils.getSubCategoryNameOfProduct
import com.weltedor.consumer.utils.inventory
import com.weltedor.consumer.utils.maximumQuantity
import com.weltedor.consumer.utils.parentID
import com.weltedor.consumer.utils.productPrice
import com.weltedor.consumer.utils.specialPrice
import com.lib.pulse.PulseHelper
import org.aviran.cookiebar2.CookieBar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a KoinComponent, each analytics helper below is resolved lazily through inject on first use,
 * so building the controller does not create them.
 */
class CartController(private val context: Context) : KoinComponent {

    private val adjustHelper by inject<AdjustHelper>()
    private val moengager by inject<Monengager>()
    private val mixPanelHelper by inject<MixPanelHelper>()
    private val k2PanelHelper by inject<K2PanelHelper>()
    private val fireBaseHelper by inject<FireBaseHelper>()
    private val shareItHelper by inject<ShareItHelper>()
    private val facebookHelper by inject<FacebookHelper>()
    private val rtbHelper by inject<RTBHelper>()
    private val ttHelper by inject<TTHelper>()
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getCartList()
     * declared below; the same holds for the other JvmName renames paired with explicit accessors.
     */
    @get:JvmName("cartListOf")
    var cartList: MutableList<CartModel> = arrayListOf()
    /**
     * Set by updateCart: true while the cart has at least one entry, false once it is empty.
     */
    val cartButtonVisibility = MutableLiveData<Boolean>()
    /**
     * Carries the product last passed to updateCart, which may be null, so observers can refresh
     * that one item.
     */
    val cartItemUpdate = MutableLiveData<ProductResponse>()
    val cartBindingUpdate = MutableLiveData<Boolean>()
    /**
     * Declared nullable, but initPaymentModes always assigns a fresh list, so after construction
     * it is non-null unless set from outside.
     */
    var paymentModesList: ArrayList<CardResponse>? = ArrayList()
    @set:JvmName("orderResponseOf")
    var orderResponse: OrderHistoryResponse? = null

    //whether the user selected the wallet or not
    @set:JvmName("walletEnabledOf")
    var isWalletEnabled = false
    @set:JvmName("scheduleDateOf")
    var scheduleDate: Store.DeliveryDates? = null
    val paymentModes: ArrayList<CardResponse>?
        get() = paymentModesList

    /**
     * Every assignment, null included, is also written to AppPreferences, so clearing the voucher
     * here clears the stored one too.
     */
    var voucher: VoucherModel? = VoucherModel()
        @JvmName("voucherOf") set(value) {
            field = value
            AppPreferences.setAppliedVoucher(voucher)
        }

    /**
     * Payment modes are read from the saved user and ConfigData only here; later changes to either
     * need an explicit initPaymentModes call.
     */
    init {
        initPaymentModes()
    }

    // Accessor forms that callers use alongside the properties.
    fun getCartList(): MutableList<CartModel> = cartList
    fun setOrderResponse(order: OrderHistoryResponse?) { orderResponse = order }
    fun setWalletEnabled(enabled: Boolean) { isWalletEnabled = enabled }
    fun setScheduleDate(date: Store.DeliveryDates?) { scheduleDate = date }
    fun setVoucher(value: VoucherModel?) { voucher = value }
    fun getPaymentMode(): CardResponse? = paymentMode


    /**
     * Linear scan over the cart; a null productId also matches entries whose product or product_id
     * is null.
     */
    fun isProductAlreadyAddedInCart(productId: Int?): Boolean {
        cartList.forEach {
            if (it.product?.product_id == productId) {
                return true
            }
        }
        return false
    }

    /**
     * A null product or sku becomes the string "null", so the result always has one element per
     * cart entry.
     */
    fun getCartListSkus(): List<String> {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.sku.toString())
        }
        return list
    }

    /**
     * groupBy keeps first-seen order, so the store types come back distinct and in cart order;
     * null is a key if any entry lacks a product or store type.
     */
    fun getStoreTypeListByCart(): List<String?> {
        val groupedIds =
            cartList.groupBy { it.product?.storeType }
        return groupedIds.keys.toMutableList()
    }

    /**
     * The list is cleared before loading, so if reading preferences throws, the in-memory cart
     * stays empty. A null stored list also gives an empty cart.
     */
    fun updateCartListOnStoreLand(storeId:Int) {
        try {
            cartList.clear()
            cartList.addAll(AppPreferences.getCartList(storeId).orEmpty())
        } catch (e: Exception) {
        }
    }

    /**
     * Same replace-and-load as updateCartListOnStoreLand, keyed by the order's store id, which may
     * be null here.
     */
    fun updateCartListOnTheBasisOfOrderStoreId(storeID: Int?) {
        try {
            cartList.clear()
            cartList.addAll(AppPreferences.getCartList(storeID).orEmpty())
        } catch (e: Exception) {
        }
    }

     /**
      * Saved card tokens come first, and only when the config's checkout method is active and the
      * user has tokens; the cash entry follows when the cod method is active. Then the entry
      * titled "Cash on Delivery" becomes the default only if no entry is marked default. Otherwise
      * its flag is set to 0. Example: one default card plus cash leaves the card as default;
      * tokens with no default make cash the default.
      */
     fun initPaymentModes() {
        paymentModesList = ArrayList()
        val method = AppPreferences.getUser()?.payment_tokens
        val cod = CardResponse.cod
        val card = ConfigData.instance.payment_methods.firstOrNull { it.slug == "checkout" }
        if (card != null && card.is_active == 1 && method != null) {
            paymentModesList?.addAll(method)
        }
        val cash = ConfigData.instance.payment_methods.firstOrNull { it.slug == "cod" }
        if (cash != null && cash.is_active == 1) {
            paymentModesList?.add(cod)
        }

        //if there is no default selected card
        if (paymentModesList?.firstOrNull { it.is_default == 1 } == null) {
            paymentModesList?.firstOrNull { it.title == "Cash on Delivery" }
                ?.let { it.is_default = 1 }
        } else {
            paymentModesList?.firstOrNull { it.title == "Cash on Delivery" }
                ?.let { it.is_default = 0 }
        }
    }

    //adding product to cart with quantity
    fun addItemCartWithQuantity(
        source: String,
        productModel: ProductResponse?,
        quantity: Int
    ): ProductResponse? {
        // The cart time is saved only when this add starts an empty cart.
        if (cartList.isEmpty()) {
            AppPreferences.saveCartTime()
        }
        // Sets the quantity outright rather than adding to it; the passed object itself is changed
        // and returned.
        productModel?.cartQuantity = quantity
        // singleOrNull yields null when there is no match or more than one match, and in both
        // cases a new entry wrapping the passed product is appended.
        val tmpItem = cartList.singleOrNull { it.product?.product_id == productModel?.product_id }
        if (tmpItem != null) {
            tmpItem.product?.cartQuantity = productModel?.cartQuantity
        } else {
            cartList.add(CartModel(productModel))
        }
        // The cart is published, broadcast and saved before any analytics event fires.
        updateCart(productModel)

        //Triggering add to cart events for analytics
        if (productModel != null) {
            moengager.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )
            adjustHelper.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )
            mixPanelHelper.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )

            ttHelper.addToCart(
                productModel,
                source,
                productModel.cartQuantity
            )
            k2PanelHelper.triggerEventAddedToCart(productModel, source, productModel.cartQuantity)
            fireBaseHelper.triggerEventAddedToCart(productModel, source, productModel.cartQuantity)
            shareItHelper.triggerEventAddedToCart(productModel, source, productModel.cartQuantity)
            facebookHelper.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )
            rtbHelper.triggerEventAddedtoCart(
                productModel
            )

            PulseHelper.triggerEventAddedtoCart(productModel)
        }
        // Returns the same, now updated, product object so callers can rebind it.
        return productModel
    }

    //adding only single product to cart
    fun addItemCart(source: String, productModel: ProductResponse?): ProductResponse? {
        // Any applied voucher is dropped on every single add, so a discount must be applied again
        // after the cart changes. Failures while showing the test-data overlay are swallowed, so
        // the add itself still goes ahead.
        try {
            voucher = null
            // With test data on, a bottom CookieBar shows the product's ids, stock limits,
            // keywords and the current store for 6000 ms, then dismisses itself.
            if (AppPreferences.isShowTestData) {
                CookieBar.build(context.getApp().currentActivity)
                    .setTitle("Product ID : " + productModel?.product_id)
                    .setMessage(
                        "SKU: ${productModel?.sku}\n" +
                            "Store type : ${productModel?.storeType}\n" +
                            "Inventory: ${productModel?.inventory()}\n" +
                            "Maximum Order Quantity: ${productModel?.maximumQuantity()}\n" +
                            "\n" +
                            "Meta Keywords Only Elastic: \n" +
                            "${productModel?.meta_keywords}\n" +
                            "\n" +
                            "Store Name: ${NewAppData.instance.store?.name}\n" +
                            "Store ID: ${NewAppData.instance.store?.id}\n"
                    )
                    .setCookiePosition(Gravity.BOTTOM) //Cookie will be displayed at the bottom
                    .setEnableAutoDismiss(true)
                    .setDuration(6000)
                    .show()
            }
        } catch (e: Exception) {
        }
        // As in addItemCartWithQuantity, only the first item of an empty cart records the cart
        // time.
        if (cartList.isEmpty()) {
            AppPreferences.saveCartTime()
        }
        productModel?.apply {
            // Adds one to the product's own quantity: 2 becomes 3. A null quantity stays null,
            // since plus is only called on a non-null value.
            cartQuantity = cartQuantity?.plus(1)
        }
        // The cart entry gets the new count; if the product is not yet in the cart, the passed
        // object is wrapped and appended.
        val tmpItem = cartList.singleOrNull { it.product?.product_id == productModel?.product_id }
        if (tmpItem != null) {
            tmpItem.product?.cartQuantity = productModel?.cartQuantity
        } else {
            cartList.add(CartModel(productModel))
        }
        // Published and saved before the analytics events below.
        updateCart(productModel)

        //Triggering add to cart events for analytics
        if (productModel != null) {
            fireBaseHelper.triggerEventAddedToCart(productModel, source, productModel.cartQuantity)
            moengager.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )
            adjustHelper.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )
            mixPanelHelper.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )

            ttHelper.addToCart(
                productModel,
                source,
                productModel.cartQuantity
            )
            k2PanelHelper.triggerEventAddedToCart(productModel, source, productModel.cartQuantity)
            shareItHelper.triggerEventAddedToCart(productModel, source, productModel.cartQuantity)
            facebookHelper.triggerEventAddedToCart(
                productModel,
                "keyword",
                source,
                productModel.cartQuantity
            )

            rtbHelper.triggerEventAddedtoCart(
                productModel
            )

            PulseHelper.triggerEventAddedtoCart(productModel)
        }
        return productModel
    }

    /**
     * Clears the voucher, then lowers the product's own quantity by one. A null quantity stays
     * null.
     */
    fun minusItemCart(productModel: ProductResponse?): ProductResponse? {
        voucher = null
        productModel?.apply {
            cartQuantity = cartQuantity?.minus(1)
        }
        val tmpItem = cartList.singleOrNull { it.product?.product_id == productModel?.product_id }
        // Only a result of exactly 0 removes the entry: 1 becomes 0 and the entry is removed,
        // while 3 becomes 2 and is copied to the entry. If the product is not in the cart, the
        // list is left alone but updateCart still runs.
        if (productModel?.cartQuantity == 0) {
            tmpItem?.let {
                cartList.remove(tmpItem)
            }
        } else {
            tmpItem?.product?.cartQuantity = productModel?.cartQuantity
        }
        updateCart(productModel)
        return productModel
    }

    /**
     * Zeroes the quantity, removes the matching entry if there is exactly one, fires removal
     * events for a non-null product, and then publishes and saves.
     */
    fun removeItemCart(productModel: ProductResponse?) {
        voucher = null
        productModel?.apply {
            cartQuantity = 0
        }
        cartList.singleOrNull { it.product?.product_id == productModel?.product_id }
            ?.let { cartList.remove(it) }
        productModel?.let {
            moengager.triggerEventRemovedFromCart(it)
            mixPanelHelper.triggerEventRemoveFromCart(it)
            PulseHelper.triggerEventRemovedFromCart(it)
        }
        updateCart(productModel)
    }

    /**
     * Credit is converted to Double and truncated, so 150.75 counts as 150; a missing user or
     * credit counts as 0. With the wallet enabled and credit covering the whole total, 3 is
     * returned instead of the selected mode's type. Example: total 500 with credit 600 gives 3,
     * and credit 400 gives the default mode's type, or null if no mode is marked default.
     */
    fun getPaymentType(): Int? {
        val amount: Int = totalWithoutWallet()
        val wallet = AppPreferences.getUser()

        val credit = wallet?.credit_amount?.toDouble()?.toInt()?:0

        return if (credit >= amount && isWalletEnabled) 3 else paymentMode?.type
    }

    /**
     * The first entry flagged is_default == 1; null when the list is null or none is flagged.
     */
    val paymentMode: CardResponse?
        @JvmName("paymentModeOf") get() = paymentModesList?.firstOrNull { it.is_default == 1 }

    /**
     * Example: subtotal 1000 + delivery 50 + additional fees 20 − voucher 100 = 970. Each call
     * works out every part again from the current cart and store.
     */
    fun totalWithoutWallet(): Int {
        return (subtotal() + deliveryFees() + sumOfAllAdditionalFees()) - voucherValue()

    }

    /**
     * With the wallet enabled, walletAmount is the smaller of credit and totalWithoutWallet. So
     * 970 with credit 300 gives 670, and with credit 2000 gives 0.
     */
    fun totalPrice(): Int {
        return if (isWalletEnabled) {
            (subtotal() + deliveryFees() + sumOfAllAdditionalFees()) - voucherValue() - walletAmount()
        } else {
            totalWithoutWallet()
        }
    }

    /**
     * In multi-store mode the association sums fees over the cart's stores, and no association
     * gives 0. Otherwise the single store's fee depends on the current subtotal, and no store
     * gives 0.
     */
    fun deliveryFees(): Int {
        return if (ConfigData.instance.isMultiStoreOn) {
            var total = 0
            val association: StoreAssociation? = NewAppData.instance.store?.storeAssociation
            if (association != null) {
                total = association.getSumOfAllDeliveryFees(this)
            }
            total
        } else {
            val store: Store? = NewAppData.instance.store
            store?.getDeliveryFee(subtotal())?:0
        }
    }

    /**
     * Picks one store-type association among those present in the cart and returns its fee list:
     * express first, then superstore, then the first one listed. Empty when there is no
     * association or the filtered list is null or empty. In single-store mode the store's own fee
     * array is returned, or an empty list.
     */
    fun deliveryFeesArrayForCalculatingCartViewTicker(): List<Store.DeliveryFee>? {
        if (ConfigData.instance.isMultiStoreOn) {
            val association: StoreAssociation? = NewAppData.instance.store?.storeAssociation
            if (association != null) {
                val filteredAssociatedStoreList: ArrayList<StoreTypeAssociation>? =
                    association.getFilteredAssociatedStoreListDependOnCart(this)
                if (filteredAssociatedStoreList != null && filteredAssociatedStoreList.size > 0) {
                    // The filtered list is fetched again from the current store rather than
                    // reusing the one checked just above; the choice below works on this second
                    // result.
                    val cartStoreList: ArrayList<StoreTypeAssociation>? =
                        NewAppData.instance.store?.storeAssociation?.getFilteredAssociatedStoreListDependOnCart(
                            this
                        )
                    // express store first, then superstore, then the first store of the cart
                    val expressAssociation: StoreTypeAssociation? =
                        cartStoreList?.firstOrNull { it.storeType?.slug == "express" }
                    if (expressAssociation != null) {
                        return expressAssociation.deliveryFee?.toStoreDeliveryFeeList() ?: arrayListOf()
                    } else {
                        val superstoreAssociation: StoreTypeAssociation? =
                            cartStoreList?.firstOrNull { it.storeType?.slug == "superstore" }
                        if (superstoreAssociation != null) {
                            return superstoreAssociation.deliveryFee?.toStoreDeliveryFeeList() ?: arrayListOf()
                        } else {
                            val firstCartAssociation: StoreTypeAssociation? = cartStoreList?.get(0)
                            if (firstCartAssociation != null) {
                                return firstCartAssociation.deliveryFee?.toStoreDeliveryFeeList() ?: arrayListOf()
                            }
                        }
                    }
                }
            }
            return arrayListOf()
        } else {
            return NewAppData.instance.store?.deliveryFeeArray ?: arrayListOf()
        }
    }

    /**
     * Uses the same express, then superstore, then first choice as
     * deliveryFeesArrayForCalculatingCartViewTicker, but returns the order amount for that one
     * store type only. A null slug is passed as an empty string. Gives 0 when nothing matches, and
     * the plain subtotal in single-store mode.
     */
    fun subTotalForCalculatingCartViewTicker(): Int {
        if (ConfigData.instance.isMultiStoreOn) {
            var total = 0
            val association: StoreAssociation? = NewAppData.instance.store?.storeAssociation
            if (association != null) {
                val filteredAssociatedStoreList: ArrayList<StoreTypeAssociation>? =
                    association.getFilteredAssociatedStoreListDependOnCart(this)
                if (filteredAssociatedStoreList != null && filteredAssociatedStoreList.size > 0) {
                    val cartStoreList: ArrayList<StoreTypeAssociation>? =
                        NewAppData.instance.store?.storeAssociation?.getFilteredAssociatedStoreListDependOnCart(
                            this
                        )
                    // express store first, then superstore, then the first store of the cart
                    val expressAssociation: StoreTypeAssociation? =
                        cartStoreList?.firstOrNull { it.storeType?.slug == "express" }
                    if (expressAssociation != null) {
                        total = NewAppData.instance.store?.storeAssociation?.getSumOfTotalOrdersAmountSpecificStore(
                            this,
                            expressAssociation.storeType?.slug?:""
                        )?:0
                    } else {
                            val superstoreAssociation: StoreTypeAssociation? =
                                cartStoreList?.firstOrNull { it.storeType?.slug == "superstore" }
                            if (superstoreAssociation != null) {
                                total =
                                    NewAppData.instance.store?.storeAssociation?.getSumOfTotalOrdersAmountSpecificStore(
                                        this,
                                        superstoreAssociation.storeType?.slug?:""
                                    )?:0
                            } else {
                                    val firstCartAssociation: StoreTypeAssociation? = cartStoreList?.get(0)
                                    if (firstCartAssociation != null) {
                                        total =
                                            NewAppData.instance.store?.storeAssociation?.getSumOfTotalOrdersAmountSpecificStore(
                                                this,
                                                firstCartAssociation.storeType?.slug?:""
                                            )?:0
                                    }
                            }
                    }
                }
            }
            return total
        } else {
            return subtotal()
        }
    }

    /**
     * In multi-store mode the association sums the fees. Otherwise the current store's cost list
     * is filtered against this cart and summed, with null entries or null costs counting as 0; no
     * store gives 0.
     */
    private fun sumOfAllAdditionalFees(): Int {
        return if (ConfigData.instance.isMultiStoreOn) {
            var total = 0
            val association: StoreAssociation? = NewAppData.instance.store?.storeAssociation
            if (association != null) {
                total = association.getSumOfAllAdditionalFees(this)
            }
            total
        } else {
            var total = 0
            val costs: List<Store.AdditionalCosts?>? =
                NewAppData.instance.store?.getFilterdAdditionalCost(this)
            costs?.forEach { total += it?.additionalCost ?: 0 }
            total
        }
    }

    /**
     * The smaller of credit and the wallet-free total: credit 300 against 970 gives 300, and
     * credit 2000 against 970 gives 970.
     */
    fun walletAmount(): Int {
        val amount: Int = totalWithoutWallet()
        val wallet = AppPreferences.getUser()
        val credit = wallet?.credit_amount?.toDouble()?.toInt()?:0
        return if (credit < amount) credit else amount
    }

    /**
     * True when the credit, truncated to a whole number and 0 if missing, covers the wallet-free
     * total.
     */
    fun isWalletEnough(): Boolean {
        val amount: Int = totalWithoutWallet()
        val wallet = AppPreferences.getUser()
        val credit = wallet?.credit_amount?.toDouble()?.toInt()?:0
        return credit >= amount
    }

    /**
     * In multi-store mode the association supplies the sum, and no association gives 0. Otherwise
     * the special price wins over the normal price and the sum is kept as a Double, truncated only
     * once at the end. Example: 2 × 99.5 + 1 × 50 = 249.0, giving 249. If an exception is thrown
     * midway, the sum built so far is returned.
     */
    fun subtotal(): Int {
        var total = 0.0
        if (ConfigData.instance.isMultiStoreOn) {
            val association: StoreAssociation? = NewAppData.instance.store?.storeAssociation
            if (association != null) {
                total = association.getSumOfTotalOrdersAmount(this).toDouble()
            }
        } else {
            try {
                cartList.forEach {
                    val unitPrice =
                        it.product?.specialPrice() ?: it.product?.productPrice()
                    // An item with a null price or null quantity is skipped, so only that item
                    // is left out of the subtotal.
                    total += (unitPrice ?: return@forEach) * (it.product?.cartQuantity ?: return@forEach)
                }
            } catch (e: Exception) {
            }
        }
        return total.toInt()
    }

    private fun discount(): Int = 0

    /**
     * The discount is converted to Double and truncated, so 120.9 gives 120. A missing voucher or
     * discount, or any exception during conversion, gives 0.
     */
    fun voucherValue(): Int {
        var voucher_value = 0
        try {
            voucher_value = voucher?.discount?.toDouble()?.toInt()?:0
        } catch (e: Exception) {
        }
        return voucher_value
    }

    fun discountStr(): String {
        return "Rs  " + discount()
    }

    /**
     * Labels are a prefix with two spaces plus the whole-number amount, for example "Rs  970".
     */
    fun subtotalStr(): String = "Rs  " + subtotal()

    fun totalPriceStr(): String = "Rs  " + totalPrice()

    fun deliveryFeesStr(): String = "Rs  " + deliveryFees()

    /**
     * The minus sign sits before the prefix, for example "-Rs  300"; voucherValueStr below follows
     * the same form.
     */
    fun walletAmountStr(): String {
        return "-Rs  " + walletAmount()
    }

    /**
     * An empty string when no voucher or code is set.
     */
    fun voucherCodeStr(): String = voucher?.code ?: ""

    fun voucherValueStr(): String {
        return "-Rs  " + voucherValue()
    }

    /**
     * Sets LiveData with value, which must happen on the main thread, so every add, minus and
     * remove path must be called there. An empty cart also hides the cart button and clears the
     * voucher. The product broadcast goes out before the cart is saved.
     */
    private fun updateCart(productModel: ProductResponse?) {
        cartItemUpdate.value = productModel
        if (cartList.size > 0) {
            cartButtonVisibility.value = true
        } else if (cartList.size == 0) {
            cartButtonVisibility.value = false
            voucher = null
        }
        Utils.broadcastUpdateObject(
            context,
            productModel,
            Constants.BCR_COMMAND_VALUE_UPDATE_PRODUCT
        )
        saveCart()
    }

    /**
     * Saved under whichever store is current at call time, so the key can differ from the store id
     * the cart was loaded with.
     */
    fun saveCart() {
        AppPreferences.saveCartList(cartList, NewAppData.instance.store?.id)
    }

    /**
     * Only empties the list and its stored copy; no LiveData, voucher or broadcast is touched, so
     * observers are not told.
     */
    fun clearCart() {
        cartList.clear()
        AppPreferences.clearCartList(NewAppData.instance.store?.id)
    }

    /**
     * Brings a product listing in line with the cart. A matching entry copies its quantity and
     * special price onto the listed product, and any product not found is set to 0. Cart entries
     * with viewType 0 are skipped, since return@forEach moves on to the next entry. A null list
     * does nothing.
     */
    fun syncListWithCart(list: List<ProductResponse?>?) {
        list?.forEach { product ->
            var hasInCart = false
            cartList.forEach {
                it.viewType?.let { type ->
                    if (type == 0) {
                        return@forEach
                    }
                }
                if (it.product?.product_id == product?.product_id) {
                    product?.cartQuantity = it.product?.cartQuantity ?: 0
                    product?.specialPriceFromElastic = it.product?.specialPriceFromElastic
                    hasInCart = true
                }
            }
            if (!hasInCart) {
                product?.cartQuantity = 0
            }
        }
    }

    /**
     * The broadcast is sent once, and only if at least one cart entry matched a record for the
     * current store. Example: quantity 5 with stock 3 becomes 3. Quantities lowered here, even to
     * 0, are neither saved nor removed from the cart, and no LiveData is set.
     */
    fun updateCartInventory(inventory: List<ProductInventory>) {
        try {
            var update = false
            cartList.forEach { cartModel ->
                inventory.firstOrNull {
                    // Inventory is applied only for the current store. The cart quantity is
                    // capped at the available stock, and a null stock counts as 0.
                    it.product_id == cartModel.product?.product_id && it.store_id == NewAppData.instance.store?.id
                }?.let { inventoryModel ->
                    cartModel.product?.cartQuantity = minOf(cartModel.product?.cartQuantity ?: 0, inventoryModel.quantity ?: 0)
                    if (!update) {
                        update = true
                    }
                }
            }
            if (update) {
                Utils.broadcastUpdateMessage(context, "", Constants.BCR_COMMAND_VALUE_CART_INVENTORY_UPDATE)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces each matching entry's product with the fresh object after carrying over the cart
     * quantity, so prices and details update while counts are kept. The result is not saved here,
     * and an empty cart returns at once.
     */
    fun updateProductDetailsOnCart(list: List<ProductResponse?>) {
        if (cartList.size == 0) {
            return
        }
        list.forEach { product ->
            cartList.forEach {
                it.product?.product_id?.let { v ->
                    if (v == product?.product_id) {
                        product?.cartQuantity = it.product?.cartQuantity ?: 0
                        it.product = product
                    }
                }
            }
        }
    }

    /**
     * These builders walk cartList in order, so their lists line up by index with one another.
     * Each uses Kotlin's list toString, giving for example "[2, 1]" with unquoted items, and
     * "null" for a missing product.
     */
    fun getProductsQuantityJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.cartQuantity().toString())
        }
        return list.toString()
    }

    /**
     * Product names in cart order, using the same list format as getProductsQuantityJSONString.
     */
    fun getProductsNamesJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.nameStr().toString())
        }
        return list.toString()
    }

    /**
     * Normal prices in cart order, including items whose special price is what subtotal actually
     * uses.
     */
    fun getSKUPricesJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.productPrice().toString())
        }
        return list.toString()
    }

    /**
     * Special prices in cart order; an item without one appears as "null".
     */
    fun getSKUSpecialPricesJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.specialPrice().toString())
        }
        return list.toString()
    }

    fun getProductsSKUIdsJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.sku.toString())
        }
        return list.toString()
    }

    /**
     * Parent category ids in cart order; the L2 builders below give the product's own category in
     * the same order.
     */
    fun getL1CategoryIDJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.parentID().toString())
        }
        return list.toString()
    }

    fun getL1CategoryNamesJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.getParentCategoryNameByProduct().toString())
        }
        return list.toString()
    }

    fun getL2CategoryIDJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.categoryID().toString())
        }
        return list.toString()
    }

    fun getL2CategoryNamesJSONString(): String {
        val list = mutableListOf<String>()
        cartList.forEach {
            list.add(it.product?.getSubCategoryNameOfProduct().toString())
        }
        return list.toString()
    }
}
