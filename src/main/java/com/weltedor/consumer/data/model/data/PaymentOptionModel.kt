/*
 * Describes a selectable payment option and writes it to a Parcel field by field, and
 * createFromParcel reads the fields back in the same order.
 */
package com.weltedor.consumer.data.model.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptionModel(
    val id: Int? = 0, val title: String? = null,var type: Int = 0,
    var cardLastDigits: String="0011", var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag comes before id so that null survives the trip: id 5 writes 1 then 5, and null
        // writes only 0.
        id?.let {
            out.writeInt(1)
            out.writeInt(id)
        } ?: let {
            out.writeInt(0)
        }
        out.writeString(title)
        out.writeInt(type)
        out.writeString(cardLastDigits)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentOptionModel> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionModel {
            // Reads must follow the order of writeToParcel, and id is read only when its flag is
            // nonzero.
            val model = PaymentOptionModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            return model
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentOptionModel?>(size)
    }
}
