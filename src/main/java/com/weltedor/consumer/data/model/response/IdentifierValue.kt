/*
 * Holds an optional string value paired with an optional store id, for JSON decoding and Android
 * parcels.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx serialization use the same key names here, and absent keys leave the fields
 * null.
 */
@Serializable
@Parcelize
data class IdentifierValue(

	@SerializedName("value")
	var value: String? = null,

	@SerializedName("store_id")
	var store_id: Int? = null,

) : Parcelable
