/*
 * Builds analytics payloads from one product or from the current cart and sends them through
 * K2ShareItAPI.track. Each method builds a JSONArray of item JSONObjects and passes it with an
 * event name to track. Each item holds currency fixed to "PKR", sku id, quantity, sale price and
 * de-duplicated category names. The three cart-based events also pass shipping fee and order value
 * taken from CartController at call time. Every method wraps its work in a try that discards any
 * exception, so a failure while building or sending drops that event with no error reaching the
 * caller.
 */
package com.weltedor.consumer.utils

import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.response.ProductResponse
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class ShareItHelper: KoinComponent {
    /**
     * The Koin lookup runs once, on first access, under a lock, and later reads reuse that
     * instance. Only the view-cart, checkout and purchase methods read it, so the other methods
     * run even when no CartController is bound in Koin.
     */
    private val cartController: CartController by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<CartController>()
    }

    /**
     * Event names are the first argument to K2ShareItAPI.track, and PROPERTY_ keys name the fields
     * inside each item JSONObject; in this class only currency, sku_id, quantity, price, category
     * and order_id are written.
     */
    companion object {
        val EVENT_ADD_TO_CART = "shareit_add_to_cart"
        val EVENT_PURCHASE = "shareit_purchase"
        val EVENT_CHECKOUT_PAGE = "shareit_purchase_unpaid"
        val EVENT_LOGIN = "shareit_login"
        val EVENT_VIEW_CART = "shareit_view_atc"
        val EVENT_CATEGORY_PAGE_VIEW = "shareit_view_list"


        val PROPERTY_ORDER_ID = "order_id"
        val PROPERTY_CURRENTLY_ADDED_IN_CART = "currently_added_in_cart"
        val PROPERTY_SKU_ID = "sku_id"
        val PROPERTY_SKU_NAME = "sku_name"
        val PROPERTY_PRICE = "price"
        val PROPERTY_CURRENCY = "currency"
        val PROPERTY_CATEGORY = "category"
        val PROPERTY_SHIPPING_FEE = "shipping_fee"
        val PROPERTY_SKU_PRICE = "sku_price"
        val PROPERTY_SKU_SPECIAL_PRICE = "sku_special_price"
        val PROPERTY_L2_CATEGORY_ID = "l2_category_id"
        val PROPERTY_L2_CATEGORY_NAME = "l2_category_name"
        val PROPERTY_L1_CATEGORY_ID = "l1_category_id"
        val PROPERTY_L1_CATEGORY_NAME = "l1_category_name"
        val PROPERTY_QUANTITY = "quantity"
        val PROPERTY_VALUE = "value"
        val PROPERTY_STORE_ID = "store_id"
        val PROPERTY_SOURCE_PAGE = "source_page"
        val PROPERTY_CITY = "city"
        val PROPERTY_STORE_NAME = "store_name"
        val PROPERTY_STORE_TYPE = "store_type"
        val PROPERTY_ERROR_MESSAGE = "error_message"
        val PROPERTY_ACTIVITY_NAME = "activity_name"
        val PROPERTY_VALIDATION_MESSAGE = "validation_message"
        val PROPERTY_ERROR_CODE = "error_code"
        val PROPERTY_ERROR_TYPE = "error_type"
        val PROPERTY_ADDRESS = "address"
        val PROPERTY_SEARCH_TERM = "search_term"
        val PROPERTY_TOP_3_SEARCH_RESULTS = "top_3_search_results"
        val PROPERTY_SEARCH_COUNT = "search_count"
        private const val PROPERTY_TITLE = "title"
        private const val PROPERTY_LINK = "link"

    }

    /**
     * Sends a one-item array describing the product just added. When quantityAdded is null,
     * JSONObject.put removes the quantity key, so the item carries no quantity field at all.
     */
    fun triggerEventAddedToCart(
        productResponse: ProductResponse,
        a2cSource: String,
        quantityAdded: Int?
    ) {
        try {
            val itemJSONObject = JSONObject()
            val itemsJSONArray = JSONArray()
            itemJSONObject.put(PROPERTY_CURRENCY, "PKR")
            // If sku is null, Kotlin's toString yields the text "null", which is sent as the sku
            // id.
            itemJSONObject.put(PROPERTY_SKU_ID, productResponse.sku.toString())
            itemJSONObject.put(PROPERTY_QUANTITY, quantityAdded)
            itemJSONObject.put(PROPERTY_PRICE, productResponse.productSalePrice())
            val categories: MutableList<String> =
                mutableListOf()
            // A null categories list leaves the array empty, and a null category or null name is
            // added as the text "null".
            productResponse.categories?.forEach { it: ProductResponse.Category? ->
                categories.add(it?.category_name.toString())
            }
            // distinct keeps the first occurrence of each name in its original order, e.g.
            // ["Dairy", "Dairy", "Snacks"] becomes ["Dairy", "Snacks"].
            val distinctCategories = categories.distinct().toMutableList()
            val categoryJSONArray = JSONArray()
            distinctCategories.forEach {
                categoryJSONArray.put(it)
            }
            itemJSONObject.put(PROPERTY_CATEGORY, categoryJSONArray)

            itemsJSONArray.put(itemJSONObject)

            K2ShareItAPI.track(
                EVENT_ADD_TO_CART,
                itemsJSONArray
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Reads cartList when called, so the event reflects the cart at that moment; an empty cart
     * sends an empty items array.
     */
    fun triggerEventViewCart() {
        try {
            val itemJSONObject = JSONObject()
            val itemsJSONArray = JSONArray()
            cartController.cartList.forEach { itemTemp: CartModel ->
                val itemJSONObject = JSONObject()
                itemJSONObject.put(PROPERTY_CURRENCY, "PKR")
                // For a cart line whose product is null, the sku becomes "null", the quantity and
                // price keys are removed by the null puts, and categories stay empty.
                itemJSONObject.put(PROPERTY_SKU_ID, itemTemp.product?.sku.toString())
                itemJSONObject.put(PROPERTY_QUANTITY, itemTemp.product?.cartQuantity)
                itemJSONObject.put(
                    PROPERTY_PRICE,
                    itemTemp.product?.productSalePrice()
                )
                val categories: MutableList<String> =
                    mutableListOf()
                itemTemp.product?.categories?.forEach { it: ProductResponse.Category? ->
                    categories.add(it?.category_name.toString())
                }
                val distinctCategories = categories.distinct().toMutableList()
                val categoryJSONArray = JSONArray()
                distinctCategories.forEach {
                    categoryJSONArray.put(it)
                }
                itemJSONObject.put(PROPERTY_CATEGORY, categoryJSONArray)
                itemsJSONArray.put(itemJSONObject)
            }
            K2ShareItAPI.track(
                EVENT_VIEW_CART,
                itemsJSONArray,
                shipping_fee = cartController.deliveryFees().toString().toDouble(),
                order_value = cartController.subtotal().toString().toDouble()
            )

        } catch (e: Exception) {
        }
    }

    /**
     * Builds the same per-line items and amounts as triggerEventViewCart; only the event name
     * differs.
     */
    fun triggerEventCheckout() {
        try {
            val itemJSONObject = JSONObject()
            val itemsJSONArray = JSONArray()
            cartController.cartList.forEach { itemTemp: CartModel ->
                val itemJSONObject = JSONObject()
                itemJSONObject.put(PROPERTY_CURRENCY, "PKR")
                itemJSONObject.put(PROPERTY_SKU_ID, itemTemp.product?.sku.toString())
                itemJSONObject.put(PROPERTY_QUANTITY, itemTemp.product?.cartQuantity)
                itemJSONObject.put(
                    PROPERTY_PRICE,
                    itemTemp.product?.productSalePrice()
                )
                val categories: MutableList<String> =
                    mutableListOf()
                itemTemp.product?.categories?.forEach { it: ProductResponse.Category? ->
                    categories.add(it?.category_name.toString())
                }
                val distinctCategories = categories.distinct().toMutableList()
                val categoryJSONArray = JSONArray()
                distinctCategories.forEach {
                    categoryJSONArray.put(it)
                }
                itemJSONObject.put(PROPERTY_CATEGORY, categoryJSONArray)
                itemsJSONArray.put(itemJSONObject)
            }
            K2ShareItAPI.track(
                EVENT_CHECKOUT_PAGE,
                itemsJSONArray,
                shipping_fee = cartController.deliveryFees().toString().toDouble(),
                order_value = cartController.subtotal().toString().toDouble()
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the same cart-based items and amounts as checkout and adds the order id to every item.
     * It must run while cartList still holds the purchased lines, because it reads the cart at
     * call time rather than taking the items as arguments.
     */
    fun triggerEventPurchase() {
        try {
            val itemJSONObject = JSONObject()
            val itemsJSONArray = JSONArray()
            cartController.cartList.forEach { itemTemp: CartModel ->
                val itemJSONObject = JSONObject()
                itemJSONObject.put(PROPERTY_CURRENCY, "PKR")
                itemJSONObject.put(PROPERTY_SKU_ID, itemTemp.product?.sku.toString())
                itemJSONObject.put(PROPERTY_QUANTITY, itemTemp.product?.cartQuantity)
                itemJSONObject.put(
                    PROPERTY_PRICE,
                    itemTemp.product?.productSalePrice()
                )
                // Every item in the array receives the same order id. When orderResponse or its id
                // is null, the key is removed rather than set.
                itemJSONObject.put(PROPERTY_ORDER_ID, cartController.orderResponse?.id)

                val categories: MutableList<String> =
                    mutableListOf()
                itemTemp.product?.categories?.forEach { it: ProductResponse.Category? ->
                    categories.add(it?.category_name.toString())
                }
                val distinctCategories = categories.distinct().toMutableList()
                val categoryJSONArray = JSONArray()
                distinctCategories.forEach {
                    categoryJSONArray.put(it)
                }
                itemJSONObject.put(PROPERTY_CATEGORY, categoryJSONArray)
                itemsJSONArray.put(itemJSONObject)
            }
            K2ShareItAPI.track(
                EVENT_PURCHASE,
                itemsJSONArray,
                shipping_fee = cartController.deliveryFees().toString().toDouble(),
                order_value = cartController.subtotal().toString().toDouble()
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The payload is an array holding one empty object, so track always gets a non-empty items
     * array even though there are no items to report.
     */
    fun triggerEventLogin(
    ) {
        try {
            val itemJSONObject = JSONObject()
            val itemJSONArray = JSONArray()
            itemJSONArray.put(itemJSONObject)
            K2ShareItAPI.track(
                EVENT_LOGIN,
                itemJSONArray,
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Sends the same single-empty-object payload as the login event, under the list-view event
     * name.
     */
    fun triggerEventCategoryPageViewed(
    ) {
        try {
            val itemJSONObject = JSONObject()
            val itemJSONArray = JSONArray()
            itemJSONArray.put(itemJSONObject)
            K2ShareItAPI.track(
                EVENT_CATEGORY_PAGE_VIEW,
                itemJSONArray,
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the same single-empty-object array as the login event and tracks it under
     * EVENT_ADD_TO_CART; voucherCode and discountValue are not placed in the payload.
     */
    fun triggerEventVoucherApplied(
        voucherCode: String?,
        discountValue: String?
    ) {
        try {
            val itemJSONObject = JSONObject()
            val itemJSONArray = JSONArray()
            itemJSONArray.put(itemJSONObject)
            K2ShareItAPI.track(
                EVENT_ADD_TO_CART,
                itemJSONArray,
            )
        } catch (e: Exception) {
        }
    }
}
