/*
 * Holds one saved payment card from a response; Gson maps the snake_case keys, while kotlinx
 * serialization, having no @SerialName, uses the Kotlin property names instead.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key missing from the payload stays null; isDefault is an
 * Int, not a Boolean.
 */
@Parcelize
@Serializable
data class Card(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("last_four_digits")
    var lastFourDigits: String? = null,
    @SerializedName("is_default")
    var isDefault: Int? = null,
    @SerializedName("scheme")
    var scheme: String? = null,
    @SerializedName("bin")
    var bin: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
) : Parcelable
