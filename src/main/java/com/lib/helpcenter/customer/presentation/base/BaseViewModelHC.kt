package com.lib.helpcenter.customer.presentation.base

import androidx.lifecycle.ViewModel

import com.lib.helpcenter.common.data.model.response.HCErrorResponse

import java.io.IOException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

open class BaseViewModelHC : ViewModel() {

    /**
     * Starts as an empty HCErrorResponse, not null, so collectors get a non-null value first.
     */
    val _errorResponse = MutableStateFlow<HCErrorResponse?>(HCErrorResponse())
    val errorResponse: StateFlow<HCErrorResponse?> = _errorResponse

    val _loader = MutableStateFlow(false)
    val loader: StateFlow<Boolean> = _loader



    // Publishes the given error to collectors of errorResponse.
    suspend fun setError(error: HCErrorResponse?){
        _errorResponse.value = error
    }
    /**
     * Null marks that no error is pending.
     */
    fun clearError() {
        _errorResponse.value = null
    }


    @Throws(IOException::class)
    fun handleErrors(throwable: Throwable): HCErrorResponse {
        val hcErrorResponse = HCErrorResponse()
        if (throwable is HttpException) {
            // A missing error body becomes an empty string; that, or any body that is not a JSON
            // object, is treated as an empty JSON object.
            val jobj = try { JSONObject(throwable.response()?.errorBody()?.string() ?: "") } catch (e: JSONException) { JSONObject() }
            val errorCode = throwable.response()?.code().toString()
            // Only a 400 response copies the server's message; any other code or exception gives
            // an HCErrorResponse with default fields.
            if (errorCode == "400") {
                // optString gives an empty string when the key "message" is absent.
                hcErrorResponse.message = jobj.optString("message") ?: ""
            }
        }
        return hcErrorResponse
    }
}
