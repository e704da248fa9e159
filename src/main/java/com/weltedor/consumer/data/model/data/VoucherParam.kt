package com.weltedor.consumer.data.model.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.data.model.response.Store
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request of "voucher/redeem": the code, the amount it is checked against, the cart as a JSON
 * string and, with multi-store, the shipping costs of the chosen store type.
 */
class VoucherParam : Serializable {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("confirmed")
    var confirmed: Boolean? = null

    @SerializedName("cart")
    var cart: String? = null

    @SerializedName("shipping_cost")
    var shipping_cost: ArrayList<ShippingCost>? = ArrayList()

    class ShippingCost : Serializable {
        @SerializedName("store_type")
        var storeType: String? = null

        @SerializedName("delivery_fee")
        var deliveryFee: Int? = null

        @SerializedName("additional_cost")
        var additionalCost: Int? = null

        @SerializedName("additional_cost_details")
        var additional_cost_details: List<Store.AdditionalCosts?>? = ArrayList()
    }

    /** One multipart part per field; null fields are left out, shipping_cost goes as JSON. */
    fun toParams(): HashMap<String, RequestBody> {
        val map: HashMap<String, RequestBody> = HashMap()
        val type = "multipart/form-data".toMediaTypeOrNull()
        code?.let { map["code"] = it.toRequestBody(type) }
        amount?.let { map["amount"] = it.toRequestBody(type) }
        confirmed?.let { map["confirmed"] = it.toString().toRequestBody(type) }
        cart?.let { map["cart"] = it.toRequestBody(type) }
        if (!shipping_cost.isNullOrEmpty()) {
            map["shipping_cost"] = Gson().toJson(shipping_cost).toRequestBody(type)
        }
        return map
    }
}
