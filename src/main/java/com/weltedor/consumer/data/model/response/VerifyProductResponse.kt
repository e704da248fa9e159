/*
 * Holds one product's verification data (id, prices, order limit, inventory) mapped from JSON
 * field names, and makes it Parcelable so it can pass between Android components. writeToParcel
 * and createFromParcel must keep the same field order: each nullable Int is written as a 0/1
 * presence flag, followed by the value only when it is present.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyProductResponse (
    @SerializedName("product_id")
    var product_id : Int? = null,
    @SerializedName("product_price")
    var product_price : String? = null,
    @SerializedName("special_price")
    var special_price : String? = null,
    @SerializedName("maximum_order_quantity")
    var maximum_order_quantity : Int? = null,
    @SerializedName("inventory")
    var inventory : Int? = null


) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyProductResponse> =
            object : Parcelable.Creator<VerifyProductResponse> {
                override fun createFromParcel(parcel: Parcel): VerifyProductResponse {
                    // Reads fields in exactly the order writeToParcel writes them. A flag of 0
                    // means null with no value after it, so a null product_id uses one int and a
                    // present one uses two.
                    return VerifyProductResponse(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<VerifyProductResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written first because writeInt cannot store null itself.
        if (product_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(product_id!!)
        }
        dest.writeString(product_price)
        dest.writeString(special_price)
        if (maximum_order_quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maximum_order_quantity!!)
        }
        if (inventory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inventory!!)
        }
    }

}
