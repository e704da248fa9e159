/*
 * A title-and-amount pair read by Gson or kotlinx and passed between screens as a Parcelable.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An additional charge line of an invoice.
 */
@Parcelize
@Serializable
data class AdditionalChargesResponse(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("amount")
    var amount: String? = null
) : Parcelable {
    val name: String? get() = title

    /**
     * Truncates: "12.75" gives 12, null gives 0, and non-numeric text throws.
     */
    fun amount(): Int = amount?.toDouble()?.toInt() ?: 0
}
