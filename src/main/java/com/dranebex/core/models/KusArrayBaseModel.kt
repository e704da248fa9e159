package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * A JSON:API document whose data is a list of resources.
 */
@JsonClass(generateAdapter = true)
internal data class KusArrayBaseModel(
    val data: List<KusModel>? = null,
    val included: List<KusModel>? = null,
)
