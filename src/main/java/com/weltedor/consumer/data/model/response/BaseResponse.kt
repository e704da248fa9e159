/*
 * Wraps an API response: a generic data payload plus status, code, message, count and pagination,
 * each mapped by Gson from its JSON key. Its Parcelable side writes a single int and reads it back
 * into a new instance whose fields are all null.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class BaseResponse<T>() : Parcelable {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("status")
    var statusElastic: String? = null

    @SerializedName("code")
    var codeElastic: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("count")
    var countElastic: Int? = null

    @SerializedName("pagination")
    var pagination: PaginationResponse? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR acts as the static Creator; it builds BaseResponse<Any> because
     * the type argument is not known when reading.
     */
    companion object CREATOR : Parcelable.Creator<BaseResponse<*>> {
        override fun createFromParcel(parcel: Parcel): BaseResponse<*> {
            // Consuming the marker keeps the parcel position matched with the one int
            // writeToParcel wrote.
            parcel.readInt()
            return BaseResponse<Any>()
        }

        override fun newArray(size: Int): Array<BaseResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
