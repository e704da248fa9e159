/*
 * Sends analytics events and user profile fields to Mixpanel for login, errors, store
 * availability, location, cart, checkout, search, payment, voucher, category and order activity.
 * initialize creates the MixpanelAPI client, and every later method reaches it through safe calls,
 * so anything called before initialize, or after an initialize that returned early, sends nothing.
 * Each public method first reads ConfigData's isMixPanelOn flag and returns at once when it is
 * off. Payloads are JSONObjects built from the stored user in AppPreferences, the current store in
 * NewAppData and cart values from a lazily resolved CartController. From triggerEventCheckOut
 * onward, each method wraps its work in a try block and discards any exception, so tracking
 * failures there never reach the caller.
 */
package com.weltedor.consumer.utils

import android.app.Application
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * The client lives in an instance field, so callers must use the same instance that received
 * initialize; a separately created instance starts with a null client and tracks nothing.
 */
class MixPanelHelper : KoinComponent {

    /**
     * Resolved from Koin on first access, which only the cart, checkout, add, remove and order
     * methods trigger, so the Koin graph must be started before any of them runs. In
     * triggerEventCartViewed, which has no try block, a lookup failure propagates to the caller.
     */
    private val cartController: CartController by lazy {
        getKoin().get()
    }

    /**
     * Null until initialize runs with the flag on; every use goes through ?., so a null client
     * turns each track or profile call into a silent no-op.
     */
    private var mixpanel: MixpanelAPI? = null

    private val mixPanelToken = "YOUR_MIXPANEL_TOKEN"

    fun initialize(app: Application) {
        // The flag is checked here as well as in every trigger. If it is off at start-up, the
        // client is never created, and switching the flag on later still sends nothing because
        // mixpanel stays null.
        if (!ConfigData.getInstance().isMixPanelOn) return
        mixpanel = MixpanelAPI.getInstance(app, mixPanelToken, true)
    }

    fun triggerEventLogin() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        // The stored user's phone number becomes the distinct id. This runs before setProfile, so
        // the people properties are written after the identity has been switched.
        mixpanel?.identify(AppPreferences.getUser()?.phone)
        setProfile()

        inlineFunction{
            passingInlineFunction("d")
        }
    }
    fun passingInlineFunction(string: String) {
        // no-op
    }
    private fun inlineFunction(myFun:()->Unit) {
        myFun()
    }

    /**
     * Copies the stored user's name, email, phone and default address onto the Mixpanel people
     * profile. getUser is called once per field, so the four values come from four separate reads
     * of AppPreferences.
     */
    fun setProfile() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        mixpanel?.people?.set(PROPERTY_NAME, AppPreferences.getUser()?.name)
        mixpanel?.people?.set(PROPERTY_EMAIL, AppPreferences.getUser()?.email)
        mixpanel?.people?.set(PROPERTY_NUMBER, AppPreferences.getUser()?.phone)
        // Calling toString on a missing user or address yields the text "null", so the address
        // property is always a string and is never absent.
        mixpanel?.people?.set(PROPERTY_ADDRESS, AppPreferences.getUser()?.defaultAddress.toString())

    }

    /**
     * Sends the message shown to the user under error_message, with no other properties.
     */
    fun triggerEventGenericError(toastMessage: String) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_ERROR_MESSAGE, toastMessage)
        }
        mixpanel?.track(EVENT_GENERIC_ERROR, from)
    }

    fun triggerEventAPIERROR(errorCode: String, errorMessage: String) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_ERROR_MESSAGE, errorMessage)
        }
        // The error code becomes part of the event name rather than a property. For example,
        // errorCode "404" is tracked as "api_error_404", so each code appears as its own event
        // while the message travels as error_message.
        mixpanel?.track("$EVENT_API_THROWABLE_ERROR" + "_" + errorCode, from)
    }

    fun triggerEventParsingERROR(errorType: String, errorMessage: String) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_ERROR_MESSAGE, errorMessage)
        }
        // Built the same way as the API error: errorType "timeout" is tracked as the event
        // "parsing_error_timeout".
        mixpanel?.track("$EVENT_PARSING_THROWABLE_ERROR" + "_" + errorType, from)
    }

    /**
     * Sends the latitude, longitude and full address text of the user's default address. When the
     * user or address is missing, the ?. chain yields null, and org.json's put with a null value
     * leaves the key out, so the event arrives with fewer properties. Unlike the later methods,
     * this one has no try block.
     */
    fun triggerEventStoreNotAvailable() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_LATITUDE, AppPreferences.getUser()?.defaultAddress?.latitude)
            put(PROPERTY_LONGITUDE, AppPreferences.getUser()?.defaultAddress?.longitude)
            put(PROPERTY_ADDRESS, AppPreferences.getUser()?.defaultAddress?.fullAddress)
        }
        mixpanel?.track(EVENT_STORE_NOT_AVAILBE, from)
    }

    /**
     * Store id and name are read from NewAppData's current store. With no store loaded, both keys
     * are omitted and the event is sent with an empty payload.
     */
    fun triggerEventStoreClosed() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        }
        mixpanel?.track(EVENT_STORE_CLOSED, from)
    }

    fun triggerEventSetLocation() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            put(PROPERTY_CITY, "city")
            // The address comes from haveCurrentLocation and is converted with toString, so a
            // missing location sends the text "null" instead of dropping the key.
            put(PROPERTY_ADDRESS, AppPreferences.haveCurrentLocation()?.address.toString())
        }
        mixpanel?.track(EVENT_SET_LOCATION, from)
    }

    /**
     * Sends the whole cart: per-item SKU, name, price, special price, category and quantity values
     * from CartController's getters, the cart subtotal, and the current store's id and name. There
     * is no try block, so an exception from any getter or from put reaches the caller.
     */
    fun triggerEventCartViewed() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        val from = JSONObject().apply {
            put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())
            put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())
            put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())
            put(PROPERTY_SKU_SPECIAL_PRICE, cartController.getSKUSpecialPricesJSONString())
            put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())
            put(PROPERTY_L2_CATEGORY_NAME, cartController.getL2CategoryNamesJSONString())
            put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())
            put(PROPERTY_L1_CATEGORY_NAME, cartController.getL1CategoryNamesJSONString())
            put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
            put(PROPERTY_VALUE, cartController.subtotal())
            put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        }
        mixpanel?.track(EVENT_VIEW_CART, from)
    }

    /**
     * Carries the same cart fields as view_cart except store_name. Because of the try block, any
     * failure while building or tracking drops the event silently.
     */
    fun triggerEventCheckOut() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())
                put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())
                put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())
                put(PROPERTY_SKU_SPECIAL_PRICE, cartController.getSKUSpecialPricesJSONString())
                put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())
                put(PROPERTY_L2_CATEGORY_NAME, cartController.getL2CategoryNamesJSONString())
                put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())
                put(PROPERTY_L1_CATEGORY_NAME, cartController.getL1CategoryNamesJSONString())
                put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
                put(PROPERTY_VALUE, cartController.subtotal())
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            }

            mixpanel?.track(EVENT_CHECKOUT_PAGE, from)
        } catch (ex: Exception) {
        }
    }

    fun triggerEventSearch(searchTerm: String?, productList: List<ProductResponse>) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            // Holds one entry per search result, in the order of productList.
            val skuList = ArrayList<String?>()
            for (obj in productList) {
                // toString on a null SKU stores the text "null", so the list length always equals
                // the number of results.
                skuList.add(obj?.sku.toString())
            }
            val from = JSONObject().apply {
                put(PROPERTY_SEARCH_TERM, searchTerm)
                // The list is sent as one string in ArrayList's bracketed form. For example, SKUs
                // 101 and 205 give "[101, 205]", and an empty result list gives "[]".
                put(PROPERTY_SEARCH_RESULTS, skuList.toString())
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name ?: null)
            }
            mixpanel?.track(EVENT_SEARCH, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends the url with the store id and name. A null url leaves the url key out of the payload.
     */
    fun triggerEventRedirectToCheckoutAds(url: String?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_URL, url)
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            }
            mixpanel?.track(EVENT_SEARCH, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * This method and the next three differ only in the event name they track. Each payload holds
     * just the store id, which is omitted when no store is loaded.
     */
    fun triggerEventUnableToAddPaymentMethod() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            }
            mixpanel?.track(EVENT_UNABLE_TO_ADD_PAYMENT_METHOD, from)
        } catch (ex: Exception) {
        }
    }


    fun triggerEventAddPaymentMethod() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            }
            mixpanel?.track(EVENT_ADD_PAYMENT_METHOD, from)
        } catch (ex: Exception) {
        }
    }

    fun triggerEventPaymentOptionViewed() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            }
            mixpanel?.track(EVENT_VIEW_PAYMENT_OPTION, from)
        } catch (ex: Exception) {
        }
    }

    fun triggerEventVouchersViewed() {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            }
            mixpanel?.track(EVENT_VIEW_VOUCHERS, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * The voucher code is passed through as given; a null code omits voucher_code and leaves only
     * the store id.
     */
    fun triggerEventVoucherAdded(voucherCode: String?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_VOUCHER_CODE, voucherCode)
            }
            mixpanel?.track(EVENT_VOUCHER_ADDED, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * discountValue is sent exactly as the caller's string, with no parsing. A null code or value
     * drops that key, while the event is still tracked.
     */
    fun triggerEventVoucherApplied(voucherCode: String?, discountValue: String?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
                put(PROPERTY_VOUCHER_CODE, voucherCode)
                put(PROPERTY_VOUCHER_VALUE, discountValue)
            }
            mixpanel?.track(EVENT_VOUCHER_APPLIED, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * Same store and voucher fields as the applied event, without a discount value.
     */
    fun triggerEventVoucherRemoved(voucherCode: String?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
                put(PROPERTY_VOUCHER_CODE, voucherCode)
            }
            mixpanel?.track(EVENT_VOUCHER_REMOVED, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * Uses the same payload as removal but is tracked under invalid_voucher.
     */
    fun triggerEventVoucherDenied(voucherCode: String?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
                put(PROPERTY_VOUCHER_CODE, voucherCode)
            }
            mixpanel?.track(EVENT_INVALID_VOUCHER, from)
        } catch (ex: Exception) {
        }
    }


    /**
     * Describes the viewed sub category and looks up its parent category in the current store to
     * get the parent's name.
     */
    fun triggerEventCategoryViewed(algoSubCategory: AlgoSubCategory?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            var parentCategory: CategoryResponse? = null
            // The search runs only when a store with a category list is loaded. Otherwise
            // parentCategory stays null, and l1_category_name is left out because put drops null
            // values.
            if (NewAppData.getInstance().store != null && NewAppData.getInstance().store!!.categories != null) {
                // find returns the first category whose category_id equals the sub category's
                // parent_id. For example, parent_id 12 against categories 10, 12 picks the entry
                // with id 12. A null algoSubCategory makes the predicate false for every entry, so
                // no parent is found.
                parentCategory =
                    NewAppData.getInstance().store?.categories?.find { parentCategoryTmp: CategoryResponse ->
                        algoSubCategory != null && parentCategoryTmp.category_id == algoSubCategory.parent_id
                    }
            }
            val from = JSONObject().apply {
                // Both ids go through toString, so a null sub category sends the text "null" for
                // l2 and l1 ids, while the two names become absent keys.
                put(PROPERTY_L2_CATEGORY_ID, algoSubCategory?.sub_category_id.toString())
                put(PROPERTY_L2_CATEGORY_NAME, algoSubCategory?.categoryName())
                put(PROPERTY_L1_CATEGORY_ID, algoSubCategory?.parent_id.toString())
                put(PROPERTY_L1_CATEGORY_NAME, parentCategory?.categoryName())
                put(PROPERTY_SOURCE_PAGE, "")
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name ?: null)
            }
            mixpanel?.track(EVENT_CATEGORY_PAGE, from)
        } catch (ex: Exception) {
        }
    }

    /**
     * The payload describes the single product added. quantityAdded is the amount the caller
     * reports, and a null value omits quantity. The value field is the cart subtotal at call time,
     * so whether it already includes this item depends on whether the caller updated the cart
     * first.
     */
    fun triggerEventAddedToCart(
        productResponse: ProductResponse,
        keyword: String,
        a2cSource: String,
        quantityAdded: Int?
    ) {
        // a2cSource is stored as source_page, letting the same event be told apart by the screen
        // the item was added from.
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val addedItem = JSONObject().apply {
                put(PROPERTY_SKU_ID, productResponse.sku.toString())
                put(PROPERTY_SKU_NAME, productResponse.nameStr())
                put(PROPERTY_SKU_PRICE, productResponse.getPriceStr())
                put(PROPERTY_SKU_SPECIAL_PRICE, productResponse.getSpecialPriceStr())
                put(PROPERTY_L2_CATEGORY_ID, productResponse.categoryID())
                put(PROPERTY_L2_CATEGORY_NAME, productResponse.getSubCategoryNameOfProduct())
                put(PROPERTY_L1_CATEGORY_ID, productResponse.parentID())
                put(PROPERTY_L1_CATEGORY_NAME, productResponse.getParentCategoryNameByProduct())
                put(PROPERTY_QUANTITY, quantityAdded)
                put(PROPERTY_SOURCE_PAGE, a2cSource)
                put(PROPERTY_VALUE, cartController.subtotal())
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            }
            mixpanel?.track(EVENT_ADD_TO_CART, addedItem)
        } catch (ex: Exception) {
        }
    }

    fun triggerEventRemoveFromCart(productResponse: ProductResponse) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val removedItem = JSONObject().apply {
                put(PROPERTY_SKU_ID, productResponse.sku.toString())
                put(PROPERTY_SKU_NAME, productResponse.nameStr())
                put(PROPERTY_SKU_PRICE, productResponse.getPriceStr())
                put(PROPERTY_SKU_SPECIAL_PRICE, productResponse.getSpecialPriceStr())
                put(PROPERTY_L2_CATEGORY_ID, productResponse.categoryID())
                put(PROPERTY_L2_CATEGORY_NAME, productResponse.getSubCategoryNameOfProduct())
                put(PROPERTY_L1_CATEGORY_ID, productResponse.parentID())
                put(PROPERTY_L1_CATEGORY_NAME, productResponse.getParentCategoryNameByProduct())
                // Quantity here comes from the product's own cartQuantity, not from a parameter as
                // in the add event.
                put(PROPERTY_QUANTITY, productResponse.cartQuantity)
                put(PROPERTY_SOURCE_PAGE, "")
                // The subtotal is read at call time, so the value reflects the cart as it stands
                // when the caller invokes this.
                put(PROPERTY_VALUE, cartController.subtotal())
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            }
            mixpanel?.track(EVENT_REMOVE_FROM_CART, removedItem)
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends the order summary: the order id from cartController.orderResponse, the cart item
     * fields, voucher, delivery, wallet and total strings, and the saved current-location address.
     * A missing order response omits order_id, but the event is still sent.
     */
    fun triggerEventOrderPlaced(userCurrentLocation: AddressResponse?) {
        if (!ConfigData.getInstance().isMixPanelOn) return
        try {
            val from = JSONObject().apply {
                put(PROPERTY_ORDER_ID, cartController.orderResponse?.id)
                put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())
                put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())
                put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())
                put(PROPERTY_SKU_SPECIAL_PRICE, cartController.getSKUSpecialPricesJSONString())
                put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())
                put(PROPERTY_L2_CATEGORY_NAME, cartController.getL2CategoryNamesJSONString())
                put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())
                put(PROPERTY_L1_CATEGORY_NAME, cartController.getL1CategoryNamesJSONString())
                put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
                put(PROPERTY_VALUE, cartController.subtotal())
                put(PROPERTY_VOUCHER_CODE, cartController.voucherCodeStr())
                put(PROPERTY_VOUCHER_VALUE, cartController.voucherValueStr())
                put(PROPERTY_DELIVERY_CHARGES, cartController.deliveryFeesStr())
                // Converted with toString, so a missing saved location sends "null" as
                // delivery_address.
                put(PROPERTY_DELIVERY_ADDRESS, AppPreferences.haveCurrentLocation()?.address.toString())
                put(PROPERTY_WALLET_AMOUNT, cartController.walletAmountStr())
                // The wallet flag is sent as the text "true" or "false" rather than as a JSON
                // boolean.
                put(PROPERTY_WALLET_USED, cartController.isWalletEnabled.toString())
                put(PROPERTY_TOTAL_AMOUNT, cartController.totalPriceStr())
            }
            // The inner try means a failure while adding the caller's location drops only that one
            // property, and the order event is still tracked. A null location is sent as the text
            // "null".
            try {
                from.put(PROPERTY_USER_CURRENT_ADDRESS, userCurrentLocation.toString())
            } catch (e: java.lang.Exception) {
            }
            mixpanel?.track(EVENT_ORDER_PLACED, from)
        } catch (ex: Exception) {
        }
    }




    /**
     * These values are the literal event names and property keys that appear in Mixpanel. Changing
     * any of them moves new data under a different name from what was already recorded.
     */
    companion object {

        // Events
        private const val EVENT_VIEW_CART = "view_cart"
        private const val EVENT_CHECKOUT_PAGE = "checkout_page"
        private const val EVENT_CATEGORY_PAGE = "category_page"
        private const val EVENT_ADD_TO_CART = "add_to_cart"
        private const val EVENT_REMOVE_FROM_CART = "remove_from_cart"

        private const val EVENT_SET_LOCATION = "set_location"
        private const val EVENT_STORE_NOT_AVAILBE = "store_not_available"
        private const val EVENT_STORE_CLOSED = "store_closed"
        private const val EVENT_GENERIC_ERROR = "generic_error"
        /**
         * This constant and the parsing constant below are used as prefixes: the error code or
         * type is appended after an underscore to form the tracked event name.
         */
        private const val EVENT_API_THROWABLE_ERROR = "api_error"
        private const val EVENT_PARSING_THROWABLE_ERROR = "parsing_error"
        private const val EVENT_ORDER_PLACED = "order_placed"
        private const val EVENT_VIEW_VOUCHERS = "view_vouchers"
        private const val EVENT_VOUCHER_APPLIED = "voucher_applied"
        private const val EVENT_VOUCHER_ADDED = "add_voucher"
        private const val EVENT_VOUCHER_REMOVED = "remove_voucher"
        private const val EVENT_INVALID_VOUCHER = "invalid_voucher"
        private const val EVENT_VIEW_PAYMENT_OPTION = "view_payment_option"
        private const val EVENT_ADD_PAYMENT_METHOD = "add_payment_method"
        private const val EVENT_UNABLE_TO_ADD_PAYMENT_METHOD = "unable_to_add_payment"
        private const val EVENT_SEARCH = "search"

        // Properties
        private const val PROPERTY_ORDER_ID = "order_id"
        private const val PROPERTY_SKU_ID = "sku_id"
        private const val PROPERTY_SKU_NAME = "sku_name"
        private const val PROPERTY_SKU_PRICE = "sku_price"
        private const val PROPERTY_SKU_SPECIAL_PRICE = "sku_special_price"
        private const val PROPERTY_L2_CATEGORY_ID = "l2_category_id"
        private const val PROPERTY_L2_CATEGORY_NAME = "l2_category_name"
        private const val PROPERTY_L1_CATEGORY_ID = "l1_category_id"
        private const val PROPERTY_L1_CATEGORY_NAME = "l1_category_name"
        private const val PROPERTY_QUANTITY = "quantity"
        private const val PROPERTY_VALUE = "value"
        private const val PROPERTY_STORE_ID = "store_id"
        private const val PROPERTY_SOURCE_PAGE = "source_page"
        private const val PROPERTY_URL = "url"
        private const val PROPERTY_NAME = "name"
        private const val PROPERTY_EMAIL = "email"
        private const val PROPERTY_NUMBER = "number"
        private const val PROPERTY_ADDRESS = "address"
        private const val PROPERTY_LATITUDE = "latitude"
        private const val PROPERTY_LONGITUDE = "longitude"
        private const val PROPERTY_USER_PHONE_ADDRESS = "user_phone_address"
        private const val PROPERTY_USER_PHONE_LATITUDE = "user_phone_latitude"
        private const val PROPERTY_USER_PHONE_LONGITUDE = "user_phone_longitude"

        private const val PROPERTY_CITY = "city"
        private const val PROPERTY_STORE_NAME = "store_name"
        private const val PROPERTY_ERROR_MESSAGE = "error_message"
        private const val PROPERTY_VOUCHER_CODE = "voucher_code"
        private const val PROPERTY_VOUCHER_VALUE = "voucher_value"
        private const val PROPERTY_DELIVERY_CHARGES = "delivery_charges"
        private const val PROPERTY_DELIVERY_ADDRESS = "delivery_address"
        private const val PROPERTY_USER_CURRENT_ADDRESS = "user_current_location_address"
        private const val PROPERTY_WALLET_AMOUNT = "wallet_amount"
        private const val PROPERTY_WALLET_USED = "wallet_used"
        private const val PROPERTY_TOTAL_AMOUNT = "total_amount"
        private const val PROPERTY_SEARCH_TERM = "search_term"
        private const val PROPERTY_SEARCH_RESULTS = "search_results"
    }
}
