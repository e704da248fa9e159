/*
 * Holds one customer address as read from the backend through Gson field names, and carries it in
 * two other forms: multipart form parts for sending it back, and a Parcel for passing it between
 * Android components. fullAddress joins the two address texts for display. writeToParcel and
 * Creator.createFromParcel must keep the same field order and the same scheme: each nullable
 * number or flag is preceded by an int 1 or 0 saying whether a value follows, while strings are
 * written directly. Adding or reordering a field means changing both in step.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import kotlinx.serialization.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Serializable
data class AddressResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("tag_id")
    var tag_id: Int? = null,
    @SerializedName("customer_id")
    var customer_id: Int? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("complete_address")
    var complete_address: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("is_default")
    var is_default: Int? = 0,
    var city: String? = null,
    var phoneNumber: String? = null,
    var isNewlyCreated: Boolean? = false,
    var viewType: Int? = null,
) : Parcelable {
    /**
     * Blank or null complete_address gives just address; otherwise, for example, complete_address
     * "Flat 2" and address "Main St" give "Flat 2, Main St".
     */
    val fullAddress: String
        get() = if (!complete_address.isNullOrBlank()) {
            "$complete_address, $address"
        } else {
            "$address"
        }

    /**
     * Only id, tag_id, latitude, longitude, address, complete_address and is_default are sent.
     * Every part is given the media type multipart/form-data.
     */
    fun toAddressParams(): HashMap<String, RequestBody?> {
        val addressFieldsMap = hashMapOf<String, RequestBody?>()

        // id goes out under the key add_id and only when it is set. The other keys below are
        // always put in the map, mapped to null when their field is null.
        id?.let { addressFieldsMap["add_id"] = it.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()) }
        addressFieldsMap["tag_id"] = tag_id?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        addressFieldsMap["latitude"] = latitude?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        addressFieldsMap["longitude"] = longitude?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        addressFieldsMap["address"] = address?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        addressFieldsMap["complete_address"] = complete_address?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        addressFieldsMap["is_default"] = is_default?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        return addressFieldsMap
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Presence flag first: a null id writes a single 0, while id 5 writes 1 and then 5.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            if (tag_id == null) writeInt(0) else {
                writeInt(1)
                writeInt(tag_id!!)
            }
            if (customer_id == null) writeInt(0) else {
                writeInt(1)
                writeInt(customer_id!!)
            }
            if (latitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(latitude!!)
            }
            if (longitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(longitude!!)
            }
            // writeString takes null on its own, so strings need no presence flag and take one
            // slot each.
            writeString(address)
            writeString(complete_address)
            writeString(tag)
            if (is_default == null) writeInt(0) else {
                writeInt(1)
                writeInt(is_default!!)
            }
            writeString(city)
            writeString(phoneNumber)
            if (isNewlyCreated == null) writeInt(0) else {
                writeInt(1)
                // After its presence flag, the Boolean is stored as an int, 1 for true and 0 for
                // false.
                writeInt(if (isNewlyCreated!!) 1 else 0)
            }
            if (viewType == null) writeInt(0) else {
                writeInt(1)
                writeInt(viewType!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse {
            // Arguments are positional and read in exactly the write order. Each readInt() == 0
            // test consumes the flag before the value is read, so one mismatch shifts every later
            // field.
            return AddressResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
