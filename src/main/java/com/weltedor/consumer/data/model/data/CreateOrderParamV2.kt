/*
 * Holds the checkout request for a multi-store order and turns it into multipart form parts.
 * Callers fill the mutable properties, including a list of OrderParam entries that each carry
 * ProductParam lines, and then call toParams. That method wraps each scalar as a text part and
 * uses Gson to encode the orders list and the device info as JSON parts. The @SerializedName keys
 * set the field names inside those JSON parts, and the map keys set the part names; both use the
 * same spellings. The nested types implement Serializable, as the outer class does.
 */
package com.weltedor.consumer.data.model.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.data.model.response.Store
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.Serializable

/**
 * Every property is a mutable var with a default. Callers build an instance with the no-argument
 * constructor and override only the fields they need before calling toParams.
 */
class CreateOrderParamV2 : Serializable {


        @SerializedName("address_id")
        var address_id: Int? = null

        @SerializedName("payment_method_id")
        var payment_method_id: Int? = null

        @SerializedName("device_network_info")
        var deviceNetworkInfo: DeviceNetworkInfo? = DeviceNetworkInfo()


        @SerializedName("checkout_type")
        var checkout_type: String? = "multistore"

        /**
         * Fields that default to an empty string are non-null, so toParams still sends them as
         * zero-length parts unless they are set to null.
         */
        @SerializedName("source_token")
        var source_token: String? = ""

        @SerializedName("device_type")
        var device_type: String? = "android"

        @SerializedName("payment_vendor")
        var payment_vendor: String? = "checkout"

        @SerializedName("cvv")
        var cvv: String? = ""

        @SerializedName("version")
        var version: String? = ""

        @SerializedName("data_source")
        var data_source: String? = ""

        @SerializedName("affiliated_id")
        var affiliated_id: String? = ""

        @SerializedName("api_key")
        var api_key: String? = "YOUR_API_KEY"

        @SerializedName("currency_id")
        var currency_id: Int? = 1

        @SerializedName("latitude")
        var latitude: Double? = 51.48159992932344

        @SerializedName("longitude")
        var longitude: Double? = -0.1566227172638189

        @SerializedName("store_id")
        var store_id: Int? = 0

        @SerializedName("wallet_available_amount")
        var wallet_available_amount: String? = ""

        /**
         * Sent as the text true or false, produced by Boolean.toString.
         */
        @SerializedName("wallet")
        var wallet: Boolean? = false

        @SerializedName("orders_total_amount")
        var orders_total_amount: Int? = 0

        @SerializedName("affiliated_name")
        var affiliated_name: String? = ""


        @SerializedName("orders")
        var orders: ArrayList<OrderParam>? = ArrayList()


        /**
         * Builds a new HashMap on each call, so callers may change the result freely. Every key
         * except device_network_info is always present. A null scalar property still puts its key
         * in the map, mapped to null, instead of being left out. Each non-null value becomes a
         * text RequestBody of its string form: currency_id 1 gives the body 1, and a latitude of
         * 1.5 gives 1.5.
         */
        fun toParams(): HashMap<String, RequestBody?> {
            val hashmapParam = HashMap<String, RequestBody?>()

            hashmapParam["checkout_type"] = checkout_type?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["api_key"] = api_key?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }

            hashmapParam["payment_method_id"] = payment_method_id?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["latitude"] = latitude?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }

            hashmapParam["longitude"] = longitude?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }

            hashmapParam["orders_total_amount"] = orders_total_amount?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["currency_id"] = currency_id?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["store_id"] = store_id?.toString()?.let {
                // toMediaType throws on a type it cannot parse, where toMediaTypeOrNull returns
                // null. For this literal both give the same media type.
                it.toRequestBody(
                    "multipart/form-data".toMediaType()
                )
            }
            // Gson turns a null list into the string null, so this let block always runs. An empty
            // list becomes []. One OrderParam with only amount 500 set becomes a single object
            // holding amount 500 and empty products, shipping_cost and additional_costs arrays,
            // because Gson drops null fields by default.
            hashmapParam["orders"] = Gson().toJson(orders)?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["source_token"] = source_token?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["address_id"] = address_id?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["cvv"] = cvv?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["wallet"] = wallet?.toString()?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["device_type"] = device_type?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["version"] = version?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["wallet_available_amount"] = wallet_available_amount?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["data_source"] = data_source?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["affiliated_name"] = affiliated_name?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["affiliated_id"] = affiliated_id?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            hashmapParam["payment_vendor"] = payment_vendor?.let {
                it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            // device info is only sent when at least one of its fields is set
            val deviceNetworkInfoJson: String? = Gson().toJson(deviceNetworkInfo)
            // Gson leaves out null fields by default, so a DeviceNetworkInfo whose three fields
            // are all null encodes as {} and the part is skipped. A null deviceNetworkInfo encodes
            // as null instead, which is not {}, so it is sent as that text.
            if (!deviceNetworkInfoJson.equals("{}")) {
                hashmapParam["device_network_info"] = deviceNetworkInfoJson?.let {
                    it.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                }
            }

            return hashmapParam
        }

    /**
     * Holder whose three nullable fields toParams encodes together with Gson into the single
     * device_network_info part.
     */
    class DeviceNetworkInfo : Serializable {
        @SerializedName("local_ip_address")
        var local_ip_address: String? = null

        @SerializedName("device_name")
        var deviceName: String? = null

        @SerializedName("android_version")
        var android_version: String? = null
    }

    /**
     * One per-store entry in the orders array. Only products is non-nullable. Products,
     * shipping_cost and additionalCosts start as empty lists, so they encode as [] rather than
     * being dropped.
     */
    class OrderParam : Serializable {
        @SerializedName("voucher_code")
        var voucher_code: String? = null

        @SerializedName("voucher_discount")
        var voucher_discount: Int? = null

        @SerializedName("delivery_fee")
        var deliveryFee: Int? = null

        @SerializedName("amount")
        var amount: Int? = null

        @SerializedName("store_type")
        var storeType: String? = null

        @SerializedName("wallet")
        var wallet: String? = null

        @SerializedName("products")
        var products: ArrayList<ProductParam> = ArrayList<ProductParam>()

        @SerializedName("shipping_cost")
        var shipping_cost: ArrayList<VoucherParam.ShippingCost>? = ArrayList()

        @SerializedName("additional_info")
        var additionalInfo: String? = null

        @SerializedName("additional_costs")
        var additionalCosts: List<Store.AdditionalCosts?>? = ArrayList()


        @SerializedName("estimated_delivery_time")
        var estimatedDeliveryTime: String? = null
    }


    /**
     * One product line inside an OrderParam, where prices, quantity and discounts are Int and
     * product_id is Long. Null fields are left out of the encoded JSON, but category_name and
     * parent_name start non-null, so they are written unless set to null.
     */
    class ProductParam : Serializable {

        @SerializedName("category_id")
        var category_id: Int? = null

        @SerializedName("category_name")
        var category_name: String? = ""

        @SerializedName("parent_id")
        var parent_id: Int? = null

        @SerializedName("parent_name")
        var parent_name: String? = ""

        @SerializedName("product_id")
        var product_id: Long? = null

        @SerializedName("product_name")
        var product_name: String? = null

        @SerializedName("product_image")
        var product_image: String? = null

        /**
         * Uses the same store_type JSON key as OrderParam.storeType, though the Kotlin property
         * names differ.
         */
        @SerializedName("store_type")
        var storetype: String? = null

        @SerializedName("quantity")
        var quantity: Int? = null

        @SerializedName("total_price")
        var total_price: Int? = null

        @SerializedName("unit_price")
        var unit_price: Int? = null

        @SerializedName("unit_discount")
        var unit_discount: Int? = null

        @SerializedName("sku")
        var sku: String? = null
    }
}
