package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A payment method used for an order, e.g. "Card" with the card charged, or "Wallet".
 */
@Parcelize
@Serializable
data class PaymentMethod(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("card")
    var card: Card? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("amount")
    var amount: String? = null
) : Parcelable
