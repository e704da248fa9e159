/*
 * Sends app events to Firebase Analytics and passes the device's push token on to the push and
 * attribution SDKs. Each trigger method first returns unless the build flavor is "prod". It then
 * builds a Bundle of parameters, adds the same GA_ID and utm_* fields from AppPreferences, and
 * calls logEvent; any exception while building or logging is caught and that event is not logged.
 * Cart-based events read the shared CartController, which Koin injects, and store fields come from
 * the NewAppData singleton. generateFcmToken fetches the token asynchronously and, on success,
 * hands it to Adjust, MoEngage, preferences and passPushToken in that order.
 */
package com.weltedor.consumer.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.ProductResponse
import com.lib.pulse.PulseHelper
import com.moengage.firebase.MoEFireBaseHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Needs an Android Context for FirebaseAnalytics.getInstance, Adjust, MoEngage and
 * AppPreferences.getUUID. As a KoinComponent it resolves CartController from the Koin graph
 * instead of taking it as a constructor argument.
 */
class FireBaseHelper(private val context: Context) : KoinComponent{

    /**
     * Custom event names for logEvent, used where no predefined FirebaseAnalytics.Event name
     * applies. The add-to-cart, view-cart, checkout and purchase events here use the library
     * constants instead.
     */
    companion object{
        val EVENT_ADD_TO_CART = "event_add_to_cart"
        val EVENT_HOME_PAGE = "homepage_view"
        val EVENT_LOGIN = "login"
        val EVENT_CATEGORY_PAGE_VIEW = "category_page_view"
        val EVENT_VOUCHER_APPLIEd = "voucher_applied"
        val EVENT_ORDER_PLACED = "order_placed"
        val EVENT_INSTALL = "event_install"
    }

    /**
     * Koin's inject is lazy, so the controller is resolved on first access, not when this helper
     * is built. Cart lines, subtotal, delivery fees and the order response are read from it when
     * each event is built.
     */
    private val cartController by inject<CartController>()

    /**
     * Stays empty until the listener in generateFcmToken succeeds. The fetch is asynchronous, so
     * reading this right after calling generateFcmToken can still give the empty string.
     */
    var fcmToken = ""


    /**
     * Asks FirebaseMessaging for the current registration token. This method returns at once, and
     * the listener runs later when the task completes.
     */
    fun generateFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                try {
                    // On failure the warning is logged with the task's exception, nothing is
                    // forwarded or saved, and fcmToken keeps its previous value.
                    if (!task.isSuccessful) {
                        Log.w("tag", "Fetching FCM registration token failed", task.exception)
                        return@OnCompleteListener
                    }
                    // Stored on the instance before being forwarded, so every later step and any
                    // reader of fcmToken sees the same value.
                    fcmToken = task.result
                    Adjust.setPushToken(fcmToken, context)
                    // MoEngage gets the token only when the ConfigData flag isMoengageOn is set;
                    // Adjust, preferences and Pulse get it either way.
                    if (ConfigData.getInstance().isMoengageOn)
                        MoEFireBaseHelper.getInstance().passPushToken(context, fcmToken)
                    AppPreferences.saveFCM(fcmToken)
                    // Pulse comes last, after the token is persisted. An exception in any earlier
                    // step jumps to the catch, so the steps after it are skipped.
                    passPushToken(fcmToken)
                }catch (e:Exception){

                }
            }
        )
    }

    /**
     * Sends the token to Pulse, keyed by the stored UUID and the selected store's id. With no
     * store selected, the store id is sent as an empty string.
     */
    fun passPushToken(fcmtoken: String) {
        try {
            val userId = AppPreferences.getUUID(context)
            // The store is read from NewAppData when this runs, so the id sent is whichever store
            // is selected at the time the token is passed.
            val store = NewAppData.getInstance().store
            if (store != null)
                PulseHelper.passPushToken(userId.toString(), fcmtoken, store.id.toString())
            else
                PulseHelper.passPushToken(userId.toString(), fcmtoken, "")
        }catch (e:Exception){

        }
    }

    /**
     * Logs Firebase's add_to_cart event for one product and the quantity just added. The value is
     * quantityAdded times the sale price; for example, 3 × 150.0 gives 450.0. A null quantityAdded
     * throws at the !! inside the try, so nothing is logged.
     */
    fun triggerEventAddedToCart(
        productResponse: ProductResponse,
        a2cSource: String,
        quantityAdded: Int?
    ) {
        // Only the "prod" flavor logs. Every other flavor returns here, before any Firebase call;
        // each trigger method below starts with the same check.
        if("prod" != BuildConfig.FLAVOR) return
        try {
            val analytics = FirebaseAnalytics.getInstance(context)

            // 2. Create products bundle from ProductResponse
            val item = Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    productResponse.sku.toString()
                ) // Use sku for internal ID
                putString(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    productResponse.name.toString()
                )
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productResponse.getSubCategoryNameOfProduct())
                // The sale price is turned into text and parsed back into a Double, so a price
                // whose text is not a number throws and the event is not logged.
                putDouble(
                    FirebaseAnalytics.Param.PRICE, productResponse.productSalePrice().toString()
                        .toDouble()
                )
                // The store id goes through a safe call and then toString, so with no selected
                // store it is the text "null" rather than a missing key. The store name is passed
                // as is, so it is null in that case.
                putString(
                    K2PanelHelper.PROPERTY_STORE_ID,
                    NewAppData.getInstance().store?.id.toString()
                )
                putString(
                    K2PanelHelper.PROPERTY_STORE_NAME,
                    NewAppData.getInstance().store?.name
                )
                // L2 is the product's sub-category (categoryID and getSubCategoryNameOfProduct)
                // and L1 is its parent (parentID and getParentCategoryNameByProduct). The same
                // pairs are used on the items of the cart and checkout events.
                putString(
                    K2PanelHelper.PROPERTY_L2_CATEGORY_ID,
                    productResponse.categoryID().toString()
                )
                putString(
                    K2PanelHelper.PROPERTY_L2_CATEGORY_NAME,
                    productResponse.getSubCategoryNameOfProduct()
                )
                putString(
                    K2PanelHelper.PROPERTY_L1_CATEGORY_ID,
                    productResponse.parentID().toString()
                )
                putString(
                    K2PanelHelper.PROPERTY_L1_CATEGORY_NAME,
                    productResponse.getParentCategoryNameByProduct()
                )
                // The quantity here is the amount just added, not the line's total in the cart as
                // in the cart and checkout events.
                putLong(
                    FirebaseAnalytics.Param.QUANTITY,
                    quantityAdded!!.toLong()
                )
            }

            // 3. Build the event parameters
            val event = ParametersBuilder().apply {
                // Currency is fixed to PKR on every commerce event in this class, and prices are
                // sent as plain numbers in it.
                param(FirebaseAnalytics.Param.CURRENCY, "PKR")
                param(
                    FirebaseAnalytics.Param.VALUE,
                    quantityAdded!!.toLong() * productResponse.productSalePrice().toString()
                        .toDouble()
                )
                // Firebase takes ITEMS as an array of Bundles, so the single product is wrapped in
                // a one-element array.
                param(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayOf(item)
                ) // Add the single product bundle to the items array
                // The GA id and the four utm fields are attached to every event in this class.
                // ParametersBuilder.param takes a non-null String, so each value goes through
                // toString here.
                param("GA_ID", AppPreferences.GAID.toString())
                param(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term").toString()
                )
                param(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source").toString()
                )
                param(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign").toString()
                )
                param(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium").toString()
                )

            }.bundle

            // 4. Log the event
            analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, event)
        }catch (e:Exception){

        }

    }

    /**
     * Logs view_cart with one item Bundle per cart line that has a product. Lines whose product is
     * null are skipped rather than failing the event. An empty cart still logs, with an empty
     * items array and the subtotal as the value.
     */
    fun triggerEventCartViewed() {
        if("prod" != BuildConfig.FLAVOR) return
        val analytics = FirebaseAnalytics.getInstance(context)

        // 2. Create array of products
        val items = ArrayList<Bundle>()
        try {
            // cartList is read from CartController at call time, so the event reflects the cart as
            // it is when this runs.
            for (model in cartController.cartList) {
                val productResponse = model.product
                if (productResponse != null) {
                    val item = Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            productResponse.sku.toString()
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            productResponse.name.toString()
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY,
                            productResponse.getSubCategoryNameOfProduct()
                        )
                        putDouble(
                            FirebaseAnalytics.Param.PRICE, productResponse.productSalePrice().toString()
                                .toDouble()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_STORE_ID,
                            NewAppData.getInstance().store?.id.toString()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_STORE_NAME,
                            NewAppData.getInstance().store?.name
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L2_CATEGORY_ID,
                            productResponse.categoryID().toString()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L2_CATEGORY_NAME,
                            productResponse.getSubCategoryNameOfProduct()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L1_CATEGORY_ID,
                            productResponse.parentID().toString()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L1_CATEGORY_NAME,
                            productResponse.getParentCategoryNameByProduct()
                        )
                        // The quantity comes from the product's own cartQuantity. If it is null on
                        // any line, the !! throws and the whole view_cart event is dropped, not
                        // just that item.
                        putLong(
                            FirebaseAnalytics.Param.QUANTITY,
                            productResponse.cartQuantity!!.toLong()
                        )
                    }
                    items.add(item)
                }
            }

            // 3. Build the event parameters
            val event = ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.CURRENCY, "PKR")
                // The value is CartController.subtotal(), not a sum of the item prices built
                // above, so it follows whatever the controller counts in its subtotal.
                param(FirebaseAnalytics.Param.VALUE, cartController.subtotal().toDouble())
                // toTypedArray turns the list into the Array<Bundle> that the ITEMS parameter
                // takes.
                param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                param("GA_ID", AppPreferences.GAID.toString())
                param(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term").toString()
                )
                param(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source").toString()
                )
                param(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign").toString()
                )
                param(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium").toString()
                )

            }.bundle

            // 4. Log the event
            analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, event)
        }catch (e:Exception){

        }

    }

    /**
     * Logs two events per call: Firebase's purchase event, then the custom order_placed event.
     * Each sits in its own try, so a failure in the first does not stop the second.
     */
    fun triggerEventPurchased() {
        if("prod" != BuildConfig.FLAVOR) return
        val analytics = FirebaseAnalytics.getInstance(context)
        try {
            val event = ParametersBuilder().apply {
                // With no orderResponse or no id, the transaction id is the literal text "no order
                // id" rather than being left out.
                val orderId = cartController.orderResponse?.id?.toString() ?: "no order id"
                param(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
                param("GA_ID", AppPreferences.GAID.toString())
                param(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term").toString()
                )
                param(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source").toString()
                )
                param(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign").toString()
                )
                param(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium").toString()
                )
                param(FirebaseAnalytics.Param.CURRENCY, "PKR")
                // The value is the cart subtotal and shipping is the delivery fee. Both are read
                // from CartController at call time, so they are whatever the controller holds when
                // this runs.
                param(FirebaseAnalytics.Param.VALUE, cartController.subtotal().toDouble())
                param(
                    FirebaseAnalytics.Param.SHIPPING,
                    cartController.deliveryFees().toDouble()
                )

            }.bundle

            // 4. Log the event
            analytics.logEvent(
                FirebaseAnalytics.Event.PURCHASE,
                event
            )
        }catch (e:Exception){

        }

        // Same parameters as the purchase event, but under plain string keys, logged under the
        // custom order_placed name.
        try {
            val event = ParametersBuilder().apply {
                val orderId = cartController.orderResponse?.id?.toString() ?: "no order id"
                param("transaction_id", orderId)
                param("GA_ID", AppPreferences.GAID.toString())
                param(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term").toString()
                )
                param(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source").toString()
                )
                param(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign").toString()
                )
                param(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium").toString()
                )
                param("currency", "PKR")
                param("value", cartController.subtotal().toDouble())
                param("shipping", cartController.deliveryFees().toDouble())


            }.bundle

            // 4. Log the event
            analytics.logEvent(
                EVENT_ORDER_PLACED,
                event
            )
        }catch (e:Exception){
            // Retry without the shipping fee
            try {
                val event = ParametersBuilder().apply {
                    val orderId = cartController.orderResponse?.id?.toString() ?: "no order id"
                    param("transaction_id", orderId)
                    param("GA_ID", AppPreferences.GAID.toString())
                    param(
                        "utm_term",
                        AppPreferences.getParameterFromReferUrl("utm_term").toString()
                    )
                    param(
                        "utm_source",
                        AppPreferences.getParameterFromReferUrl("utm_source").toString()
                    )
                    param(
                        "utm_campaign",
                        AppPreferences.getParameterFromReferUrl("utm_campaign").toString()
                    )
                    param(
                        "utm_medium",
                        AppPreferences.getParameterFromReferUrl("utm_medium").toString()
                    )
                    param("currency", "PKR")
                    // Without the shipping entry, a deliveryFees call that throws no longer blocks
                    // order_placed. If building or logging fails again, the inner catch ends the
                    // method with nothing logged.
                    param("value", cartController.subtotal().toDouble())

                }.bundle

                analytics.logEvent(
                    EVENT_ORDER_PLACED,
                    event
                )
            }catch (ex:Exception){

            }
        }

    }

    /**
     * Logs begin_checkout with the same item list and subtotal value as triggerEventCartViewed,
     * under a different event name.
     */
    fun triggerEventCheckout() {
        if("prod" != BuildConfig.FLAVOR) return
        try {
            val analytics = FirebaseAnalytics.getInstance(context)
            val items = ArrayList<Bundle>()
            for (model in cartController.cartList) {
                val productResponse = model.product
                if (productResponse != null) {
                    val item = Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            productResponse.sku.toString()
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            productResponse.name.toString()
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY,
                            productResponse.getSubCategoryNameOfProduct()
                        )
                        putDouble(
                            FirebaseAnalytics.Param.PRICE, productResponse.productSalePrice().toString()
                                .toDouble()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_STORE_ID,
                            NewAppData.getInstance().store?.id.toString()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_STORE_NAME,
                            NewAppData.getInstance().store?.name
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L2_CATEGORY_ID,
                            productResponse.categoryID().toString()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L2_CATEGORY_NAME,
                            productResponse.getSubCategoryNameOfProduct()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L1_CATEGORY_ID,
                            productResponse.parentID().toString()
                        )
                        putString(
                            K2PanelHelper.PROPERTY_L1_CATEGORY_NAME,
                            productResponse.getParentCategoryNameByProduct()
                        )
                        // As in the cart view, a null cartQuantity on any line drops the whole
                        // checkout event.
                        putLong(
                            FirebaseAnalytics.Param.QUANTITY,
                            productResponse.cartQuantity!!.toLong()
                        )
                    }
                    items.add(item)
                }
            }

            // 3. Build the event parameters
            val event = ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.CURRENCY, "PKR")
                param(FirebaseAnalytics.Param.VALUE, cartController.subtotal().toDouble())
                param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                param("GA_ID", AppPreferences.GAID.toString())
                param(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term").toString()
                )
                param(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source").toString()
                )
                param(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign").toString()
                )
                param(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium").toString()
                )

            }.bundle

            // 4. Log the event
            analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, event)
        }catch (e:Exception){

        }
    }

    /**
     * Logs the custom homepage_view event, which carries only the GA id and the utm fields. The
     * utm values are stored as returned, without the toString step used in the ParametersBuilder
     * events.
     */
    fun triggerEventHomePage() {
        if("prod" != BuildConfig.FLAVOR) return
        try {
            // Log homepage view event
            val analytics = FirebaseAnalytics.getInstance(context)

            // Build the event parameters
            val event = Bundle().apply {
                putString("GA_ID", AppPreferences.GAID.toString())
                putString("utm_term", AppPreferences.getParameterFromReferUrl("utm_term"))
                putString(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source")
                )
                putString(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign")
                )
                putString(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium")
                )
            }

            // Log the event
            analytics.logEvent(EVENT_HOME_PAGE, event)
        }catch (e:Exception){

        }
    }

    /**
     * Logs the custom login event with the same GA id and utm fields as the homepage event, and no
     * user data.
     */
    fun triggerEventLogin() {
        if("prod" != BuildConfig.FLAVOR) return
        try {
            val analytics = FirebaseAnalytics.getInstance(context)

            // Build the event parameters
            val event = Bundle().apply {
                putString("GA_ID", AppPreferences.GAID.toString())
                putString("utm_term", AppPreferences.getParameterFromReferUrl("utm_term"))
                putString(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source")
                )
                putString(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign")
                )
                putString(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium")
                )
            }

            // Log the event
            analytics.logEvent(EVENT_LOGIN, event)
        }catch (e:Exception){

        }

    }

    /**
     * Logs category_page_view for a sub-category. A null algoSubCategory does not stop the event:
     * its ids become the text "null" through toString, and the name is null.
     */
    fun triggerEventCategoryPageViewed(algoSubCategory: AlgoSubCategory?) {
        if("prod" != BuildConfig.FLAVOR) return
        try {
            val analytics = FirebaseAnalytics.getInstance(context)

            // Build the event parameters
            val event = Bundle().apply {
                // L1 here is the sub-category's parent_id, and L2 is its own sub_category_id and
                // name, matching the L1/L2 keys on product items.
                putString(
                    K2PanelHelper.PROPERTY_L1_CATEGORY_ID,
                    algoSubCategory?.parent_id.toString()
                )
                putString(
                    K2PanelHelper.PROPERTY_L2_CATEGORY_NAME,
                    algoSubCategory?.categoryName()
                )
                putString(
                    K2PanelHelper.PROPERTY_L2_CATEGORY_ID,
                    algoSubCategory?.sub_category_id.toString()
                )
                // The store type comes from NewAppData's selected store type. This event and the
                // voucher event send it; the product item Bundles do not.
                putString(
                    K2PanelHelper.PROPERTY_STORE_TYPE,
                    NewAppData.getInstance().getSelectedStoreType().toString()
                )
                putString(
                    K2PanelHelper.PROPERTY_STORE_ID,
                    NewAppData.getInstance().store?.id.toString()
                )
                // GA
                putString("GA_ID", AppPreferences.GAID.toString())
                putString(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term")
                )
                putString(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source")
                )
                putString(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign")
                )
                putString(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium")
                )
            }

            // Log the event
            analytics.logEvent(EVENT_CATEGORY_PAGE_VIEW, event)
        }catch (e:Exception){

        }

    }

    /**
     * Logs voucher_applied with the store, the voucher code and the discount as a Double.
     */
    fun triggerEventVoucherApplied(voucherCode: String?, discountValue: String?) {
        if("prod" != BuildConfig.FLAVOR) return
        try {
            val analytics = FirebaseAnalytics.getInstance(context)

            // Build the event parameters
            val event = Bundle().apply {
                putString(
                    K2PanelHelper.PROPERTY_STORE_TYPE,
                    NewAppData.getInstance().getSelectedStoreType().toString()
                )
                putString(
                    K2PanelHelper.PROPERTY_STORE_ID,
                    NewAppData.getInstance().store?.id.toString()
                )
                putString("voucher_code", voucherCode)
                // The discount text is parsed, printed and parsed again; for example, "50" becomes
                // 50.0, then "50.0", then 50.0. A null discountValue becomes the text "null",
                // which fails to parse, so the event is not logged.
                putDouble("voucher_value", discountValue?.toDouble().toString().toDouble())
                // GA
                putString("GA_ID", AppPreferences.GAID.toString())
                putString(
                    "utm_term",
                    AppPreferences.getParameterFromReferUrl("utm_term")
                )
                putString(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source")
                )
                putString(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign")
                )
                putString(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium")
                )
            }

            // Log the event
            analytics.logEvent(EVENT_VOUCHER_APPLIEd, event)
        }catch (e:Exception){

        }

    }

    /**
     * Logs the custom event_install event with the stored referral time, the GA id and the utm
     * fields.
     */
    fun triggerEventInstall(referrer: String) {
        if("prod" != BuildConfig.FLAVOR) return
        try {
            val analytics = FirebaseAnalytics.getInstance(context)

            // Build the event parameters
            val event = Bundle().apply {
                putString("GA_ID", AppPreferences.GAID.toString())
                // installReferTime may be null, and 0 is sent in that case, so an install_time of
                // 0 means no stored time.
                putLong("install_time", AppPreferences.installReferTime ?: 0L)
                putString("utm_term", AppPreferences.getParameterFromReferUrl("utm_term"))
                putString(
                    "utm_source",
                    AppPreferences.getParameterFromReferUrl("utm_source")
                )
                putString(
                    "utm_campaign",
                    AppPreferences.getParameterFromReferUrl("utm_campaign")
                )
                putString(
                    "utm_medium",
                    AppPreferences.getParameterFromReferUrl("utm_medium")
                )
            }

            // Log the event
            analytics.logEvent(EVENT_INSTALL, event)
        }catch (e:Exception){

        }

    }

}
