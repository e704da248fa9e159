package com.weltedor.consumer.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One category hit of the search index; the category itself is under "_source".
 */
@Serializable
data class ElasticCategory(
    @SerializedName("_source")
    var source: CategoryResponse? = null
)
