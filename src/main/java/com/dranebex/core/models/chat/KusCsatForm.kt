/*
 * Holds a satisfaction survey form: its rating scale, texts and an optional list of question
 * templates, parsed by a Moshi adapter and sent through a Parcel. writeToParcel and
 * createFromParcel walk the fields in one fixed order. The scale is written inline by its own
 * writeToParcel and read back through KusCsatScale.CREATOR.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class KusCsatForm(
    var id: String? = null,
    var rawJson: Any? = null,
    val name: String,
    val enabled: Boolean,
    val scale: KusCsatScale,
    val introduction: String,
    val ratingPrompt: String,
    val questions: List<KusCsatQuestionTemplate>?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeValue tags rawJson with its type, so readValue can restore it later with this
        // class's class loader.
        dest.writeValue(rawJson)
        dest.writeString(name)
        dest.writeInt(if (enabled) 1 else 0)
        scale.writeToParcel(dest, flags)
        dest.writeString(introduction)
        dest.writeString(ratingPrompt)
        // A leading 0 or 1 flag keeps null apart from an empty list; three questions are written
        // as 1, then 3, then three parcelables.
        if (questions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questions.size)
            for (question in questions) {
                // writeParcelable stores each template's class name, so readParcelable can rebuild
                // the right subclass, such as the checkbox or radio template.
                dest.writeParcelable(question, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<KusCsatForm> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): KusCsatForm {
            return KusCsatForm(
                parcel.readString(),
                parcel.readValue(KusCsatForm::class.java.classLoader),
                parcel.readString()!!,
                parcel.readInt() != 0,
                KusCsatScale.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val listSize = parcel.readInt()
                    val list = ArrayList<KusCsatQuestionTemplate?>(listSize)
                    for (i in 0 until listSize) {
                        list.add(parcel.readParcelable(KusCsatForm::class.java.classLoader))
                    }
                    list as List<KusCsatQuestionTemplate>
                }
            )
        }

        override fun newArray(size: Int): Array<KusCsatForm?> {
            return arrayOfNulls(size)
        }
    }
}
