package com.weltedor.consumer.data.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A message the store wants shown to customers, on the home screen and/or at checkout.
 */
@Serializable
data class StoreCustomMessage(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("home_display")
    var homeDisplay: Boolean = false,

    @SerializedName("checkout_display")
    var checkoutDisplay: Boolean = false
)
