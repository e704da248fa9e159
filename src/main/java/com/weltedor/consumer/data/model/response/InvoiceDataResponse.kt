/*
 * Carries an invoice list and an amount string through an Android Parcel. The list goes first as a
 * presence flag, then a count, then each item's own parcel data, and the amount follows.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceDataResponse(

    @SerializedName("invoice") var invoice: List<InvoiceResponse>? = null,
    @SerializedName("invoice_amount") var invoice_amount: String? = null
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many items to pull. An empty list writes 1 then 0, so
            // it comes back empty rather than null.
            parcel.writeInt(invoice!!.size)
            invoice!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The amount sits after all the items, so the item formats on both sides must match or
        // this string is read from the wrong position.
        parcel.writeString(invoice_amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceDataResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InvoiceDataResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceDataResponse {
            // Items are written back to back after the count, without per-item markers
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The size becomes the initial capacity, so a negative count from a mismatched
                // parcel makes the ArrayList constructor throw.
                ArrayList<InvoiceResponse>(size).also {
                    repeat(size) { _ -> it.add(parcelableCreator<InvoiceResponse>().createFromParcel(parcel)) }
                }
            }
            return InvoiceDataResponse(
                list,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
