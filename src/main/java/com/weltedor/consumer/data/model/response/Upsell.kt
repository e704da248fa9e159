/*
 * Wraps upsell products read from the upsell_list JSON key.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Starts as an empty list when constructed without arguments.
 */
@Serializable
@Parcelize
data class Upsell(
    @SerializedName("upsell_list")
    var upsellList: ArrayList<EProduct> = arrayListOf()
) :Parcelable
