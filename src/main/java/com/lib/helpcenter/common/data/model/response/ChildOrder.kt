package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One store's part of a multi-store order.
 */
@Parcelize
@Serializable
data class ChildOrder(
    var id: Long? = null,
    var status: String? = null,
    var created_at: String? = null,
    var store_type: StoreType? = null,
    var products: List<Item>? = null
) : Parcelable
