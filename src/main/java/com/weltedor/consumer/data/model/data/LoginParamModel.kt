/*
 * Holds login and profile form values and turns them into multipart form parts keyed by field
 * name, for use as request parts. One map merges login fields with an address's tag and default
 * flag. The other sends only the profile fields that are set. The companion Parceler writes and
 * reads all thirteen string fields in one fixed order so the model can pass through a Parcel.
 */
package com.weltedor.consumer.data.model.data

import android.os.Parcel
import android.os.Parcelable
import com.weltedor.consumer.data.model.response.AddressResponse
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Serializable
@Parcelize
class LoginParamModel() : Parcelable{
    var phone: String? = null
    var device_type: String? = null
    var device_token: String? = null
    var name: String? = null
    var email: String? = null
    var otp: String? = null
    var gateway_id: String? = null
    var token: String? = null
    var otp_type: String? = null
    var udid: String? = null
    var store_id: String? = null
    /**
     * device_id and version start as empty strings rather than null, so a fresh model still yields
     * text parts for them; create replaces them with whatever the parcel holds, null included.
     */
    var device_id : String? = ""
    var version: String? = ""

    /**
     * Every key is always present, and a null field maps to a null value instead of being left
     * out; email, otp, token and store_id are not included. tag_id and is_default come from the
     * address through toString, and version is converted with toString before toRequestBody, so
     * its entry always holds a body.
     */
    fun toParamsWithAddress(address: AddressResponse): HashMap<String, RequestBody?>{
        return hashMapOf(
            "phone" to phone?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "device_type" to device_type?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "device_token" to device_token?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "name" to name?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "gateway_id" to gateway_id?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "otp_type" to otp_type?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "udid" to udid?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "device_id" to device_id?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "tag_id" to address.tag_id?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "is_default" to address.is_default?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "version" to version.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
    }
    /**
     * Only non-null fields get a key, unlike toParamsWithAddress, so with name, email and store_id
     * all null the map is empty.
     */
    fun toUpdateProfileParams() : HashMap<String, RequestBody?>{
        val params = HashMap<String,RequestBody?>()
        name?.let {
            params["name"] = it.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        email?.let {
            params["email"] = it.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        store_id?.let {
            params["store_id"] = it.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        return params
    }

    companion object : Parceler<LoginParamModel> {
        /**
         * The write order must match create exactly, because Parcel strings are read back by
         * position; swapping two writes would, for example, put phone into device_type.
         */
        override fun LoginParamModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(phone)
            parcel.writeString(device_type)
            parcel.writeString(device_token)
            parcel.writeString(name)
            parcel.writeString(email)
            parcel.writeString(otp)
            parcel.writeString(gateway_id)
            parcel.writeString(token)
            parcel.writeString(otp_type)
            parcel.writeString(udid)
            parcel.writeString(store_id)
            parcel.writeString(device_id)
            parcel.writeString(version)
        }

        /**
         * Starts from a fresh model and overwrites every field in the write order, so the
         * empty-string defaults never survive.
         */
        override fun create(parcel: Parcel): LoginParamModel = LoginParamModel().apply {
            phone = parcel.readString()
            device_type = parcel.readString()
            device_token = parcel.readString()
            name = parcel.readString()
            email = parcel.readString()
            otp = parcel.readString()
            gateway_id = parcel.readString()
            token = parcel.readString()
            otp_type = parcel.readString()
            udid = parcel.readString()
            store_id = parcel.readString()
            device_id = parcel.readString()
            version = parcel.readString()
        }
    }

}
