/*
 * Parcelled by hand in the order id, prompt, isRequired, type. displayType is not written, since
 * each new instance gets "text" from the superclass constructor call.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A free-text follow-up question.
 */
@JsonClass(generateAdapter = true)
data class KusCsatTextTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT.value), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(prompt)
        // The Boolean goes in as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<KusCsatTextTemplate> {
        /**
         * id and prompt are read with !!; only type may be null.
         */
        override fun createFromParcel(parcel: Parcel) = KusCsatTextTemplate(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<KusCsatTextTemplate>(size)
    }
}
