package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * A JSON:API document whose data is one resource; included holds the related resources.
 */
@JsonClass(generateAdapter = true)
internal data class KusObjectBaseModel(
    val data: KusModel? = null,
    val included: List<KusModel>? = null,
)
