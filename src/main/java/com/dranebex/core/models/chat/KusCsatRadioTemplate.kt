/*
 * Holds one radio-button survey question, built from JSON by Moshi and parceled field by field. It
 * tags its parent with the RADIO type value and uses the same six-field parcel layout as
 * KusCsatCheckboxTemplate.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatRadioTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO.value), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(prompt)
        // The boolean is written as an int, and createFromParcel reads any nonzero value as true.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(type)
        dest.writeStringList(enumeration)
        dest.writeStringList(enumerationRaw)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatRadioTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatRadioTemplate {
            // Reads must follow the write order above; a null enumeration makes !! throw.
            return KusCsatRadioTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatRadioTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
