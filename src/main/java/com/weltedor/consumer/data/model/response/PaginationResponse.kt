/*
 * Carries an API response's paging metadata, its current and last page numbers, readable through
 * Gson, kotlinx.serialization and Android parcels.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaginationResponse(
	@SerializedName("meta")
	var meta: Meta? = null
) : Parcelable {

	/**
	 * Each page number defaults to null, so a response without that key leaves it null.
	 */
	@Serializable
	@Parcelize
	data class Meta(
		@SerializedName("current_page")
		var current_page: Int? = null,

		@SerializedName("last_page")
		var last_page: Int? = null
	) : Parcelable

}
