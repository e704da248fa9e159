package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The ads a store shows after checkout.
 */
@Parcelize
data class CheckoutAdsByStore(
    @SerializedName("store_checkout_ads")
    var storeCheckoutAds: ArrayList<StoreCheckoutAd>? = arrayListOf()
) : Parcelable {

    /**
     * mediaType is "image" or "video"; actionType "external" opens actionId as a link, "category"
     * opens the category whose id is actionId.
     */
    @Parcelize
    data class StoreCheckoutAd(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("media_type")
        var mediaType: String? = null,
        @SerializedName("media_url")
        var mediaUrl: String? = null,
        @SerializedName("action_type")
        var actionType: String? = null,
        @SerializedName("action_id")
        var actionId: String? = null
    ) : Parcelable
}
