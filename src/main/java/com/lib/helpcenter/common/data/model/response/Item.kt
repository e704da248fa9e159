/*
 * Describes one product line by id, name, quantity and image; each field defaults to null, so any
 * may be missing when decoded or built.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Item (

    var product_id:String? = null,
    var name:String? = null,
    var quantity:Int? = null,
    var image:String? = null

) : Parcelable
