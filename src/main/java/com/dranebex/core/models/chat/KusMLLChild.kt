/*
 * A recursive tree node that Moshi reads from JSON and that Android can pass as a Parcelable.
 * writeToParcel writes id, displayName, a children flag and, when children exist, their count
 * followed by each child depth-first. createFromParcel reads the fields back in exactly that order
 * and calls itself once per child.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMLLChild(
    val id: String = "",
    val displayName: String = "",
    val children: List<KusMLLChild>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KusMLLChild> {
            override fun createFromParcel(parcel: Parcel): KusMLLChild {
                val id = parcel.readString()!!
                val displayName = parcel.readString()!!
                // Flag 0 restores null children. An empty list is written as flag 1 with size 0,
                // so null and empty stay distinct.
                val hasChildren = parcel.readInt() != 0
                val children = if (hasChildren) {
                    val size = parcel.readInt()
                    List(size) { createFromParcel(parcel) }
                } else null
                return KusMLLChild(id, displayName, children)
            }

            override fun newArray(size: Int): Array<KusMLLChild?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        if (children == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
    }
}
