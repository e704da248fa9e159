/*
 * Parcelled by hand, so writeToParcel and CREATOR must keep one field order: type, options,
 * labelLow, labelHigh.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * How the rating is asked: its look and how many steps it has (e.g. 2 thumbs, 5 emoji).
 */
@JsonClass(generateAdapter = true)
data class KusCsatScale(
    val type: KusSatisfactionScaleType = KusSatisfactionScaleType.EMOJI,
    val options: Int = 5,
    val labelLow: String? = null,
    val labelHigh: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(options)
        // Both labels may be null; writeString and readString carry null through.
        dest.writeString(labelLow)
        dest.writeString(labelHigh)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatScale> {
        /**
         * type travels as its enum name. readString()!! throws on null, and valueOf throws for a
         * name that is not a KusSatisfactionScaleType constant.
         */
        override fun createFromParcel(parcel: Parcel) = KusCsatScale(
            KusSatisfactionScaleType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<KusCsatScale>(size)
    }
}
