package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One product hit of the search index; the product itself is under "_source".
 */
@Serializable
@Parcelize
data class EProduct(
    @SerializedName("_source")
    var source: ProductResponse? = null
) : Parcelable
