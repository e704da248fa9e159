/*
 * Pairs an order_id with its RequestData payload, serializable and parcelable; both fields default
 * to null.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Request(

    var order_id : String? = null,
    var data : RequestData? = null

):Parcelable
