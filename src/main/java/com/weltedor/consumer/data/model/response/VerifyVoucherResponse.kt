/*
 * Holds the store_type string from a voucher response as a Parcelable, serializable model, empty
 * by default.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifyVoucherResponse(
    @SerializedName("store_type")
    var store_type: String = ""
) : Parcelable
