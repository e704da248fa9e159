/*
 * Holds a response value as one Detail, a list of Detail, or plain text, both serializable and
 * parcelable.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class DynamicData: Parcelable {
    @Serializable
    @Parcelize
    data class ObjectData(val value: Detail) : DynamicData()

    @Serializable
    @Parcelize
    data class ArrayData(val list: List<Detail>) : DynamicData()

    @Serializable
    @Parcelize
    data class StringData(val value: String) : DynamicData()
}
