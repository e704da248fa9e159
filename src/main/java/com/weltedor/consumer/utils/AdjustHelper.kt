/*
 * Provides helpers around the Adjust SDK and the cart: builds JSON-style strings of product and
 * category identifiers from the cart and logs Adjust attribution, event, session and deep link
 * results. The cart is reached through a Koin-injected CartController, so every builder reads the
 * cart as it stands at the moment of the call. A nested lifecycle callback class forwards activity
 * resume and pause to Adjust. The companion object holds the event tokens and the attribute key
 * names used with Adjust.
 */
package com.weltedor.consumer.utils

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.ProductResponse
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdjustHelper(val app: Application) : KoinComponent {

    /**
     * Koin's inject() is lazy, so the controller is resolved on first use in one of the builders
     * rather than when AdjustHelper is constructed.
     */
    private val cartController: CartController by inject()

    /**
     * Calls Adjust.onResume and Adjust.onPause as activities come to the foreground and leave it,
     * so the SDK can track sessions; all other lifecycle events are deliberately no-ops.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }

    fun initialize() {
    }

    /**
     * This and the following callbacks only log under the tag "example", passing the SDK object
     * through string templates; they change no state.
     */
    private fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("example", "Attribution callback called!")
        Log.d("example", "Attribution: $attribution")
    }

    private fun onEventSuccess(eventSuccess: AdjustEventSuccess) {
        Log.d("example", "Event success callback called!")
        Log.d("example", "Event success data: $eventSuccess")
    }

    private fun onEventFailure(eventFailure: AdjustEventFailure) {
        Log.d("example", "Event failure callback called!")
        Log.d("example", "Event failure data: $eventFailure")
    }

    private fun onSessionSuccess(sessionSuccess: AdjustSessionSuccess) {
        Log.d("example", "Session success callback called!")
        Log.d("example", "Session success data: $sessionSuccess")
    }

    private fun onSessionFailure(sessionFailure: AdjustSessionFailure) {
        Log.d("example", "Session failure callback called!")
        Log.d("example", "Session failure data: $sessionFailure")
    }

    /**
     * The handler always returns true and does nothing else with the link apart from logging it.
     */
    private fun onDeferredDeepLink(deepLink: Uri): Boolean {
        Log.d("example", "Deferred deep link callback called!")
        Log.d("example", "Deep link URL: $deepLink")
        return true
    }
    fun triggerEventLandingHomePage(){
    }
    fun triggerEventLogin(userPhoneNumber: String) {
    }

    fun triggerEventCategoryViewed(algoSubCategory: AlgoSubCategory?) {
    }

    fun triggerEventAddedToCart(
        productResponse: ProductResponse,
        keyword: String = "",
        a2cSource: String = "",
        quantityAdded: Int? = 1
    ) {
    }

    fun triggerEventCartViewed() {
    }

    fun triggerEventCheckOut() {
    }

    fun triggerEventVoucherApplied(voucherCode: String?, discountValue: String?) {
    }

    fun triggerEventPurchse() {
    }
    /**
     * Each id is wrapped in literal double quotes before it is added, and a cart item with a null
     * product contributes the text "null" in quotes. An empty cart gives an empty list under
     * "product_ids".
     */
    fun getProductIdsJSONString(): String {
        val productIds = mutableListOf<String>()
        cartController.cartList.forEach { item ->
            productIds.add("\"${item.product?.product_id}\"")
        }
        return JSONObject().also { it.put("product_ids", productIds) }.toString()
    }
    /**
     * Returns the list's own toString rather than a JSONObject, so SKUs A1 and B2 give ["A1",
     * "B2"] because each element already carries its quotes. An empty cart gives [].
     */
    fun getContentIdsJSONStringForFacebook(): String {
        val productIds = mutableListOf<String>()
        cartController.cartList.forEach { item ->
            productIds.add("\"${item.product?.sku}\"")
        }
        return productIds.toString()
    }
    /**
     * Uses the product's parentID() as the L1 id, one entry per cart item in cart order, so
     * duplicates appear when two items share a parent.
     */
    fun getL1CategoryIDJSONString(): String {
        val productIds = mutableListOf<String>()
        cartController.cartList.forEach { item ->
            //l1 category
            productIds.add("\"${item.product?.parentID()}\"")
        }
        return JSONObject().also { it.put("L1_category_ids", productIds) }.toString()
    }
    /**
     * When the product is null, the let block is skipped and the entry becomes "null" in quotes
     * rather than being dropped, so the list length always matches the cart size.
     */
    fun getL1CategoryNamesJSONString(): String {
        val l1Names = mutableListOf<String>()
        cartController.cartList.forEach { item ->
            //l1 category
            l1Names.add("\"${item.product?.let { it.getParentCategoryNameByProduct() }}\"")
        }
        return JSONObject().also { it.put("L1_category_names", l1Names) }.toString()
    }
    /**
     * Uses the product's own categoryID() as the L2 id, mirroring the L1 builder's quoting and
     * null handling.
     */
    fun getL2CategoryIDJSONString(): String {
        val productIds = mutableListOf<String>()
        cartController.cartList.forEach { item ->
            //l2 category
            productIds.add("\"${item.product?.categoryID()}\"")
        }
        return JSONObject().also { it.put("L2_category_ids", productIds) }.toString()
    }
    /**
     * Same shape as the L1 names builder, but reads the sub-category name, so index i of each
     * category list refers to the same cart item.
     */
    fun getL2CategoryNamesJSONString(): String {
        val l2Names = mutableListOf<String>()
        cartController.cartList.forEach { item ->
            //l2 category
            l2Names.add("\"${item.product?.let { it.getSubCategoryNameOfProduct() }}\"")
        }
        return JSONObject().also { it.put("L2_category_names", l2Names) }.toString()
    }
    /**
     * Short codes are Adjust event tokens and are passed to the SDK verbatim, while the
     * Attributes_ values are plain key names for event parameters.
     */
    companion object {
        const val EVENT_LANDING_HOME="kat82c"
        /**
         * Key name for the user's phone number, kept alongside the event tokens.
         */
        const val User_Attributes_PhoneNumber="phone_Number"
        const val CATEGORY_PAGE_VIEWED = "y7s68n"
        const val EVENT_ADDED_TO_CART = "5itta8"
        const val EVENT_VIEW_CART = "oj640r"
        const val EVENT_CHECKOUT = "1l1sgm"
        const val EVENT_PURCHASE = "63mmma"
        const val EVENT_VOUCHER_APPLIED = "82vkup"
        const val EVENT_LOGIN="qodijv"

        /**
         * Key names for event parameters, grouped by the data they describe: store, product,
         * category, order totals and voucher.
         */
        const val Attributes_store_id = "store_id"
        const val Attributes_store_type = "store_type"
        const val Attributes_products = "products"
        const val Attributes_keyword = "keyword"
        const val Attributes_source_page = "source_page"
        const val Attributes_quantityAdded = "quantity_added"
        const val Attributes_l1_category_id = "l1_category_id"
        const val Attributes_l1_category_name = "l1_category_name"
        const val Attributes_l2_category_id = "l2_category_id"
        const val Attributes_l2_category_name = "l2_category_name"
        const val Attributes_delivery_fees = "delivery_fees"
        const val Attributes_order_id = "order_id"
        const val Attributes_total_amount = "total_amount"
        const val Attributes_sub_total_amount = "sub_total_amount"
        const val Attributes_Voucher_Code = "voucher_code"
        const val Attributes_Voucher_Value_discount_amount = "voucher_value"

        const val Attributes_discount_on_total = "discount_on_total"
        const val Attributes_content_ids = "content_ids"
        /**
         * Key names for device identifiers.
         */
        const val Attributes_GAID = "gaid"
        const val Attributes_UDID = "udid"
    }
}
