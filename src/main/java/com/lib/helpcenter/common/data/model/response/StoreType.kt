/*
 * Holds a store type's display and delivery text fields as nullable strings, serializable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized keys equal the snake_case property names, and any key missing from the input leaves
 * its field null.
 */
@Serializable
@Parcelize
data class StoreType(
   var slug: String? = null,
   var delivery: String? = null,
   var delivery_type: String? = null,
   var store_type_text: String? = null,
   var delivery_time: String? = null,
   var store_type_logo: String? = null,
   var delivery_icon: String? = null,
) : Parcelable
