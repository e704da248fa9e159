/*
 * Moshi model for one list action; valueType is kobject unless the JSON supplies another value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusKObjectAction(
    val titleText: String,
    val detailsText: String?,
    val imageUrl: String?,
    val value: String,
    val valueType: String = "kobject",
)
