/*
 * Models an invoice address read from JSON by Gson field names, passable as a Parcelable, with a
 * derived display string.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InvoiceAddressResponse(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("complete_address")
    var complete_address: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("customer_id")
    var customer_id: Int? = null,
    @SerializedName("address_id")
    var address_id: Int? = null,
    @SerializedName("order_id")
    var order_id:Int? = null
) : Parcelable {
    /**
     * The JVM name avoids a clash with getFullAddress(), whose name the default getter would also
     * take.
     */
    val fullAddress: String @JvmName("fullAddressValue") get() = getFullAddress()

    fun getFullAddress(): String {
        // E.g. "Flat 4" and "Main St" give "Flat 4, Main St"; a blank complete_address yields
        // address alone, and a null address prints as "null".
        return if (!complete_address.isNullOrBlank())
            "$complete_address, $address"
        else
            "$address"
    }
}
