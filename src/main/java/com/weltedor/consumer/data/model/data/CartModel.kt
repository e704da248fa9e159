/*
 * Holds one cart entry (a product, its verification response, four status flags and a view type)
 * and can be passed between Android components as a Parcelable.
 */
package com.weltedor.consumer.data.model.data

import android.os.Parcelable
import com.google.gson.Gson
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.VerifyProductResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false and viewType to 100, so a model built with no arguments has no
 * product and no flag set.
 */
@Parcelize
@Serializable
data class CartModel(
    var product: ProductResponse? = null,
    var verifyProductResponse: VerifyProductResponse? = null,
    var PRICE_CHANGE: Boolean = false,
    var OUT_OF_STOCK: Boolean = false,
    var QUANTITY_NOT_AVAILABLE: Boolean = false,
    var MAX_LIMIT: Boolean = false,
    var viewType: Int? = 100
) : Parcelable {

    // Copies the model with a deep copy of the product made through a JSON round trip.
    fun new_(): CartModel {
        // Only the product becomes a new instance. verifyProductResponse is passed by reference,
        // so the copy and the original share it and changes to it show in both.
        return CartModel(
            Gson().fromJson(Gson().toJson(product), ProductResponse::class.java),
            verifyProductResponse,
            PRICE_CHANGE,
            OUT_OF_STOCK,
            QUANTITY_NOT_AVAILABLE, MAX_LIMIT, viewType
        )
    }
}
