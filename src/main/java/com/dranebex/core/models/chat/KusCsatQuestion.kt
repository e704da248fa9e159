/*
 * Holds one survey question's id, type and prompt, read from JSON by Moshi and parceled as three
 * strings in a fixed order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatQuestion(
    val id: String,
    val type: String,
    val prompt: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(prompt)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatQuestion> {
        /**
         * Each string is unwrapped with !!, so a parcel holding a null field throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel) = KusCsatQuestion(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<KusCsatQuestion>(size)
    }

}
