/*
 * Holds one invoice record, with related customer, address, item, payment and charge data, read
 * from JSON through Gson field names. It is also marked for kotlinx serialization and parcelled so
 * it can be passed between Android components. Money values arrive as strings, and two helpers
 * turn subtotal and amount into whole numbers.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so an instance can be created with no arguments, and
 * the lists start empty rather than null.
 */
@Parcelize
@Serializable
data class InvoiceResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("order_id") var order_id: Int? = null,
    @SerializedName("customer_id") var customer_id: Int? = null,
    @SerializedName("d365_invoice_id") var d365_invoice_id: String? = null,
    @SerializedName("delivery_fee") var delivery_fee: String? = null,
    @SerializedName("discount") var discount: String? = null,
    @SerializedName("subtotal") var subtotal: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("store_id") var store_id: Int? = null,
    @SerializedName("created_at") var created_at: String? = null,
    @SerializedName("created_date") var created_date: String? = null,
    @SerializedName("created_time") var created_time: String? = null,
    @SerializedName("ntn") var ntn: String? = null,
    @SerializedName("customer_details") var customer_details: LoginResponse? = null,
    @SerializedName("order_item_invoice_details") var order_item_invoice_details: MutableList<OrderHistoryResponse.Product> = mutableListOf(),
    @SerializedName("order_address") var order_address: InvoiceAddressResponse? = null,
    @SerializedName("payment_methods") var payment_methods: MutableList<PaymentMethod> = mutableListOf(),
    @SerializedName("additional_charges") var additional_charges: MutableList<AdditionalChargesResponse> = mutableListOf()

) : Parcelable {

    fun subtotal(): Int = subtotal?.toDouble()?.toInt() ?: 0
    /**
     * Follows the same rule as subtotal(), and because truncation goes toward zero, "-3.9" gives
     * -3.
     */
    fun amount(): Int = amount?.toDouble()?.toInt() ?: 0
}
