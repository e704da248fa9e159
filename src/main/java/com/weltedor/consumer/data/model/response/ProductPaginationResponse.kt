/*
 * Holds one page of product results: the current page, the total page count and that page's
 * products. Products default to an empty list; both page numbers default to null.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProductPaginationResponse(
    @SerializedName("total_pages")
    var totalPages: Int? = null,
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("l2_products")
    var products: MutableList<ProductResponse>? = arrayListOf()
) : Parcelable
