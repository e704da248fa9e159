/*
 * Wraps the JSON "products" array as a Parcelable, serializable list of VerifyProductResponse
 * items, defaulting to an empty list.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifyProducts(
    @SerializedName("products")
    var verifyProducts: ArrayList<VerifyProductResponse> = ArrayList()
) :
    Parcelable
