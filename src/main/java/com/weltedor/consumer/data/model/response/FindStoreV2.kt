/*
 * Holds a store lookup result that can be decoded from JSON using the Gson names or kotlinx
 * serialization, and passed between Android components as a Parcelable. Fields are written and
 * read back in the same fixed order. The nullable storeId and delivery are each preceded by an int
 * flag, 0 for null and 1 otherwise, so the reader knows whether a value follows.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FindStoreV2(

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("store_id")
    var storeId: Int? = null,

    @SerializedName("store_name")
    var storeName: String? = null,

    @SerializedName("closure_message")
    var closureMessage: String? = null,

    @SerializedName("delivery")
    var delivery: Delivery? = Delivery()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(city)
            // For storeId 42 this writes 1 then 42; for null it writes only 0.
            writeInt(if(storeId == null)0 else 1)
            storeId?.let { writeInt(storeId!!) }

            writeString(storeName)
            writeString(closureMessage)
            writeInt(if(delivery == null) 0 else 1)
            // Delivery is written inline with no length or marker of its own, so its fields must
            // follow the flag directly.
            delivery?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Serializable
    data class Delivery(
        @SerializedName("duration")
        var duration: String? = "",

        @SerializedName("distance")
        var distance: String? = null
    ): Parcelable {

        /**
         * No presence flags are needed here, since writeString and readString carry null strings
         * themselves.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(duration)
                writeString(distance)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Delivery> {
            override fun createFromParcel(parcel: Parcel): Delivery {
                return Delivery(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Delivery?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Delivery> = Creator()
        }
    }

    class Creator : Parcelable.Creator<FindStoreV2> {
        override fun createFromParcel(parcel: Parcel): FindStoreV2 {
            // Arguments are evaluated left to right, so each flag is read just before the value it
            // guards, matching the order in writeToParcel.
            return FindStoreV2(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Delivery.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FindStoreV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindStoreV2> = Creator()
    }
}
