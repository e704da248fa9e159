/*
 * Holds one product's nullable id, name, two category levels, sku and price, with Gson field names
 * and kotlinx serialization annotations, and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, putting a presence flag before each Int. Creator.createFromParcel reads
 * them back in that same order into the constructor's positional arguments, so the two methods
 * must always change together.
 */
package com.weltedor.consumer.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MoEngageProduct(
    @SerializedName("product_id") var productId: Int? = null,
    @SerializedName("name") var name: String? = null,

    @SerializedName("l1_category_name") var l1_category_name: String? = null,
    @SerializedName("l1_category_id") var l1_category_id: Int? = null,

    @SerializedName("l2_category_name") var l2_category_name: String? = null,
    @SerializedName("l2_category_id") var l2_category_id: Int? = null,
    @SerializedName("sku") var sku: String? = null,
    @SerializedName("price") var price: Int? = null,

    ) : Parcelable {

    /**
     * No field is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable ints are written as a presence flag (0/1) followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productId?.let {
                parcel.writeInt(it)
            }
        }
        // Strings go in without a flag because writeString accepts null and readString gives it
        // back.
        parcel.writeString(name)

        parcel.writeString(l1_category_name)
        if (l1_category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            l1_category_id?.let {
                parcel.writeInt(it)
            }
        }

        parcel.writeString(l2_category_name)
        if (l2_category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            l2_category_id?.let {
                parcel.writeInt(it)
            }
        }

        // The sku string must come right before the price flag, because the reader expects that
        // order.
        parcel.writeString(sku)

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price?.let {
                parcel.writeInt(it)
            }
        }
    }

    class Creator : Parcelable.Creator<MoEngageProduct> {
        /**
         * Each flag decides whether a value Int follows. For example, productId = null and price =
         * 5 are written as 0 and then 1, 5: the reader sees 0, returns null and reads no value for
         * that field.
         */
        override fun createFromParcel(parcel: Parcel): MoEngageProduct {
            return MoEngageProduct(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Gives Android an empty array of the requested size to fill with unparceled items.
         */
        override fun newArray(size: Int): Array<MoEngageProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoEngageProduct> = Creator()
    }

}
