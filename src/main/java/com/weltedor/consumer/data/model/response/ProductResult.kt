/*
 * Carries a product list with its total count and a review-rating flag stored as an Int; Gson maps
 * the JSON names and Parcelize generates the parcelling.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductResult(
    @SerializedName("result")
    var result: List<ProductResponse>? = null,
    @SerializedName("total_count")
    var total_count: Int? = null,
    @SerializedName("is_review_rating_enabled")
    var is_review_rating_enabled: Int? = null
) : Parcelable
