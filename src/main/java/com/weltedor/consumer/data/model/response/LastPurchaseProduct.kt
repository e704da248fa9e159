/*
 * Carries one nullable product id from JSON, readable by Gson or kotlinx.serialization and
 * parcelable between Android components.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LastPurchaseProduct(
    @SerializedName("product_id")
    var product_id: Int? = null
) : Parcelable
