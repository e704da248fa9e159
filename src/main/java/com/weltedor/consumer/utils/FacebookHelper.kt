/*
 * Sends analytics events to the Facebook App Events logger for app start, add-to-cart, checkout,
 * purchase, product view, category view, cart view, voucher and login actions. initFacebook starts
 * and activates the SDK, which the Facebook SDK expects before App Events are logged. Each trigger
 * method creates a new logger and fills a Bundle with data from three places: cart items and
 * totals from the injected CartController, the current store from NewAppData.instance, and the
 * GAID and user phone from AppPreferences. The getter helpers turn the cart list into quoted id
 * and name strings for the checkout and cart-view events. When a product or category name contains
 * "knorr" in any letter case, the product, category, add-to-cart and purchase events also log a
 * second, knorr-specific event.
 */
package com.weltedor.consumer.utils

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.di.getApp
import kotlinx.serialization.Serializable
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.math.BigDecimal
import java.util.Currency

/**
 * One Gson instance for the whole file, used to turn FacebookParamContent values into the text
 * stored under fb_content.
 */
private val gson = Gson()

/**
 * The context is used both to create each AppEventsLogger and, through getApp, to reach the
 * application during SDK setup.
 */
class FacebookHelper(private val context: Context) : KoinComponent {

    // Resolved lazily through Koin on first access, so a CartController must be registered before
    // any method that reads the cart runs.
    private val cartController: CartController by inject()

    // These event names go straight to logEvent. The public ones can be read by callers, while the
    // knorr names below are private and are only logged next to a matching generic event.
    val EVENT_VIEW_CART = "fb_view_cart"
    val EVENT_CATEGORY_PAGE_VIEWED = "fb_category_page_view"
    val EVENT_FB_HOMEPAGEVIEW_WHENLOGIN = "fb_user_login"
    val EVENT_VOUCHER_APPLIED = "fb_voucher_applied"
    private val EVENT_ADD_TO_CART_KNORR = "fb_mobile_add_to_cart_knorr"
    private val EVENT_CATEGORY_PAGE_VIEW_KNORR = "fb_category_page_view_knorr"
    private val EVENT_PRODUCT_PAGE_VIEW_KNORR = "fb_product_page_view_knorr"
    private val EVENT_PURCHASE_KNORR = "fb_mobile_purchase_knorr"

    // Steps run in this order: initialise the SDK with the application, turn on auto-init, finish
    // initialisation, then call activateApp so that app activation is recorded once the SDK is
    // ready.
    fun initFacebook() {
        // No merged manifest brings the SDK's init provider, so the SDK is started here.
        FacebookSdk.sdkInitialize(getApp(context))
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(getApp(context))
    }

    // Logs the standard add-to-cart event with the product's serialized content, its SKU as the
    // content id, and PKR as the currency.
    fun triggerEventAddedToCart(
        productResponse: ProductResponse,
        keyword: String,
        a2cSource: String,
        quantityAdded: Int?
    ) {
        if (!"prod".equals("prod", false)) return
        try {
            val content = productResponse.productResponseToFacebookParamContent()
            val contentList = gson.toJson(content)
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()

            params.putString("fb_content_type", "product")
            params.putString("fb_content", contentList)
            params.putString("fb_content_id", productResponse.sku)
            params.putString("fb_currency", "PKR")
            logger?.logEvent("fb_mobile_add_to_cart", params)

            val name = productResponse.nameStr()
            // The same Bundle is reused here, so the knorr event carries exactly the content, SKU
            // and currency of the generic event.
            if (name.contains("knorr", true)) {
                logger?.logEvent(EVENT_ADD_TO_CART_KNORR, params)
            }
        } catch (e: Exception) {
        }
    }

    // Builds the initiated-checkout event from a snapshot of the whole cart, its money totals, the
    // store and the user identifiers.
    fun triggerEventCheckOut() {
        if (!"prod".equals("prod", false)) return
        try {
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            // content_ids holds SKUs while products holds numeric product ids. Both come from the
            // current cart list, in cart order.
            params.putString("content_ids", getContentIdsJSONStringForFacebook())
            params.putString("products", getProductIdsJSONString())
            params.putString("l1_category_id", getL1CategoryIDJSONString())
            params.putString("l1_category_name", getL1CategoryNamesJSONString())
            params.putString("l2_category_id", getL2CategoryIDJSONString())
            params.putString("l2_category_name", getL2CategoryNamesJSONString())
            params.putString("discount_on_total", cartController.voucherValue().toString())
            params.putString("sub_total_amount", cartController.subtotal().toString())
            params.putString("total_amount", cartController.totalPriceStr())
            params.putString("delivery_fees", cartController.deliveryFeesStr())
            params.putString(
                "store_type",
                NewAppData.instance.selectedStoreType.toString()
            )
            // With no store selected, the safe call yields null and toString turns it into the
            // text "null", so the key is still sent. The gaid and phone values below behave the
            // same way.
            params.putString(
                "store_id",
                NewAppData.instance.store?.id.toString()
            )
            params.putString("gaid", AppPreferences.getGAID().toString())
            params.putString(
                "phone_Number",
                AppPreferences.getUser()?.phone.toString()
            )
            logger?.logEvent("fb_mobile_initiated_checkout", params)
        } catch (e: Exception) {
            e.toString()
        }
    }

    // Logs a purchase whose value is the cart total without wallet, and whose content is every
    // cart item serialized by Gson.
    fun triggerEventPurchse() {
        if (!"prod".equals("prod", false)) return
        try {
            // If any item has a null product, or its conversion returns null, the non-null
            // assertion throws. The exception lands in the catch, and neither the purchase nor the
            // knorr event is logged.
            val contentList = cartController.cartList.map {
                it.product?.productResponseToFacebookParamContent()!!
            }

            val contentListStr = gson.toJson(contentList)
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            // Unlike add-to-cart, fb_content_id here holds the quoted product-id list and not
            // SKUs.
            params.putString("fb_content_id", getProductIdsJSONString())
            params.putString("fb_content_type", "product")
            params.putString("fb_content", contentListStr)
            // The total is converted to Long before it is wrapped in BigDecimal, so the logged
            // purchase value is a whole number in PKR.
            logger?.logPurchase(
                BigDecimal.valueOf(cartController.totalWithoutWallet().toLong()),
                Currency.getInstance("PKR"),
                params
            )
            val knorrCartItems =
                cartController.cartList.filter { it.product?.nameStr()?.contains(
                        "knorr", true) == true }
            if (knorrCartItems.isNotEmpty()) {
                var conversionValue = 0.0
                knorrCartItems.forEach {
                    val item = it.product
                    // The special price is used when present, otherwise the regular price. If both
                    // are null the assertion throws and the knorr event is skipped.
                    val price = item?.specialPrice() ?: item?.productPrice()!!
                    // Sums price times quantity over knorr items. For example, price 150 with
                    // quantity 2 plus price 80 with quantity 1 gives 380.0, sent as "380.0".
                    conversionValue += (price * item.cartQuantity!!)
                }
                val conversionValueInBundle = Bundle()
                conversionValueInBundle.putString("conversion_value", conversionValue.toString())
                logger?.logEvent(EVENT_PURCHASE_KNORR, conversionValueInBundle)
            }
        } catch (e: Exception) {
        }
    }

    // No currency or content list is added here; only the id, type, country and a sale price are
    // logged for the viewed product.
    fun triggerEventViewContent(productID: String) {
        try {
            val currentStore = NewAppData.instance.store
            // Looks in the current store's product map first, then falls back to a cart item with
            // the same id. A non-numeric productID makes toInt throw, and nothing is logged.
            val response =
                currentStore?.hashMapAllProducts?.get(productID.toInt())
                    ?: cartController.cartList.firstOrNull { it.product?.product_id == productID.toInt() }?.product
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            params.putString("fb_content_id", productID)
            params.putString("fb_content_type", "product")
            params.putString("fb_country", "Pakistan")
            // The price is 0 when the product is found in neither the store nor the cart.
            params.putInt("fb_price", response?.productSalePrice() ?: 0)
            logger?.logEvent("fb_mobile_content_view", params)
            if (response?.nameStr()?.contains("knorr", true) == true) {
                logger?.logEvent(EVENT_PRODUCT_PAGE_VIEW_KNORR, params)
            }
        } catch (e: Exception) {
        }
    }

    // Sends both the parent (L1) and the sub (L2) category of the given sub-category, plus store
    // and user identifiers.
    fun triggerEventCategoryViewed(algoSubCategory: AlgoSubCategory?) {
        if (!"prod".equals("prod", false)) return
        try {
            val currentStore = NewAppData.instance.store
            // The parent is the store category whose category_id equals the sub-category's
            // parent_id. If none matches, l1_category_name is put as null.
            val parentCategory =
                currentStore?.categories?.firstOrNull { it.category_id == algoSubCategory?.parent_id }
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            params.putString("l1_category_name", parentCategory?.categoryName())
            params.putString("l1_category_id", algoSubCategory?.parent_id.toString())
            params.putString("l2_category_name", algoSubCategory?.categoryName())
            params.putString("l2_category_id", algoSubCategory?.sub_category_id.toString())
            params.putString(
                "store_type",
                NewAppData.instance.selectedStoreType.toString()
            )
            params.putString(
                "store_id",
                NewAppData.instance.store?.id.toString()
            )
            params.putString("gaid", AppPreferences.getGAID().toString())
            params.putString(
                "phone_Number",
                AppPreferences.getUser()?.phone.toString()
            )

            logger?.logEvent(EVENT_CATEGORY_PAGE_VIEWED, params)
            val category = algoSubCategory
            // Only the sub-category's own name is checked for "knorr", not its parent's.
            if (category?.categoryName()?.contains("knorr",true) == true) {
                logger?.logEvent(EVENT_CATEGORY_PAGE_VIEW_KNORR, params)
            }
        } catch (e: Exception) {
        }
    }

    // Carries the same cart, totals, store and user fields as checkout, except content_ids.
    fun triggerEventCartViewed() {
        if (!"prod".equals("prod", false)) return
        try {
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            params.putString("products", getProductIdsJSONString())
            params.putString(
                "l1_category_id",
                getL1CategoryIDJSONString()
            )
            params.putString(
                "l1_category_name",
                getL1CategoryNamesJSONString()
            )
            params.putString(
                "l2_category_id",
                getL2CategoryIDJSONString()
            )
            params.putString(
                "l2_category_name",
                getL2CategoryNamesJSONString()
            )
            params.putString("discount_on_total", cartController.voucherValue().toString())
            params.putString("sub_total_amount", cartController.subtotal().toString())
            params.putString("total_amount", cartController.totalPriceStr())
            params.putString("delivery_fees", cartController.deliveryFeesStr())

            params.putString(
                "store_type",
                NewAppData.instance.selectedStoreType.toString()
            )
            params.putString(
                "store_id",
                NewAppData.instance.store?.id.toString()
            )
            params.putString("gaid", AppPreferences.getGAID().toString())
            params.putString(
                "phone_Number",
                AppPreferences.getUser()?.phone.toString()
            )

            logger?.logEvent(EVENT_VIEW_CART, params)
        } catch (e: Exception) {
        }
    }

    fun triggerEventVoucherApplied(voucherCode: String?, discountValue: String?) {
        if (!"prod".equals("prod", false)) return
        try {
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            // A null code or value stays null in the Bundle, unlike the store and phone fields,
            // which become the text "null".
            params.putString("voucher_code", voucherCode?.toString())
            params.putString("voucher_value", discountValue?.toString())
            params.putString(
                "store_type",
               NewAppData.instance.selectedStoreType.toString()
            )
            params.putString(
                "store_id",
                NewAppData.instance.store?.id.toString()
            )
            params.putString("gaid", AppPreferences.getGAID().toString())
            params.putString(
                "phone_Number",
                AppPreferences.getUser()?.phone.toString()
            )
            logger?.logEvent(EVENT_VOUCHER_APPLIED, params)
        } catch (e: Exception) {
        }
    }

    // Sends only the phone number passed in, not the one stored in AppPreferences.
    fun triggerEventLogin(phoneNumber: String) {
        if (!"prod".equals("prod", false)) return
        try {
            val logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            params.putString("phone_Number", phoneNumber.toString())
            logger?.logEvent(EVENT_FB_HOMEPAGEVIEW_WHENLOGIN, params)
        } catch (e: Exception) {
        }
    }

    // Wraps each product id in quote marks and relies on List.toString. For example, ids 12 and 40
    // give ["12", "40"], and an item with no product gives "null".
    fun getProductIdsJSONString(): String {
        val productIds = cartController.cartList.map {
            "\"${it.product?.product_id.toString()}\""
        }
        return productIds.toString()
    }

    // Same format as the product-id list but with SKUs. A null SKU renders as "null" because
    // string templates print null that way.
    fun getContentIdsJSONStringForFacebook(): String {
        val productIds =
            cartController.cartList.map { "\"${it.product?.sku}\"" }
        return productIds.toString()
    }

    // Unlike the two plain lists above, the quoted ids are placed in a JSONObject under one key.
    // The quote marks added to each element are therefore escaped in the resulting text.
    fun getL1CategoryIDJSONString(): String {
        val categories = cartController.cartList.map {
            "\"${it.product?.parentID().toString()}\""
        }
        val json = JSONObject()
        json.put("L1_category_ids", categories)
        return json.toString()
    }

    // Same form as the L1 ids, but holding each product's parent category name under
    // L1_category_names.
    fun getL1CategoryNamesJSONString(): String {
        val categories = cartController.cartList.map {
            "\"${it.product?.getParentCategoryNameByProduct()}\""
        }
        val json = JSONObject()
        json.put("L1_category_names", categories)
        return json.toString()
    }

    // Holds each product's own category id, taken from categoryID, under L2_category_ids.
    fun getL2CategoryIDJSONString(): String {
        val categories =
            cartController.cartList.map { "\"${it.product?.categoryID().toString()}\"" }
        val json = JSONObject()
        json.put("L2_category_ids", categories)
        return json.toString()
    }

    fun getL2CategoryNamesJSONString(): String {
        val categories =
            cartController.cartList.map { "\"${it.product?.getSubCategoryNameOfProduct()}\"" }
        val json = JSONObject()
        json.put("L2_category_names", categories)
        return json.toString()
    }

    // Gson uses the SerializedName keys when this is written into fb_content. The Parcelable part
    // is written by hand and must keep the write and read order below in step.
    @Serializable
    data class FacebookParamContent(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("quantity")
        var quantity: Int? = null,
        @SerializedName("item_price")
        var item_price: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the id, then for each nullable Int a presence flag, followed by the value only
         * when it is present. For example, a null quantity and an item_price of 250 write id, 0,
         * 1, 250.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            if (this.quantity == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.quantity!!)
            }
            if (this.item_price == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.item_price!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FacebookParamContent> =
                object : Parcelable.Creator<FacebookParamContent> {
                    override fun createFromParcel(parcel: Parcel): FacebookParamContent {
                        // Kotlin evaluates arguments left to right, so each flag is read just
                        // before its value, matching the order used in writeToParcel.
                        return FacebookParamContent(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()

                        )
                    }

                    override fun newArray(size: Int): Array<FacebookParamContent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
