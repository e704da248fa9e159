/*
 * Holds the fields of an order request and turns them into a map of multipart form parts for an
 * API call. Scalar fields become text parts through toString. Products, additional costs,
 * superstore and device network info are encoded as JSON strings with Gson. The Serializable
 * nested classes supply those nested JSON objects. toParams reads the current field values each
 * time it runs, so callers set fields first and build the map last.
 */
package com.weltedor.consumer.data.model.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.data.model.response.Store
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//param class to hold order request body for api call
class CreateOrderParam : Serializable {
   /**
    * Sent unchanged as the api_key part; the default stays unless a caller assigns a new value.
    */
   @SerializedName("api_key")
    var api_key: String? = "API_KEY_PLACEHOLDER"

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("address_id")
    var address_id: Int? = null

    @SerializedName("payment_method_id")
    var payment_method_id: Int? = null

    /**
     * Latitude and longitude start with fixed coordinates, so an order built without setting them
     * still sends a location; Double.toString writes the full decimal, for example
     * "51.48159992932344".
     */
    @SerializedName("latitude")
    var latitude: Double? = 51.48159992932344

    @SerializedName("longitude")
    var longitude: Double? = -0.1566227172638189

    /**
     * Serialized whole to a JSON array in toParams; an empty list becomes "[]" and a null list
     * becomes the text "null".
     */
    @SerializedName("products")
    var products: ArrayList<ProductParam>? = ArrayList()

    @SerializedName("currency_id")
    var currency_id: Int? = 1

    /**
     * Defaults to 0 rather than null, so the store_id part is present unless a caller sets it to
     * null.
     */
    @SerializedName("store_id")
    var store_id: Int? = 0

    @SerializedName("source_token")
    var source_token: String? = ""

    /**
     * Left null unless a voucher is applied; toParams adds the voucher_code key only when this is
     * non-null.
     */
    @SerializedName("voucher_code")
    var voucher_code: String? = null

    @SerializedName("cvv")
    var cvv: String? = ""

    @SerializedName("delivery_fee")
    var delivery_fee: Int? = null

    @SerializedName("additional_info")
    var additional_info: String? = "additional info"

    /**
     * Sent as the text "true" or "false".
     */
    @SerializedName("wallet")
    var wallet: Boolean? = false


    /**
     * Like voucher_code, this is added to the map only when non-null, so a missing discount leaves
     * the key out instead of mapping it to null.
     */
    @SerializedName("voucher_discount")
    var voucher_discount: Int? = null


    @SerializedName("affiliated_name")
    var affiliated_name: String? = ""

    @SerializedName("affiliated_id")
    var affiliated_id: String? = ""


    @SerializedName("device_type")
    var device_type: String? = "android"

    @SerializedName("version")
    var version: String? = ""

    /**
     * Serialized with Gson into a JSON array string for the additional_costs part; the element
     * keys come from Store.AdditionalCosts.
     */
    @SerializedName("additional_costs")
    var additionalCosts: List<Store.AdditionalCosts>? = ArrayList()


    @SerializedName("estimated_delivery_time")
    var estimated_delivery_time: String? = ""

    /**
     * Starts as an empty object; toParams sends it only if at least one of its fields is set.
     */
    @SerializedName("superstore")
    var superstore: SuperStoreParam? = SuperStoreParam()

    @SerializedName("device_network_info")
    var deviceNetworkInfo: DeviceNetworkInfo? = DeviceNetworkInfo()

    @SerializedName("wallet_available_amount")
    var wallet_available_amount: String? = ""

    @SerializedName("data_source")
    var data_source: String? = ""

    @SerializedName("payment_vendor")
    var payment_vendor: String? = "checkout"

    /**
     * Device details sent as one JSON object; when every field is null, Gson writes "{}" and
     * toParams drops the part.
     */
    class DeviceNetworkInfo : Serializable {
        @SerializedName("android_version")
        var android_version: String? = null

        @SerializedName("device_name")
        var deviceName: String? = null

        @SerializedName("local_ip_address")
        var local_ip_address: String? = null
    }

    /**
     * Delivery date and slot; sent only when one of them is non-null, since Gson omits null fields
     * by default and an all-null instance serializes to "{}".
     */
    class SuperStoreParam : Serializable {
        @SerializedName(value = "delivery_date")
        var deliveryDate: String? = null

        @SerializedName(value = "slot")
        var slot: String? = null
    }

    /**
     * One line item; the products list of these is encoded as a JSON array whose keys come from
     * the SerializedName annotations.
     */
    class ProductParam : Serializable {
        @SerializedName("quantity")
        var quantity: Int? = null

        @SerializedName("category_id")
        var category_id: Int? = null


        @SerializedName("category_name")
        var category_name: String? = ""

        @SerializedName("parent_id")
        var parent_id: Int? = null

        @SerializedName("parent_name")
        var parent_name: String? = ""

        @SerializedName("sku")
        var sku: String? = null

        @SerializedName("product_name")
        var product_name: String? = null

        @SerializedName("store_type")
        var storetype: String? = null

        @SerializedName("unit_price")
        var unit_price: Int? = null

        @SerializedName("total_price")
        var total_price: Int? = null

        @SerializedName("product_id")
        var product_id: Long? = null

        @SerializedName("unit_discount")
        var unit_discount: Int? = null


        @SerializedName("product_image")
        var product_image: String? = null
    }

    // Builds the multipart parts; superstore and device info are sent only when not empty
    fun toParams(): HashMap<String, RequestBody?> {
        // Keys are the form part names. Values can be null because most assignments use safe
        // calls, so a null field leaves its key mapped to null rather than absent.
        val map: HashMap<String, RequestBody?> = HashMap()


        map["api_key"] = this.api_key?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["payment_method_id"] =
            this.payment_method_id?.toString()
                ?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["latitude"] =
            this.latitude?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["longitude"] =
            this.longitude?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["amount"] =
            this.amount?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["currency_id"] =
            this.currency_id?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Uses toMediaType instead of toMediaTypeOrNull; for the fixed "multipart/form-data" text
        // both give the same media type.
        map["store_id"] =
            this.store_id?.toString()?.toRequestBody("multipart/form-data".toMediaType())

        // Gson encodes each ProductParam with its annotated keys and, by default, leaves out
        // fields that are null.
        val products: String = Gson().toJson(this.products)
        map["products"] = products.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["source_token"] =
            this.source_token?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["additional_info"] =
            this.additional_info?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["address_id"] =
            this.address_id?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["cvv"] =
            this.cvv?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["delivery_fee"] =
            this.delivery_fee?.toString()
                ?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["wallet"] =
            this.wallet?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["device_type"] =
            this.device_type?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["version"] =
            this.version?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["wallet_available_amount"] =
            this.wallet_available_amount?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["data_source"] =
            this.data_source?.toRequestBody("multipart/form-data".toMediaTypeOrNull())


        val additional_costs: String = Gson().toJson(this.additionalCosts)
        map["additional_costs"] =
            additional_costs.toRequestBody("multipart/form-data".toMediaTypeOrNull())



        // Unlike the fields above, a null value here adds no key at all.
        this.voucher_discount?.let {
            map["voucher_discount"] =
                this.voucher_discount?.toString()
                    ?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        this.voucher_code?.let {
            map["voucher_code"] =
                it.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }




        map["affiliated_name"] =
            this.affiliated_name?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["affiliated_id"] =
            this.affiliated_id?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        map["estimated_delivery_time"] =
            this.estimated_delivery_time?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // Comparing the JSON text with "{}" detects an all-null SuperStoreParam. A null superstore
        // field serializes to "null", which does not match, so that text is still sent.
        val superstore: String = Gson().toJson(this.superstore)
        if (superstore != "{}") {
            map["superstore"] =
                superstore.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }



        // Same empty-object check as superstore, applied to device network info.
        val deviceNetworkInfo: String = Gson().toJson(this.deviceNetworkInfo)
        if (deviceNetworkInfo != "{}") {
            map["device_network_info"] =
                deviceNetworkInfo.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }


        map["payment_vendor"] =
            this.payment_vendor?.toRequestBody("multipart/form-data".toMediaTypeOrNull())



        // A new map is built on every call, so field changes made afterwards do not alter a map
        // already returned.
        return map
    }
}
