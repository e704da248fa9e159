/*
 * A chosen entry with its full path and display name, read by Moshi from JSON and passed through
 * Android Parcels as two strings.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@Suppress("UnusedPrivateMember")
@JsonClass(generateAdapter = true)
internal data class KusMllSelection(
    val fullPath: String = "",
    val displayName: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KusMllSelection> {
            // Reads the two strings in the order writeToParcel writes them, fullPath first and
            // then displayName, so both sides must change together.
            override fun createFromParcel(parcel: Parcel) = KusMllSelection(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<KusMllSelection?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullPath)
        parcel.writeString(displayName)
    }
}
