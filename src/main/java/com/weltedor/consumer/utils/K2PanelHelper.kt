/*
 * Builds analytics events as org.json property bags and hands each one to K2PanelAPI.track under
 * an event-name constant from the companion object. Every trigger method is independent: it reads
 * the current store from the NewAppData singleton, cart figures from the injected CartController,
 * or location and referral data from AppPreferences, then fills a fresh JSONObject and tracks it
 * once. The class keeps no state of its own besides the lazily injected controller, so methods can
 * be called in any order. Some triggers wrap their body in try/catch and silently drop the event
 * on any exception, while the others let exceptions reach the caller.
 */
package com.weltedor.consumer.utils

import android.app.Activity

import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse

import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class K2PanelHelper : KoinComponent {
    /**
     * Resolved through Koin on first access, not at construction, so a CartController definition
     * must be registered before any cart-reading trigger runs; the store, location, search and
     * error triggers never touch it.
     */
    private val cartController: CartController by inject()

    /**
     * Event names and property keys are public so callers can reuse them; PROPERTY_TITLE and
     * PROPERTY_LINK are private because only the live-video event uses them.
     */
    companion object {
        // Event Names

        val EVENT_ADD_TO_CART: String = "add_to_cart"
        val EVENT_VIEW_CART = "view_cart"
        val EVENT_STORE_LAND = "store_land"
        val EVENT_CHECKOUT_PAGE = "checkout_page"
        val EVENT_SUCCESS_PAGE = "success_page"
        val EVENT_SET_LOCATION = "set_location"
        val EVENT_GENERIC_ERROR = "generic_error"
        val EVENT_API_THROWABLE_ERROR = "api_error"
        val EVENT_PARSING_THROWABLE_ERROR = "parsing_error"
        val EVENT_SEARCH = "search"
        val EVENT_18_POPUP_BEFORECHECKOUT = "18_plus_popup_before_checkout"
        val EVENT_VERIFICATION_POPUP = "verification_popup_on_checkout"
        val EVENT_VALIDATION_MESSAGE = "validation_messages"
        val EVENT_LIVE_VIDEO_LAND = "live_video_land"
        val EVENT_FRESH_INSTALL = "fresh_Install"
        val EVENT_PURCHASE = "purchase"
        val EVENT_CHC_ISSUE_CLICK = "chc_issue_click"

        // Properties Names
        val PROPERTY_ORDER_ID: String = "order_id"
        val PROPERTY_CURRENTLY_ADDED_IN_CART = "currently_added_in_cart"
        val PROPERTY_SKU_ID: String = "sku_id"
        val PROPERTY_SKU_NAME: String = "sku_name"
        val PROPERTY_SKU_PRICE: String = "sku_price"
        val PROPERTY_SKU_SPECIAL_PRICE: String = "sku_special_price"
        val PROPERTY_L2_CATEGORY_ID: String = "l2_category_id"
        val PROPERTY_L2_CATEGORY_NAME: String = "l2_category_name"
        val PROPERTY_L1_CATEGORY_ID: String = "l1_category_id"
        val PROPERTY_L1_CATEGORY_NAME: String = "l1_category_name"
        val PROPERTY_QUANTITY: String = "quantity"
        val PROPERTY_VALUE: String = "value"
        val PROPERTY_STORE_ID: String = "store_id"
        val PROPERTY_SOURCE_PAGE: String = "source_page"
        val PROPERTY_CITY: String = "city"
        val PROPERTY_STORE_NAME: String = "store_name"
        val PROPERTY_STORE_TYPE: String = "store_type"
        val PROPERTY_ERROR_MESSAGE: String = "error_message"
        val PROPERTY_ACTIVITY_NAME: String = "activity_name"
        val PROPERTY_VALIDATION_MESSAGE: String = "validation_message"
        val PROPERTY_ERROR_CODE: String = "error_code"
        val PROPERTY_ERROR_TYPE: String = "error_type"
        val PROPERTY_ADDRESS: String = "address"
        val PROPERTY_SEARCH_TERM: String = "search_term"
        val PROPERTY_TOP_3_SEARCH_RESULTS: String = "top_3_search_results"
        val PROPERTY_SEARCH_COUNT: String = "search_count"
        private val PROPERTY_TITLE: String = "title"
        private val PROPERTY_LINK: String = "link"
        val PROPERTY_INSTALL_REFERRER: String = "install_referrer"
        val PROPERTY_INSTALL_TIME: String = "install_time"
        val PROPERTY_GA_ID: String = "ga_id"
        val PROPERTY_ISSUE: String = "issue"

    }

    /**
     * With org.json, put with a null value removes the key rather than storing null. So a null
     * liveVideo, or no current store, yields an event without title/link or store_id/store_name
     * instead of failing.
     */
    fun triggerEventLiveVideoLand(source: String, liveVideo: LiveVideoResponse.LiveVideo?) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
        jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        jsonObject.put(PROPERTY_TITLE, liveVideo?.title)
        jsonObject.put(PROPERTY_LINK, liveVideo?.youtubeLink)
        jsonObject.put(PROPERTY_SOURCE_PAGE, source)

        K2PanelAPI.track(EVENT_LIVE_VIDEO_LAND, jsonObject)
    }

    /**
     * storeType is passed through unchanged; store id and name come from whatever store NewAppData
     * holds at call time.
     */
    fun triggerEventStoreLand(storeType: String) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
        jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        jsonObject.put(PROPERTY_STORE_TYPE, storeType)

        K2PanelAPI.track(EVENT_STORE_LAND, jsonObject)
    }


    /**
     * Unlike the other store-based triggers, this one sends nothing when the current store or its
     * name is null, because the elvis returns exit the method before any JSON is built.
     */
    fun triggerEventSearch(search: String, productList: MutableList<ProductResponse>, activity: Activity) {
        try {
            val storeId = NewAppData.getInstance().store?.id ?: return
            val storeName = NewAppData.getInstance().store?.name ?: return
            val top3Search = ArrayList<String?>()
            // take(3) copes with shorter lists: two results give two entries and an empty list
            // gives none. For results with SKUs A, B, C, D, E the stored value is the string "[A,
            // B, C]" from ArrayList.toString, not a JSON array, and search_count is 5.
            for (productResponse in productList.take(3)) {
                top3Search.add(productResponse?.sku)
            }
            val jsonObject = JSONObject()
            jsonObject.put(PROPERTY_STORE_ID, storeId)
            jsonObject.put(PROPERTY_STORE_NAME, storeName)
            jsonObject.put(PROPERTY_SEARCH_TERM, search)
            jsonObject.put(PROPERTY_TOP_3_SEARCH_RESULTS, top3Search.toString())
            jsonObject.put(PROPERTY_SEARCH_COUNT, productList.size)

            K2PanelAPI.track(EVENT_SEARCH, jsonObject)
        } catch (e: Exception) {

        }

    }

    /**
     * Any exception thrown while reading product fields or building the JSON is caught below, and
     * the event is dropped with no trace.
     */
    fun triggerEventAddedToCart(productResponse: ProductResponse, a2cSource: String, quantityAdded: Int?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(PROPERTY_SOURCE_PAGE, a2cSource)
            jsonObject.put(PROPERTY_SKU_ID, productResponse.sku.toString())
            jsonObject.put(PROPERTY_SKU_NAME, productResponse.nameStr())
            jsonObject.put(PROPERTY_SKU_PRICE, productResponse.getPriceStr())
            jsonObject.put(PROPERTY_SKU_SPECIAL_PRICE, productResponse.getSpecialPriceStr())
            jsonObject.put(PROPERTY_L2_CATEGORY_ID, productResponse.categoryID())
            jsonObject.put(PROPERTY_L2_CATEGORY_NAME, productResponse.getSubCategoryNameOfProduct())
            jsonObject.put(PROPERTY_L1_CATEGORY_ID, productResponse.parentID())
            jsonObject.put(PROPERTY_L1_CATEGORY_NAME, productResponse.getParentCategoryNameByProduct())
            // A null quantityAdded removes the quantity key, so the event then carries only the
            // other fields.
            jsonObject.put(PROPERTY_QUANTITY, quantityAdded)
            // value is the cart subtotal at the moment of the call, so whether it includes this
            // item depends on whether the caller updates the cart before or after triggering.
            jsonObject.put(PROPERTY_VALUE, cartController.subtotal())
            jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
            K2PanelAPI.track(EVENT_ADD_TO_CART, jsonObject)
        } catch (_: Exception) {

        }
    }

    /**
     * Each property is the ready-made string the controller builds for the whole cart, not a
     * per-item value. This method has no try/catch, so a failure in any controller call propagates
     * to the caller.
     */
    fun triggerEventCartViewed() {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())
        jsonObject.put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())
        jsonObject.put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())
        jsonObject.put(PROPERTY_SKU_SPECIAL_PRICE, cartController.getSKUSpecialPricesJSONString())
        jsonObject.put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())
        jsonObject.put(PROPERTY_L2_CATEGORY_NAME, cartController.getL2CategoryNamesJSONString())
        jsonObject.put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())
        jsonObject.put(PROPERTY_L1_CATEGORY_NAME, cartController.getL1CategoryNamesJSONString())
        jsonObject.put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
        jsonObject.put(PROPERTY_VALUE, cartController.subtotal())
        jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
        jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        K2PanelAPI.track(EVENT_VIEW_CART, jsonObject)
    }

    /**
     * Sends the same cart fields as the cart-view event but omits store_name. Any exception is
     * swallowed and no event is sent.
     */
    fun triggerEventCheckOut() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())
            jsonObject.put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())
            jsonObject.put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())
            jsonObject.put(PROPERTY_SKU_SPECIAL_PRICE, cartController.getSKUSpecialPricesJSONString())
            jsonObject.put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())
            jsonObject.put(PROPERTY_L2_CATEGORY_NAME, cartController.getL2CategoryNamesJSONString())
            jsonObject.put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())
            jsonObject.put(PROPERTY_L1_CATEGORY_NAME, cartController.getL1CategoryNamesJSONString())
            jsonObject.put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
            jsonObject.put(PROPERTY_VALUE, cartController.subtotal())
            jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
            K2PanelAPI.track(EVENT_CHECKOUT_PAGE, jsonObject)
        } catch (_: Exception) {

        }
    }

    fun triggerEventSetLocation() {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
        jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        //City is hardcoded with no value as of now
        jsonObject.put(PROPERTY_CITY, "city")
        // Kotlin's toString on a null receiver returns "null". When no current location is stored,
        // the address key is still sent, with the text "null", instead of being dropped as a null
        // put would be.
        jsonObject.put(PROPERTY_ADDRESS, AppPreferences.haveCurrentLocation()?.address.toString())
        K2PanelAPI.track(EVENT_SET_LOCATION, jsonObject)
    }

    fun triggerEvent18plusPopupBeforeCheckout() {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
        jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        // Same store and address payload as the verification-popup event; only the event name
        // differs.
        jsonObject.put(PROPERTY_ADDRESS, AppPreferences.haveCurrentLocation()?.address.toString())
        K2PanelAPI.track(EVENT_18_POPUP_BEFORECHECKOUT, jsonObject)
    }

    fun triggerEventVerificaiotnPopupOnCheckout() {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_STORE_ID, NewAppData.getInstance().store?.id)
        jsonObject.put(PROPERTY_STORE_NAME, NewAppData.getInstance().store?.name)
        jsonObject.put(PROPERTY_ADDRESS, AppPreferences.haveCurrentLocation()?.address.toString())
        K2PanelAPI.track(EVENT_VERIFICATION_POPUP, jsonObject)
    }

    /**
     * A null order removes the value and order_id keys. The referral fields below go through
     * toString, so a missing parameter is sent as the text "null". The GA ID here uses the literal
     * key GA_ID, while the fresh-install event uses PROPERTY_GA_ID.
     */
    fun triggerEventOrderSuccess(order: OrderHistoryResponse?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(PROPERTY_VALUE, order?.subtotal())
            jsonObject.put(PROPERTY_ORDER_ID, order?.id)
            jsonObject.put("GA_ID", AppPreferences.getGAID().toString())
            jsonObject.put("utm_term", AppPreferences.getParameterFromReferUrl("utm_term").toString())
            jsonObject.put(
                "utm_source",
                AppPreferences.getParameterFromReferUrl("utm_source").toString()
            )
            jsonObject.put("utm_campaign", AppPreferences.getParameterFromReferUrl("utm_campaign").toString())
            jsonObject.put("utm_medium", AppPreferences.getParameterFromReferUrl("utm_medium").toString())
            // The delivery fee comes from the live cart, not from the order, so it reflects the
            // cart's state when the success page fires.
            jsonObject.put("delivery_Fees", cartController.deliveryFees().toDouble())
            jsonObject.put(PROPERTY_INSTALL_REFERRER, AppPreferences.getInstallReferer())

            K2PanelAPI.track(EVENT_SUCCESS_PAGE, jsonObject)

        } catch (_: Exception) {
        }

    }


    /**
     * Records the shown message and the screen name as given; no store context is attached to
     * error events.
     */
    fun triggerEventGenericError(toastMessage: String, activityName: String) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_ERROR_MESSAGE, toastMessage)
        jsonObject.put(PROPERTY_ACTIVITY_NAME, activityName)
        K2PanelAPI.track(EVENT_GENERIC_ERROR, jsonObject)
    }

    /**
     * Both arguments are stored verbatim; errorCode is a string, so numeric codes must be
     * converted by the caller.
     */
    fun triggerEventAPIERROR(errorCode: String, errorMessage: String) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_ERROR_MESSAGE, errorMessage)
        jsonObject.put(PROPERTY_ERROR_CODE, errorCode)
        K2PanelAPI.track(EVENT_API_THROWABLE_ERROR, jsonObject)

    }

    /**
     * Mirrors the API error event but keys the first argument as error_type.
     */
    fun triggerEventParsingERROR(errorType: String, errorMessage: String) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_ERROR_MESSAGE, errorMessage)
        jsonObject.put(PROPERTY_ERROR_TYPE, errorType)
        K2PanelAPI.track(EVENT_PARSING_THROWABLE_ERROR, jsonObject)
    }

    /**
     * With a null product, sku_id is the text "null" because of toString, while the name and
     * cart-quantity keys are removed by the null put.
     */
    fun triggerEventOutOfStockOrBuyLimitProduct(
        errorMessage: String,
        productResponse: ProductResponse?
    ) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_VALIDATION_MESSAGE, errorMessage)
        jsonObject.put(PROPERTY_SKU_ID, productResponse?.sku.toString())
        jsonObject.put(PROPERTY_SKU_NAME, productResponse?.nameStr())
        jsonObject.put(PROPERTY_CURRENTLY_ADDED_IN_CART, productResponse?.cartQuantity)
        K2PanelAPI.track(EVENT_VALIDATION_MESSAGE, jsonObject)
    }

    /**
     * The referral values are passed raw, so a missing UTM parameter, install time or GA ID
     * removes that key. This differs from the order-success event, which sends the text "null".
     */
    fun triggerEventFreshInstall() {
        val jsonObject = JSONObject()
        jsonObject.put("utm_term", AppPreferences.getParameterFromReferUrl("utm_term"))
        jsonObject.put("utm_source", AppPreferences.getParameterFromReferUrl("utm_source"))
        jsonObject.put("utm_campaign", AppPreferences.getParameterFromReferUrl("utm_campaign"))
        jsonObject.put("utm_medium", AppPreferences.getParameterFromReferUrl("utm_medium"))
        jsonObject.put(PROPERTY_INSTALL_TIME, AppPreferences.getInstallReferTime())
        jsonObject.put(PROPERTY_GA_ID, AppPreferences.getGAID())

        K2PanelAPI.track(EVENT_FRESH_INSTALL, jsonObject)
    }

    /**
     * The only property is the issue string supplied by the caller.
     */
    fun triggerEventCHCIssueClick(issue: String) {
        val jsonObject = JSONObject()
        jsonObject.put(PROPERTY_ISSUE, issue)
        K2PanelAPI.track(EVENT_CHC_ISSUE_CLICK, jsonObject)
    }
}
