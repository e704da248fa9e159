/*
 * Holds a description, image strings and Item entries; the lists start empty but are nullable, so
 * readers must handle both null and empty.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RequestData(

    var description : String? = null,
    var images : MutableList<String>? = mutableListOf(),
    var items : MutableList<Item>? = mutableListOf()
):Parcelable
