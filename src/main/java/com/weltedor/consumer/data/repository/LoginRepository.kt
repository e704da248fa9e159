/*
 * Wraps the SourceK2Commerce calls for sign-in, OTP verification, customer details, logout,
 * addresses, profile, wallet, voucher-customer linking and age confirmation, and returns each
 * response unchanged. Model objects are turned into request parts by their own to...Params methods
 * and then passed through withoutNullParts. Plain strings are wrapped here as multipart/form-data
 * request bodies. The injected SourceK2Commerce is the only state, and every method is suspend, so
 * callers must invoke them from a coroutine.
 */
package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.LoginResponse
import com.weltedor.consumer.data.model.response.Wallet
import com.weltedor.consumer.data.remote.api.SourceK2Commerce
import com.weltedor.consumer.data.remote.api.withoutNullParts
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginRepository(private val sourcek2Commerce: SourceK2Commerce) {
    suspend fun perfromLogin(
        p: LoginParamModel,
        addressParams: AddressResponse
    ): BaseResponse<LoginResponse> {
        // The address is merged into the login parameters by toParamsWithAddress, so a single
        // request carries both.
        return sourcek2Commerce.perfromLogin(p.toParamsWithAddress(addressParams).withoutNullParts())
    }

    suspend fun verifyOTP(p: LoginParamModel): BaseResponse<LoginResponse> {
        // A field becomes a request body only when it is non-null; otherwise null goes in that
        // argument slot. Every argument has the same nullable body type, so a swapped order would
        // still compile: keep this order in step with SourceK2Commerce.verifyOTP.
        return sourcek2Commerce.verifyOTP(
            p.device_token?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            p.device_type?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            p.phone?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            p.otp?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            p.udid?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            p.device_id?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            p.version?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
    }

    suspend fun customerDetails(): BaseResponse<LoginResponse> {
        return sourcek2Commerce.customerDetails()
    }

    suspend fun perfromLogout(): BaseResponse<Any> {
        return sourcek2Commerce.perfromLogOut()
    }


    /**
     * Builds its body the same way as updateAddress; the two differ only in which endpoint
     * receives it.
     */
    suspend fun createAddress(params: AddressResponse): BaseResponse<AddressResponse> {
        return sourcek2Commerce.createAddress(params.toAddressParams().withoutNullParts())
    }

    suspend fun updateAddress(params: AddressResponse): BaseResponse<AddressResponse> {
        return sourcek2Commerce.updateAddress(params.toAddressParams().withoutNullParts())
    }

    suspend fun getAddresses(): BaseResponse<List<AddressResponse>> {
        return sourcek2Commerce.getAddresses()
    }

    /**
     * The id string is forwarded as given, with no wrapping into a request body.
     */
    suspend fun deleteAddress(addressId: String): BaseResponse<Any> {
        return sourcek2Commerce.deleteAddress(addressId)
    }

    suspend fun updateProfile(p: LoginParamModel): BaseResponse<LoginResponse> {
        return sourcek2Commerce.updateProfile(p.toUpdateProfileParams().withoutNullParts())
    }

    suspend fun walletHistory(): BaseResponse<Wallet> {
        return sourcek2Commerce.walletHistory()
    }

    suspend fun updateVoucheryCustomer(card_id: String, store_id: String): BaseResponse<Any> {
        // The keys card_id and store_id are the part names sent to the server, and each value is
        // wrapped as a form-data body.
        val map = HashMap<String, RequestBody>()
        map["card_id"] = card_id.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["store_id"] = store_id.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return sourcek2Commerce.updateVoucheryCustomer(map)
    }

    suspend fun confirmAge(): BaseResponse<Any> {
        return sourcek2Commerce.confirmAge()
    }


}
