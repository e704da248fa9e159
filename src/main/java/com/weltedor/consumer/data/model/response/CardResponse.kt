/*
 * Models one saved payment card as sent by the server, with Gson mapping each JSON key through
 * SerializedName, and lets it pass between Android components as a Parcelable. A companion getter
 * builds a cash-on-delivery entry in the same shape.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable or has a default, so a card can be built with only some values set. cvv,
 * type and title have no SerializedName, so Gson matches them by their own names.
 */
@Parcelize
@Serializable
data class CardResponse(
    @SerializedName("user_id") var user_id: Int? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("scheme") var scheme: String? = null,
    @SerializedName("last_four_digits") var last_four_digits: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: Int? = null,
    @SerializedName("is_default") var is_default: Int? = null,
    @SerializedName("bin") var bin: Int? = null,
    @SerializedName("payment_vendor") var payment_vendor: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("is_reverify") var is_reverify: Boolean = false,
    @SerializedName("is_seemless") var is_seemless: Int = 0,
    var cvv: String = "",
    var type: Int = 2,
    val title: String? = null
) : Parcelable {

    /**
     * The getter builds a new instance on each access, so changing one copy's var fields never
     * affects later reads. Its type of 1 sets it apart from cards, whose type defaults to 2.
     */
    companion object {
        // Payment option entry for paying in cash on delivery
        val cod: CardResponse
            get() = CardResponse(
                is_default = 0,
                id = 0,
                title = "Cash on Delivery",
                type = 1
            )
    }
}
