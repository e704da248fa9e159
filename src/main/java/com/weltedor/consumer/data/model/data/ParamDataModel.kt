/*
 * Holds id, status, type and search values as a Parcelable whose parceled form is a single int, so
 * unparceled copies carry only the field defaults.
 */
package com.weltedor.consumer.data.model.data

import android.os.Parcel
import android.os.Parcelable

class ParamDataModel() : Parcelable {
    var id: String? = null
    var status: String? = null
    var type: String? = ""
    var search: String? = ""
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ParamDataModel> {
        override fun createFromParcel(parcel: Parcel): ParamDataModel {
            // Reads back the one int that writeToParcel wrote.
            parcel.readInt()
            return ParamDataModel()
        }

        override fun newArray(size: Int) = arrayOfNulls<ParamDataModel?>(size)
    }
}
