/*
 * Holds one order as returned by the order-history API and turns its text amounts into whole
 * numbers and display strings. Gson maps JSON keys through SerializedName, and Parcelize lets the
 * same objects pass between Android components. The amount helpers parse decimal text and truncate
 * it, so "120.75" becomes 120. The companion builds Product rows from cart entries and puts any
 * special price into unitDiscount, which Product.getSpecialPriceStr() and haveDiscount() later
 * read.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.utils.categoryID
import com.weltedor.consumer.utils.parentID
import com.weltedor.consumer.utils.productName
import com.weltedor.consumer.utils.productPrice
import com.weltedor.consumer.utils.specialPrice
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinComponent

/**
 * An order can nest further orders of the same type in child_orders. cartList and collapseToggle
 * have no SerializedName, so Gson matches them by their property names. subtotal is private, so
 * other code reads it only as the Int from subtotal().
 */
@Parcelize
@Serializable
data class OrderHistoryResponse(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("udid")
    var udid: String? = null,

    @SerializedName("subtotal")
    private var subtotal: String? = null,

    @SerializedName("total")
    var total: String? = null,

    @SerializedName("estimated_delivery_time")
    var estimated_delivery_time: String? = null,

    @SerializedName("store")
    var store: Store? = null,

    @SerializedName("products")
    var products: List<Product> = arrayListOf(),

    @SerializedName("address")
    var address: AddressResponse? = null,

    @SerializedName("payment_method")
    var payment_method: List<PaymentMethod> = arrayListOf(),

    @SerializedName("order_status")
    var order_status: OrderStatus? = null,

    @SerializedName("order_status_log")
    var order_status_log: List<OrderStatus> = arrayListOf(),

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("redirect_url")
    var redirect_url: String? = null,

    @SerializedName("delivery_tracing_link")
    var delivery_tracing_link: String? = null,

    @SerializedName("delivery_fee")
    var delivery_fee: String? = null,

    @SerializedName("voucher")
    var voucher: Voucher? = null,

    @SerializedName("additional_costs")
    var additionalCosts: List<Store.AdditionalCosts?>? = arrayListOf(),

    @SerializedName("child_orders")
    var child_orders: List<OrderHistoryResponse>? = arrayListOf(),

    @SerializedName("superstore")
    var superstore: Superstore? = Superstore(),

    @SerializedName("store_type")
    var store_type: String? = null,

    @SerializedName("store_type_details")
    var storeType: StoreAssociation.StoreType? = StoreAssociation.StoreType(),

    var cartList: List<CartModel> = arrayListOf(),

    var collapseToggle: Boolean = true

) : Parcelable, KoinComponent {

    fun total(): Int {
        return total?.toDouble()?.toInt() ?: 0
    }

    fun deliveryFeesStr(): String {
        // There are two spaces after Rs, so a fee of "150.0" renders as "Rs  150".
        return "Rs  " + deliveryFees()
    }

    fun subtotal(): Int {
        var price = 0
        // toString() turns a null subtotal into the text "null", which passes this check and then
        // falls to 0 through the elvis. An empty string skips parsing and also yields 0.
        if (subtotal.toString().isNotEmpty()) {
            price = subtotal?.toDouble()?.toInt() ?: 0
        }
        return price
    }

    fun discount(): Int {
        var discount = 0
        // The guard matches subtotal(), but the value is parsed through Float. Unparsable text
        // throws here, whereas voucherValue() catches it.
        if (voucher?.discount.toString().isNotEmpty()) {
            discount = voucher?.discount?.toFloat()?.toInt() ?: 0
        }
        return discount
    }

    fun deliveryFees(): Int {
        var deliveryFee = 0
        // Null and empty handling is the same as in subtotal(). The result also feeds
        // deliveryFeesStr().
        if (delivery_fee.toString().isNotEmpty()) {
            deliveryFee = delivery_fee?.toDouble()?.toInt() ?: 0
        }
        return deliveryFee
    }

    fun voucherValue(): Int {
        var discountValue = 0
        try {
            // Reads the same voucher discount as discount(). Any parsing exception leaves the
            // result at 0 instead of propagating.
            discountValue = voucher?.discount?.toDouble()?.toInt() ?: 0
        } catch (exception: Exception) {
            // an unparsable discount counts as no discount
        }
        return discountValue
    }

    fun sumOfAllAdditionalCost(): Int {
        var sum = 0
        // A null list or null entries add nothing, so costs of 50, null and 25 sum to 75.
        additionalCosts?.forEach { item ->
            sum += item?.additionalCost ?: 0
        }
        return sum
    }

    fun paymentMethodTitle(): String {
        var stringValue = ""
        payment_method.forEach { item ->
            if (stringValue.isNotEmpty()) {
                // The separator is added only after something has been appended. Titles "Card" and
                // "Wallet" give "Card + Wallet", one method gives just its title, and an empty
                // list gives "".
                stringValue += " + "
            }
            stringValue += item.title
        }
        return stringValue
    }

    fun paymentMethodLastFourDigits(): String {
        var stringValue = ""
        payment_method.forEach { item ->
            if (item.card != null) {
                // Each method with a card overwrites the result, so the last one wins. With no
                // card the result stays "", and a null lastFourDigits yields the text "null".
                stringValue = item.card?.lastFourDigits.toString()
            }
        }
        return stringValue
    }

    fun paymentMethodScheme(): String {
        var stringValue = ""
        payment_method.forEach { item ->
            if (item.card != null) {
                // Uses the same last-card-wins rule as paymentMethodLastFourDigits(), but reads
                // the scheme.
                stringValue = item.card?.scheme.toString()
            }
        }
        return stringValue
    }


    companion object {

        /**
         * Produces one Product per cart entry that converts without throwing. totalPrice holds the
         * line total, price holds the regular unit price as text, and unitDiscount holds the
         * special price when one exists.
         */
        fun getProductsFromCartModel(list: List<CartModel>): List<Product> {
            val products = arrayListOf<Product>()
            list.forEach {
                // An exception while converting one entry drops only that entry, and the loop goes
                // on with the rest.
                try {
                    val specialPriceValue = it.product?.let { it1 -> specialPrice(it1) }
                    var price = 0
                    // A special price of 450 with cartQuantity 3 gives totalPrice "1350" and
                    // unitDiscount "450". Without a special price, a unit price of 500 with
                    // quantity 2 gives "1000", and unitDiscount stays null, so haveDiscount()
                    // later returns false.
                    val unitDiscountString = if (specialPriceValue != null) {
                        val discountString = it.product?.let { it1 -> specialPrice(it1) }.toString()
                        // The !! relies on specialPriceValue being non-null in this branch. A
                        // missing cartQuantity counts as 0.
                        price = it.product?.let { it1 -> specialPrice(it1) }!! * (it.product?.cartQuantity
                            ?: 0)
                        discountString
                    } else {
                        // For an entry with no product, neither branch sets price, so totalPrice
                        // becomes "0".
                        it.product?.let { it1 -> productPrice(it1) }?.let { unitPrice ->
                            price = (it.product?.cartQuantity ?: 0) * unitPrice
                        }
                        null
                    }
                    // The price argument is the unit price text, not the local line total. With no
                    // product its toString() gives "null". categoryName and parentName are left
                    // empty.
                    products.add(
                        Product(
                            name = it.product?.let { it1 -> productName(it1) },
                            productId = it.product?.product_id,
                            sku = it.product?.sku ?: "",
                            categoryId = it.product?.let { it1 -> categoryID(it1) },
                            parentId = it.product?.let { it1 -> parentID(it1) },
                            categoryName = "",
                            parentName = "",
                            unitPrice = it.product?.let { it1 ->
                                productPrice(it1)
                            },
                            productName = it.product?.let { it1 -> productName(it1) },
                            productImage = it.product?.default_image ?: "",
                            quantity = it.product?.cartQuantity,
                            price = it.product?.let { it1 ->
                                productPrice(it1)
                            }.toString(),
                            totalPrice = price.toString(),
                            unitDiscount = unitDiscountString,
                            image = it.product?.default_image ?: "",
                        )
                    )
                } catch (e: Exception) {
                    // cart items that cannot be converted are left out
                }
            }
            return products
        }
    }


    // One status entry. order_status holds the current one, and order_status_log holds a list of
    // them.
    @Parcelize
    @Serializable
    data class OrderStatus(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("order_id")
        var order_id: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("slug")
        var slug: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null
    ) : Parcelable {
        companion object {

            const val ORDER_STATUS_CREATED = "created"
            const val ORDER_STATUS_ACCEPTED = "accepted"
            const val ORDER_STATUS_CANCEL = "cancel"
            const val ORDER_STATUS_DECLINED = "declined"
            const val ORDER_STATUS_PENDING = "pending"
            const val ORDER_STATUS_COMPLETED = "completed"
            const val ORDER_STATUS_CANCELLED_BY_SYSTEM = "cancelled-by-system"
            const val ORDER_STATUS_INPROGRESS = "in-progress"
            const val ORDER_STATUS_DELAYED = "delayed"

            const val ORDER_STATUS_UNASSIGNED = "un-assigned"
            const val ORDER_STATUS_ASSIGNED = "assigned"
            const val ORDER_STATUS_DISPATCHED = "dispatched"
            const val ORDER_STATUS_STARTED = "started"
            const val ORDER_STATUS_FAILED = "failed"
        }
    }

    // Pairs an order id and a customer id with one OrderStatus entry.
    @Parcelize
    @Serializable
    data class OrderStatusUpdate(
        @SerializedName("order_id")
        var order_id: Long? = null,
        @SerializedName("customer_id")
        var customer_id: Long? = null,
        @SerializedName("status")
        var status: OrderStatus? = null,
    ) : Parcelable

    // A line item, either parsed from JSON or built by getProductsFromCartModel(). unitDiscount is
    // private, so it is read only through the helpers below.
    @Parcelize
    @Serializable
    data class Product(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("product_id")
        var productId: Int? = null,
        @SerializedName("sku")
        var sku: String? = null,
        @SerializedName("category_id")
        var categoryId: Int? = null,
        @SerializedName("parent_id")
        var parentId: Int? = null,
        @SerializedName("category_name")
        var categoryName: String? = "",
        @SerializedName("parent_name")
        var parentName: String? = "",
        @SerializedName("unit_price")
        var unitPrice: Int? = null,
        @SerializedName("product_name")
        var productName: String? = null,
        @SerializedName("product_image")
        var productImage: String? = null,
        @SerializedName("quantity")
        var quantity: Int? = null,
        @SerializedName("price")
        var price: String? = null,
        @SerializedName("total_price")
        var totalPrice: String? = null,
        @SerializedName("unit_discount")
        private var unitDiscount: String? = null,
        @SerializedName("image")
        var image: String? = null,
        var reOrderStatus: AppPreferences.ReOrderStatus = AppPreferences.ReOrderStatus.REORDER,
        var productResponseToAddToCart: ProductResponse? = null
    ) : Parcelable {
        /**
         * Each getter gets its own JvmName because its default JVM name, such as getPriceStr,
         * would clash with the function of the same name below.
         */
        val priceStr: String @JvmName("priceStrValue") get() = getPriceStr()
        val totalPriceStr: String @JvmName("totalPriceStrValue") get() = getTotalPriceStr()
        val specialPriceStr: String @JvmName("specialPriceStrValue") get() = getSpecialPriceStr()

        fun getPriceStr(): String {
            // Truncates like the order amounts, so "499.99" reads "Rs 499" and null reads "Rs 0".
            return "Rs " + (price?.toDouble()?.toInt() ?: 0)
        }

        fun getTotalPriceStr(): String {
            return "Rs " + (totalPrice?.toDouble()?.toInt() ?: 0)
        }

        fun getSpecialPriceStr(): String {
            // Reads unitDiscount, which getProductsFromCartModel() fills with the special price.
            // Null reads "Rs 0".
            return "Rs " + (unitDiscount?.toDouble()?.toInt() ?: 0)
        }

        fun getUnitDiscountStrForMoengage(): String {
            // Unlike the other helpers, this returns the text unparsed, with "-" in place of null.
            if (unitDiscount == null) {
                return "-"
            }

            return unitDiscount.toString()
        }

        fun nameWithQuantity(): String {
            // Quantity 2 and name "Tea" give "2x Tea". A null quantity or name shows as the text
            // "null".
            return "${quantity}x $name"
        }

        fun haveDiscount(): Boolean {
            // Null or empty means no discount. Otherwise the value is truncated first, so "0.00"
            // and even "0.5" count as no discount, and non-numeric text throws.
            return if (unitDiscount.isNullOrEmpty()) {
                false
            } else {
                unitDiscount?.toDouble()?.toInt() != 0
            }
        }
    }

    // Holds slot and delivery date text. The order defaults to an empty instance instead of null
    // when built without one.
    @Parcelize
    @Serializable
    data class Superstore(
        @SerializedName("slot")
        var slot: String? = null,
        @SerializedName("delivery_date")
        var deliveryDate: String? = null,
    ) : Parcelable


    // The order's discount() and voucherValue() read this same discount text.
    @Parcelize
    @Serializable
    data class Voucher(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("discount")
        var discount: String? = null,
        @SerializedName("store_type")
        var store_type: String? = null,
    ) : Parcelable {

        fun voucherPrice(): Int {
            var discountValue = 0
            // This is the same parse as voucherValue() but without the catch, so non-numeric text
            // throws here. The 0 assigned above is always overwritten.
            discountValue = discount?.toDouble()?.toInt() ?: 0
            return discountValue
        }

    }

}
