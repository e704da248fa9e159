package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A detail row of an api view: an order summary (status, date, total, store, child orders) or one
 * of its products (image, name, bought quantity and the quantity picked for an issue).
 */
@Parcelize
@Serializable
data class Detail(
    var product_id: String? = null,
    var name: String? = null,
    var image: String? = null,
    var quantity: Int? = null,
    var selectedQuantity: Int = 0,
    var created_at: String? = null,
    var status: String? = null,
    var total: String? = null,
    var store_id: Long? = null,
    var store_name: String? = null,
    var store_type: StoreType? = null,
    var child: List<ChildOrder>? = null
) : Parcelable
