/*
 * Carries a code, a message and invoice data through an Android Parcel: writeToParcel writes the
 * fields in a fixed order, and Creator must read them back in that same order.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceBaseResponse(

    @SerializedName("code") var code: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: InvoiceDataResponse? = null
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null and a 1 comes before the value, so a code of 0 stays distinct from a
        // missing code.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
           parcel .writeInt(code!!)
        }

        parcel.writeString(message)


        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested data is written inline, so the read side must call
            // InvoiceDataResponse.CREATOR at exactly this point.
            data!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceBaseResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InvoiceBaseResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceBaseResponse {
            // Kotlin evaluates arguments left to right, which keeps these reads in the order
            // writeToParcel wrote the fields.
            return InvoiceBaseResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString() ,
                if (parcel.readInt() == 0) null else InvoiceDataResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InvoiceBaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
