/*
 * Describes the vouchers offered by one store, with Gson reading each field from the JSON key
 * named in its SerializedName. The same types are Parcelable so they can be passed between Android
 * components. A response holds a store ID, a timestamp and two voucher lists; each voucher holds
 * rewards, and each reward holds discount data.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When built in Kotlin without a timeStamp, it takes the current time in milliseconds. Both lists
 * are nullable, so callers must handle null as well as empty.
 */
@Serializable
@Parcelize
data class VoucherResponse (
    var storeID: String,
    var timeStamp : Long = System.currentTimeMillis(),
    @SerializedName("available_vouchers") var available_vouchers : List<Voucher>? = ArrayList(),
    @SerializedName("redeemed_vouchers") var redeemed_vouchers : List<Voucher>? = ArrayList()
) : Parcelable {

    /**
     * minimum_value and max_discount are kept as strings, so callers must parse them before doing
     * arithmetic. Unlike group_tag_priority, store_type_priority defaults to 10000 rather than
     * null.
     */
    @Serializable
    @Parcelize
    data class Voucher(
        @SerializedName("code") var code : String? = null,
        @SerializedName("expiry") var expiry : String? = null,
        @SerializedName("minimum_value") var minimum_value : String? = null,
        @SerializedName("max_discount") var max_discount : String? = null,
        @SerializedName("rewards") var rewards : List<Reward>? = ArrayList(),
        @SerializedName("store_type") var storeType: String? = null,
        @SerializedName("group_tag") var groupTag: String? = null,
        @SerializedName("group_tag_priority") var group_tag_priority : Int? = null,
        @SerializedName("store_type_priority") var store_type_priority : Int? = 10000
    ): Parcelable

    /**
     * Reward is a plain class rather than a data class, so two rewards compare equal only if they
     * are the same instance.
     */
    @Serializable
    @Parcelize
    class Reward(
        @SerializedName("description") var description : String? = null,
        @SerializedName("data") var data : Data? = null
    ): Parcelable

    /**
     * Both fields stay null when the payload leaves them out.
     */
    @Serializable
    @Parcelize
    class Data(
        @SerializedName("discount_type") var discount_type : String? = null,
        @SerializedName("discount_value") var discount_value : Double? = null
    ): Parcelable
}
