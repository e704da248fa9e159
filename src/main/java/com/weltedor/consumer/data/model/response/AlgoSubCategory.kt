/*
 * Holds one sub-category record that Gson fills from the JSON keys named in its annotations, and
 * lets Android move it between components through a Parcel. The Parcel constructor and
 * writeToParcel must handle fields in the same order: id, parent, name, display order, enabled,
 * store. Each nullable Int travels as a 0/1 presence flag, followed by the value only when the
 * flag is 1.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AlgoSubCategory(
    @SerializedName("sub_category_id")
    var sub_category_id: Int = -1,

    @SerializedName("parent_id")
    var parent_id: Int? = null,

    @SerializedName("category_name")
    var category_name: String? = null,

    @SerializedName("category_display_order")
    var category_display_order: String? = "",

    @SerializedName("category_enabled")
    var categoryEnabled: Int? = null,

    @SerializedName("store_id")
    var store_id: Int? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel wrote them, and named arguments are evaluated
     * left to right, so each flag is read before its value; a parent_id of 7 arrives as 1 then 7,
     * a null one as just 0.
     */
    constructor(parcel: Parcel) : this(
        sub_category_id = parcel.readInt(),
        parent_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        category_name = parcel.readString(),
        category_display_order = parcel.readString(),
        categoryEnabled = if (parcel.readInt() == 0) null else parcel.readInt(),
        store_id = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sub_category_id)
        if (parent_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parent_id!!)
        }
        // writeString carries null by itself, so the two strings need no presence flag.
        parcel.writeString(category_name)
        parcel.writeString(category_display_order)
        if (categoryEnabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(categoryEnabled!!)
        }
        if (store_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(store_id!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlgoSubCategory> {
            override fun createFromParcel(parcel: Parcel): AlgoSubCategory =
                AlgoSubCategory(parcel)

            override fun newArray(size: Int): Array<AlgoSubCategory?> = arrayOfNulls(size)
        }
    }
}
