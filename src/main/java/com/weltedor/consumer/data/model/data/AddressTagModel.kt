/*
 * Describes an address tag that can be shown as a selectable choice and passed between Android
 * components as a Parcelable. Each nullable field is written as a presence flag (0 for null, 1 for
 * present) and then, if present, its value. createFromParcel reads them back in that same order.
 */
package com.weltedor.consumer.data.model.data

import android.os.Parcel
import android.os.Parcelable

data class AddressTagModel(
    var tagId: Int? = null,
    var tag: String? = "",
    var isSelected: Boolean? = false,
    var viewType: Int? = null
) : Parcelable {

    companion object {
        /**
         * Builds a new list on each call, so changing isSelected on one list leaves later lists
         * unchanged.
         */
        fun getAddressTags(): MutableList<AddressTagModel> = mutableListOf(
            AddressTagModel(1, "Home", false, 45),
            AddressTagModel(2, "Office", false, 45),
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressTagModel> {
            override fun createFromParcel(parcel: Parcel) = AddressTagModel(
                if (parcel.readInt() == 0) null else parcel.readInt(), // tagId
                parcel.readString(), // tag
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // isSelected
                if (parcel.readInt() == 0) null else parcel.readInt() // viewType
            )
            override fun newArray(size: Int): Array<AddressTagModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.apply {
            // tagId
            writeInt(if (tagId == null) 0 else 1)
            if (tagId != null) writeInt(tagId!!)

            // tag
            writeString(tag)

            // isSelected
            writeInt(if (isSelected == null) 0 else 1)
            // The parcel holds 1,1 for true, 1,0 for false, and a single 0 for null.
            if (isSelected != null) writeInt(if (isSelected!!) 1 else 0)

            // viewType
            writeInt(if (viewType == null) 0 else 1)
            if (viewType != null) writeInt(viewType!!)
        }
    }
}
