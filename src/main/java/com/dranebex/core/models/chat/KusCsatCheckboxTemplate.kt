/*
 * Holds one checkbox survey question, built from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the six fields in the same order, because the parcel stores values only by position and
 * carries no field names.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatCheckboxTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.CHECKBOX.value), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(prompt)
        // Parcel has no boolean writer here, so true is written as 1 and false as 0.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(type)
        dest.writeStringList(enumeration)
        dest.writeStringList(enumerationRaw)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatCheckboxTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatCheckboxTemplate {
            // id, prompt and enumeration are unwrapped with !!, so a parcel holding null there
            // throws, while type and enumerationRaw may come back null.
            return KusCsatCheckboxTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatCheckboxTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
