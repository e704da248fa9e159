/*
 * Sends user profile details and shopping events from the app to the MoEngage analytics SDK. The
 * Monengager class configures the SDK once in initialize, then reads the signed-in user, saved
 * location, current store and cart state, and turns them into user attributes or event properties
 * keyed by the constants in its companion object. Every public reporting method except initialize,
 * setUserLocation and setUserUniqueId first checks ConfigData's isMoengageOn flag and returns at
 * once when it is off. Each SDK call runs inside a try block whose exception is caught and
 * dropped, so reporting never throws back into the calling screen.
 */
package com.weltedor.consumer.utils

import android.app.Application

import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.CreateOrderParam
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.google.gson.Gson
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONArray
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shared by all instances to turn MoEngageProduct objects and lists into JSON text before they are
 * attached as a single string property.
 */
private val gson = Gson()

/**
 * Holds the Application so each call can reach MoEHelper through its application context; as a
 * KoinComponent it can pull the cart controller from the dependency graph.
 */
class Monengager(val app: Application): KoinComponent {

    // Resolved lazily by Koin on first access, so it is only looked up when a checkout or cart
    // event actually reads cart totals.
    private val cartController: CartController by inject()

    // Unlike the reporting methods, this does not consult isMoengageOn, so the SDK is configured
    // even when tracking is switched off.
    fun initialize() {

        // Builder values are passed as given: app id, data center, push, log and notification icon
        // settings are all fixed here.
        val moEngageConfig = MoEngage.Builder(
            app,
            "YOUR_MOENGAGE_APP_ID",
            DataCenter.DATA_CENTER_3
        )
            .configureFcm(FcmConfig(false))
            .configureLogs(LogConfig(5, true))
            .configureNotificationMetaData(
                NotificationConfig(
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher
                )
            )
            .build()
        // Registers the built configuration as the SDK's default instance, which later
        // MoEHelper.getInstance calls use.
        MoEngage.initialiseDefaultInstance(moEngageConfig)
    }

    // Pushes the stored user's profile to the SDK in a fixed order, unique id first, then phone,
    // first name, email, location and wallet credit. Nothing is sent when no user is stored.
    fun setUserDetails() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            // Each helper below reads AppPreferences.getUser() again and has its own try block, so
            // one failing attribute does not stop the later ones from being sent.
            if (AppPreferences.getUser() != null) {
                setUserUniqueId()
                setUserPhnoeNumber()
                setUserFirstName()
                setUserEmail()
                setUserLocation()
                setUserAttributesWallet()
            }
        } catch (e: Exception) {
        }

    }

    // Ends the SDK's user session; gated on the same flag, so with tracking off the SDK keeps
    // whatever user it last had.
    fun logoutUser() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            MoEHelper.getInstance(app.applicationContext).logoutUser()
        } catch (e: Exception) {
        }

    }

    // Records the user's credit balance together with the local time of this update. It has no
    // flag check of its own and is reached only through setUserDetails.
    private fun setUserAttributesWallet() {
        try {
            MoEHelper.getInstance(app.applicationContext)
                .setUserAttribute(User_Attributes_credit, "${AppPreferences.getUser()?.credit_amount}")
            val currentDateTimeString =
                SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z").format(Date())
            MoEHelper.getInstance(app.applicationContext)
                .setUserAttribute(User_Attributes_last_credit_update, currentDateTimeString)
        } catch (e: Exception) {
        }
    }

    // Sends the phone number both as a custom attribute and as the SDK's own mobile number field,
    // using the same cleaned value for both.
    private fun setUserPhnoeNumber() {
        try {
            // Every plus sign is removed, so "+123456" becomes "123456"; with no user the template
            // gives "null", which is sent as is.
            val phone = "${AppPreferences.getUser()?.phone}"
                .replace("+", "")
            MoEHelper.getInstance(app.applicationContext)
                .setUserAttribute(
                    User_Attributes_PhoneNumber, phone
                )
            MoEHelper.getInstance(app.applicationContext).setNumber(phone)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Sends the stored user's name as the SDK first name; a null name arrives as the text "null".
    private fun setUserFirstName() {
        try {
            MoEHelper.getInstance(app.applicationContext)
                .setFirstName("${AppPreferences.getUser()?.name}")
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Sends the stored user's email to the SDK; a null email arrives as the text "null".
    private fun setUserEmail() {
        try {
            MoEHelper.getInstance(app.applicationContext)
                .setEmail("${AppPreferences.getUser()?.email}")
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Sends the saved current location as both the SDK location and three custom attributes.
    // Unlike the trigger methods it does not check isMoengageOn; setUserDetails applies that gate
    // before calling it.
    fun setUserLocation() {
        try{

            // Location is only reported for a user with a token, meaning a stored user whose token
            // is present.
            if (AppPreferences.getUser()?.token != null) {
                // haveCurrentLocation is read separately for latitude, longitude and address, so
                // all three come from whatever it returns at each call.
                val latitude = AppPreferences.haveCurrentLocation()?.latitude
                val longitude = AppPreferences.haveCurrentLocation()?.longitude
                val address = "${AppPreferences.haveCurrentLocation()?.address}"
                // Both coordinates must be present; if either is null nothing at all is sent,
                // including the address.
                if (latitude != null && longitude != null) {
                    MoEHelper.getInstance(app.applicationContext)
                        .setUserLocation(latitude, longitude)
                    MoEHelper.getInstance(app.applicationContext)
                        .setUserAttribute(User_Attributes_Latitude, latitude)
                    MoEHelper.getInstance(app.applicationContext)
                        .setUserAttribute(User_Attributes_Longitude, longitude)
                    MoEHelper.getInstance(app.applicationContext)
                        .setUserAttribute(User_Attributes_Address, address)
                }

            }
        }
        catch (e:Exception){
            e.toString()
        }
    }

    // Uses the stored phone number, plus sign kept, as the SDK unique id; with no user the id sent
    // is the text "null". It has no flag check of its own.
    fun setUserUniqueId() {

        try {
            MoEHelper.getInstance(app.applicationContext)
                .setUniqueId("${AppPreferences.getUser()?.phone}")
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a viewed subcategory together with its parent category, giving level 1 and level 2
    // names and ids.
    fun triggerEventCategoryViewed(algoSubCategory: AlgoSubCategory?) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            // The parent is the first category of the current store whose category_id equals the
            // subcategory's parent_id; when no store, no categories or no match exist, the level 1
            // name is sent as null while the id is still sent.
            val parentCategory = NewAppData.getInstance().store?.categories?.firstOrNull {
                it.category_id == algoSubCategory?.parent_id
            }
            val properties = Properties()
                .addAttribute(Attributes_l1_category_name, parentCategory?.categoryName())
                .addAttribute(Attributes_l1_category_id, algoSubCategory?.parent_id)
                .addAttribute(Attributes_l2_category_name, algoSubCategory?.categoryName())
                .addAttribute(Attributes_l2_category_id, algoSubCategory?.sub_category_id)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_CATEGORY_PAGE, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports one product added to the cart with the page it came from, the search keyword and the
    // quantity added, which may be null.
    fun triggerEventAddedToCart(
        productResponse: ProductResponse,
        keyword: String,
        a2cSource: String,
        quantityAdded: Int?
    ) {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            // The product is sent twice in different shapes: as a Gson JSON string of the
            // converted product, and as one-element name and price arrays.
            val product = productResponse.productResponseToMoEngageProduct()
            val names = mutableListOf<String>()
            val prices = mutableListOf<String>()
            names.add(productResponse.productName())
            // Price is stored as text, so a price of 12.5 becomes the array ["12.5"].
            prices.add("${productResponse.productPrice()}")

            val productStr = gson.toJson(product)
            val productNames: JSONArray = JSONArray(names)
            val productPrice: JSONArray = JSONArray(prices)
            val properties = Properties()
                .addAttribute(Attributes_products, productStr)
                .addAttribute(Attributes_productNames, productNames)
                .addAttribute(Attributes_productPrice, productPrice)

            properties.addAttribute(Attributes_source_page, a2cSource)
            properties.addAttribute(Attributes_keyword, keyword)
            // Sent under the key "quantity_added"; a null quantity is passed straight to the SDK.
            properties.addAttribute(Attributes_quantityAdded, quantityAdded)


            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_ADD_TO_CART, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a removed product using only the Gson JSON string of its converted form, without
    // name or price arrays.
    fun triggerEventRemovedFromCart(productResponse: ProductResponse) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val product = productResponse.productResponseToMoEngageProduct()
            val productStr = gson.toJson(product)
            val properties = Properties()
                .addAttribute(Attributes_products, productStr)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_REMOVE_FROM_CART, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Sends the phone number passed in by the caller, not the stored user's phone, under the same
    // key the profile phone attribute uses.
    fun triggerEventLogin(phoneNumber: String) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(User_Attributes_PhoneNumber, phoneNumber)
            MoEHelper.getInstance(app.applicationContext).trackEvent(EVENT_LOGIN, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a change of payment method with both the old and the new method as given by the
    // caller.
    fun triggerEventPaymentInfoChanged(previousPaymentMethod: String, newPaymentMethod: String) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(Attributes_previous_payment_method, previousPaymentMethod)
                .addAttribute(Attributes_new_payment_method, newPaymentMethod)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_PAYMENT_INFO_CHANGED, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a removed voucher with its code only, without store details.
    fun triggerEventVoucherRemoved(voucherCode: String) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_VOUCHER_CODE, voucherCode)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_VOUCHER_REMOVED, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a rejected voucher code together with the current store's id and name, which are
    // null when no store is loaded.
    fun triggerEventVoucherDenied(voucherCode: String) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_VOUCHER_CODE, voucherCode)
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                .addAttribute(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_INVALID_VOUCHER, properties)
        } catch (e: Exception) {

        }
    }

    // Reports leaving the checkout screen with the current store and the cart subtotal text from
    // the injected cart controller.
    fun triggerEventUserBackFromCheckoutScreen() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                .addAttribute(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
                .addAttribute(Attributes_sub_total_amount, cartController.subtotalStr())
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_USER_BACK_FROMCHECKOUT_PAGE, properties)
        } catch (e: Exception) {

        }
    }

    // Reports an address change during checkout with both addresses exactly as passed in.
    fun triggerEventAddressChangedOnCheckout(oldAddress: String, newADdress: String) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(Attributes_Old_Address, oldAddress)
                .addAttribute(Attributes_New_Address, newADdress)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_ADDRESS_CHANGED, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a completed order from the server's order history response, mixing order data with
    // the current store, saved location and stored user.
    fun triggerEventOrderPlaced(response: OrderHistoryResponse) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            // These lists are filled in step, so index i in each one describes the same product;
            // an order with three products gives three entries in every list.
            val names = mutableListOf<String>()
            val prices = mutableListOf<String>()
            val quantity = mutableListOf<String>()
            val l1Categories = mutableListOf<String>()
            val l2Categories = mutableListOf<String>()
            val unitDiscountStr = mutableListOf<String?>()
            // When products is null the loop is skipped and every per-product array below is sent
            // empty.
            response.products?.forEach {
                // Each field goes through a string template, so a null name, price, quantity or
                // category is stored as the text "null".
                names.add("${it.name}")
                prices.add("${it.price}")
                quantity.add("${it.quantity}")
                l1Categories.add("${it.parentName}")
                l2Categories.add("${it.categoryName}")
                // The discount text may be null, which is why this list alone holds nullable
                // strings.
                unitDiscountStr.add(it.getUnitDiscountStrForMoengage())
            }

            // Unlike the add-to-cart event, the raw product objects are wrapped by JSONArray here
            // instead of being converted and serialized with Gson.
            val productObj = JSONArray(response.products)
            val productNames: JSONArray = JSONArray(names)
            val productPrice: JSONArray = JSONArray(prices)
            val discounts: JSONArray = JSONArray(unitDiscountStr)
            val qty: JSONArray = JSONArray(quantity)

            val l1Categories0: JSONArray = JSONArray(l1Categories)
            val l2Categories0: JSONArray = JSONArray(l2Categories)
            // The voucher code is sent through Attributes_previous_payment_method, whose key is
            // "voucher_code".
            val properties = Properties()
                .addAttribute(Attributes_productNames, productNames)
                .addAttribute(Attributes_productPrice, productPrice)
                .addAttribute(Attributes_product_special_Price, discounts)
                .addAttribute(Attributes_productQuantity, qty)
                .addAttribute(Attributes_products, productObj)
                .addAttribute(Attributes_sub_total_amount, response.subtotal())
                .addAttribute(Attributes_discount_on_total, response.voucherValue())
                .addAttribute(Attributes_previous_payment_method, response.voucher?.code)
                .addAttribute(Attributes_delivery_fees, response.delivery_fee)
                .addAttribute(Attributes_total_amount, response.total)
                .addAttribute(Attributes_order_id, response.id)
                .addAttribute(
                    Attributes_Attributes_delivery_address,
                    AppPreferences.haveCurrentLocation()?.fullAddress
                )
                .addAttribute(Attributes_l1_category_name, l1Categories0)
                .addAttribute(Attributes_l2_category_name, l2Categories0)
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                .addAttribute(PROPERTY_STORE_NAME, response.store?.name)
                .addAttribute(Attribute_additional_cost, "${response.additionalCosts}")
                .addAttribute(User_Attributes_credit, "${AppPreferences.getUser()?.credit_amount}")
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_ORDER_PLACED, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports the start of checkout from the order request being built, with totals read live from
    // the cart controller.
    fun triggerEventCheckOutStartedPlaced(response: CreateOrderParam) {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        // These lists and arrays are built before the try block, so an exception while building
        // them reaches the caller instead of being caught.
        val names = mutableListOf<String>()
        val prices = mutableListOf<String>()

        response.products?.forEach {
            // Entries may be null; a null entry or null field gives the text "null" in both names
            // and prices.
            names.add("${it?.product_name}")
            prices.add("${it?.total_price}")
        }

        val productObj = JSONArray(response.products)
        val productNames: JSONArray = JSONArray(names)
        val productPrice: JSONArray = JSONArray(prices)

        try {
            val properties = Properties()
                .addAttribute(Attributes_products, productObj)
                .addAttribute(Attributes_productNames, productNames)
                .addAttribute(Attributes_productPrice, productPrice)
                .addAttribute(Attributes_discount_on_total, cartController.voucherValue())
                .addAttribute(PROPERTY_VOUCHER_CODE, "${cartController.voucher}")
                .addAttribute(Attributes_sub_total_amount, cartController.subtotalStr())
                .addAttribute(Attributes_total_amount, cartController.totalPrice())
                .addAttribute(Attributes_delivery_fees, cartController.deliveryFeesStr())
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_CHECKOUT_STARTED, properties)

        } catch (e: Exception) {
            e.toString()
        }


    }

    // Reports the cart contents and its totals, with voucher, subtotal, total and delivery fee
    // read from the cart controller.
    fun triggerEventCartViewed() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val productsArray = mutableListOf<MoEngageProduct>()
            // Cart entries that are null or have no product are skipped, so the products JSON only
            // holds convertible products.
            cartController.cartList.forEach {
                val product = it?.product?.productResponseToMoEngageProduct()
                product?.let {
                    productsArray.add(it)
                }
            }
            // An empty cart still sends the event, with the products property set to the JSON text
            // "[]".
            val productStr = gson.toJson(productsArray)
            val properties = Properties()
                .addAttribute(Attributes_products, productStr)
                .addAttribute(Attributes_discount_on_total, cartController.voucherValue())
                .addAttribute(PROPERTY_VOUCHER_CODE, "${cartController.voucher}")
                .addAttribute(Attributes_sub_total_amount, cartController.subtotalStr())
                .addAttribute(Attributes_total_amount, cartController.totalPrice())
                .addAttribute(Attributes_delivery_fees, cartController.deliveryFeesStr())
            MoEHelper.getInstance(app.applicationContext).trackEvent(EVENT_VIEW_CART, properties)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Reports a search keyword together with the products it returned; the keyword may be null.
    fun triggerProductSearched(keyword: String?, productList: List<ProductResponse?>) {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val productsArray = mutableListOf<MoEngageProduct>()
            // Null results are skipped, so a list of five entries with two nulls sends three
            // products.
            productList.forEach { productRespons ->
                val product = productRespons?.productResponseToMoEngageProduct()
                product?.let {
                    productsArray.add(it)
                }
            }
            val productStr = gson.toJson(productsArray)
            val properties = Properties()
                .addAttribute(Attributes_products, productStr)
                .addAttribute(Attributes_keyword, keyword)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(PRODUCT_SEARCHED, properties)
        } catch (e: Exception) {

        }
    }

    // Reports an accepted voucher with its code, its discount value as passed in, and the current
    // store.
    fun triggerEventVoucherApplied(voucherCode: String?, discountValue: String?) {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {

            val properties = Properties()
                .addAttribute(PROPERTY_VOUCHER_CODE, voucherCode)
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                .addAttribute(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
                .addAttribute(PROPERTY_VOUCHER_VALUE, discountValue)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_VOUCHER_APPLIED, properties)
        } catch (e: Exception) {

        }
    }

    // Reports that no store serves the user, using the coordinates and address of the stored
    // user's default address rather than the current location.
    fun triggerEventStoreNotAvailable() {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_LATITUDE, AppPreferences.getUser()?.defaultAddress?.latitude)
                .addAttribute(PROPERTY_LONGITUDE, AppPreferences.getUser()?.defaultAddress?.longitude)
                .addAttribute(PROPERTY_ADDRESS, AppPreferences.getUser()?.defaultAddress?.fullAddress)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_STORE_NOT_AVAILBE, properties)
        } catch (e: Exception) {

        }
    }

    // Reports that the current store is closed, sending its id and name from the loaded store.
    fun triggerEventStoreClosed() {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                .addAttribute(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_STORE_CLOSED, properties)
        } catch (e: Exception) {

        }
    }

    // Reports a location being set, with the current store and the saved location's address; a
    // missing location gives the address text "null".
    fun triggerEventSetLocation() {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
                .addAttribute(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
                .addAttribute(PROPERTY_ADDRESS, "${AppPreferences.haveCurrentLocation()?.address}")
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_SET_LOCATION, properties)
        } catch (e: Exception) {

        }
    }

    // Reports the voucher list being opened, with only the current store id.
    fun triggerEventVouchersViewed() {
        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_VIEW_VOUCHERS, properties)

        } catch (e: Exception) {

        }
    }

     // Reports the payment options screen being opened, with only the current store id.
     fun triggerEventPaymentOptionViewed() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_VIEW_PAYMENT_OPTION, properties)
        } catch (e: Exception) {

        }
    }

    // Reports an added payment method, with only the current store id.
    fun triggerEventAddPaymentMethod() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {
            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_ADD_PAYMENT_METHOD, properties)
        } catch (e: Exception) {

        }
    }

    // Reports a failed attempt to add a payment method, with only the current store id.
    fun triggerEventUnableToAddPaymentMethod() {

        if (!ConfigData.getInstance().isMoengageOn)
            return
        try {

            val properties = Properties()
                .addAttribute(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            MoEHelper.getInstance(app.applicationContext)
                .trackEvent(EVENT_UNABLE_TO_ADD_PAYMENT_METHOD, properties)
        } catch (e: Exception) {

        }
    }



    // Event names and property keys sent to the SDK; the SDK receives only the string values, so
    // changing a value renames the event or attribute for all later data.
    companion object {

        /**
         * Event names passed to trackEvent; each trigger method uses exactly one of them.
         */
        private const val EVENT_CATEGORY_PAGE = "category_page_viewed"
        private const val EVENT_ADD_TO_CART = "added_to_cart"
        private const val EVENT_REMOVE_FROM_CART = "removed_from_cart"
        private const val EVENT_LOGIN = "login"
        private const val EVENT_PAYMENT_INFO_CHANGED = "payment_info_changed"
        private const val EVENT_VOUCHER_REMOVED = "voucher_removed"
        private const val EVENT_USER_BACK_FROMCHECKOUT_PAGE = "user_back_from_checkout"
        private const val EVENT_ADDRESS_CHANGED = "address_changed"
        private const val EVENT_ORDER_PLACED = "order_placed"
        private const val EVENT_CHECKOUT_STARTED = "checkout_started"
        private const val EVENT_VIEW_CART = "view_cart"
        private const val PRODUCT_SEARCHED = "products_searched"
        private const val SEARCH_LIST_VIEWED = "search_list_viewed"
        private const val EVENT_VOUCHER_APPLIED = "voucher_applied"
        private const val EVENT_STORE_NOT_AVAILBE = "store_not_available"
        private const val EVENT_INVALID_VOUCHER = "voucher_denied"
        private const val EVENT_STORE_CLOSED = "store_closed"
        private const val EVENT_SET_LOCATION = "set_location"
        private const val EVENT_VIEW_VOUCHERS = "view_vouchers"
        private const val EVENT_VIEW_PAYMENT_OPTION = "view_payment_option"
        private const val EVENT_ADD_PAYMENT_METHOD = "add_payment_method"
        private const val EVENT_UNABLE_TO_ADD_PAYMENT_METHOD = "unable_to_add_payment"
        private const val EVENT_GENERIC_ERROR = "generic_error"
        private const val EVENT_API_THROWABLE_ERROR = "api_error"
        private const val EVENT_PARSING_THROWABLE_ERROR = "parsing_error"

        /**
         * Property keys attached to events through Properties.addAttribute.
         */
        private const val Attributes_productNames = "product_names"

        private const val Attributes_productPrice = "product_price"

        private const val Attributes_product_special_Price = "product_special_price"

        /**
         * Shares its value "voucher_code" with PROPERTY_VOUCHER_CODE, so both constants write the
         * same property key.
         */
        private const val Attributes_previous_payment_method = "voucher_code"

        private const val Attributes_discount_on_total = "discount_on_total"

        private const val Attributes_new_payment_method = "new_payment_method"

        private const val Attributes_delivery_fees = "delivery_fees"

        private const val Attributes_total_amount = "total_amount"

        private const val Attributes_order_id = "order_id"

        /**
         * The key text repeats the prefix of the constant's name, so the property arrives as
         * "Attributes_delivery_address".
         */
        private const val Attributes_Attributes_delivery_address = "Attributes_delivery_address"

        private const val Attributes_products = "products"

        private const val Attributes_quantity_added = "quantity_added"

        private const val Attributes_source_page = "source_page"

        private const val Attributes_keyword = "keyword"

        private const val Attributes_sub_total_amount = "sub_total_amount"

        private const val Attributes_productQuantity = "quantity"

        /**
         * Has the same value as Attributes_quantity_added; this one is the constant the
         * add-to-cart event uses.
         */
        private const val Attributes_quantityAdded = "quantity_added"

        private const val Attributes_discounted_price = "discounted_price"

        private const val Attributes_sku_id = "sku_id"

        private const val Attributes_sku_name = "sku_name"

        private const val Attributes_sku_price = "sku_price"

        private const val Attributes_l1_category_name = "l1_category_name"

        private const val Attributes_l1_category_id = "l1_category_id"

        private const val Attributes_l2_category_name = "l2_category_name"

        private const val Attributes_l2_category_id = "l2_category_id"



        private const val Attributes_productSkuIds = "product_sku_ids"

        private const val Attributes_New_Address = "new_address"

        private const val Attributes_Old_Address = "old_address"

        /**
         * Store and voucher keys shared by the voucher, store and checkout events.
         */
        private const val PROPERTY_VOUCHER_CODE = "voucher_code"

        private const val PROPERTY_STORE_ID = "store_id"

        private const val PROPERTY_STORE_NAME = "store_name"

        private const val PROPERTY_VOUCHER_VALUE = "voucher_value"

        /**
         * Used both as a user attribute key and as the property key of the login event.
         */
        private const val User_Attributes_PhoneNumber = "phone_Number"

        private const val Attribute_additional_cost = "additional_cost"

        /**
         * Used for the credit user attribute and also as a property key on the order placed event.
         */
        private const val User_Attributes_credit = "credit"

        private const val User_Attributes_last_credit_update = "credit_update_time"


        /**
         * These three are public and not const, so other classes can read them; their values match
         * the private User_Attributes location keys below.
         */
        val PROPERTY_LATITUDE = "latitude"
        val PROPERTY_LONGITUDE = "longitude"
        val PROPERTY_ADDRESS = "address"

        /**
         * User attribute keys for the saved location, set by setUserLocation.
         */
        private const val User_Attributes_Latitude = "latitude"
        private const val User_Attributes_Longitude = "longitude"
        private const val User_Attributes_Address = "address"

    }


}
