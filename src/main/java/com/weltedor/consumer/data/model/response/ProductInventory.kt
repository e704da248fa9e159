/*
 * Holds a product's inventory record for a store, with fields mapped to snake_case JSON keys for
 * Gson and usable with kotlinx serialization and Android Parcelable.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When built without arguments, the ids default to 0 and category_id to an empty list, while
 * quantity and sku stay null.
 */
@Serializable
@Parcelize
data class ProductInventory(
    @SerializedName("store_id")
    var store_id: Int? = 0,
    @SerializedName("product_id")
    var product_id: Int? = 0,
    @SerializedName("sub_category_id")
    var sub_category_id: Int? =0,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("category_id")
    var category_id: MutableList<Int>? = arrayListOf<Int>()

) : Parcelable
