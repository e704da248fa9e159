/*
 * Classifies a throwable by type, first match winning. HTTP failures from Retrofit or Ktor get a
 * status from their code, and Retrofit ones prefer the message in the error body. Timeouts,
 * decoding failures and other I/O errors get fixed statuses, and anything else is NOT_DEFINED.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.data.ErrorModel
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.HttpRequestTimeoutException
import io.ktor.client.features.ServerResponseException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Maps a failed call (Retrofit or Ktor) to an ErrorModel whose status tells the screens which
 * error view to show.
 */
class ApiErrorHandle {

    fun traceErrorException(throwable: Throwable?): ErrorModel {
        // A null throwable or one with no message gives an empty message, and null falls to the
        // else branch.
        val message = throwable?.message ?: ""
        // SocketTimeoutException extends IOException, so its branch must stay above the
        // IOException one or timeouts would read as NO_CONNECTION.
        return when (throwable) {
            // The backend says why it refused a call in its error body.
            is HttpException -> statusError(throwable.code(), bodyMessage(throwable) ?: message)
            is ClientRequestException -> statusError(throwable.response.status.value, message)
            is ServerResponseException -> statusError(throwable.response.status.value, message)
            is SocketTimeoutException, is HttpRequestTimeoutException -> ErrorModel(message, ErrorModel.ErrorStatus.TIMEOUT)
            is SerializationException -> ErrorModel(message, ErrorModel.ErrorStatus.BAD_RESPONSE)
            is IOException -> ErrorModel(message, ErrorModel.ErrorStatus.NO_CONNECTION)
            else -> ErrorModel(message, ErrorModel.ErrorStatus.NOT_DEFINED)
        }
    }

    /**
     * Reads the error body once, since OkHttp's string() consumes it. {"message":"Out of stock"}
     * gives that text; a non-JSON body, or an absent or blank message, gives null, so the caller
     * uses the exception message.
     */
    private fun bodyMessage(e: HttpException): String? = try {
        e.response()?.errorBody()?.string()?.let { JSONObject(it).optString("message") }?.takeIf { it.isNotBlank() }
    } catch (_: Exception) {
        null
    }

    /**
     * 401 is UNAUTHORIZED, 400 and 422 VALIDATION_ERROR, 204 EMPTY_RESPONSE, and 500 to 599
     * INTERNAL_SERVER_ERROR; any other code, such as 404, is BAD_RESPONSE.
     */
    private fun statusError(code: Int, message: String): ErrorModel {
        val status = when (code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> ErrorModel.ErrorStatus.UNAUTHORIZED
            HttpURLConnection.HTTP_BAD_REQUEST, 422 -> ErrorModel.ErrorStatus.VALIDATION_ERROR
            HttpURLConnection.HTTP_NO_CONTENT -> ErrorModel.ErrorStatus.EMPTY_RESPONSE
            in 500..599 -> ErrorModel.ErrorStatus.INTERNAL_SERVER_ERROR
            else -> ErrorModel.ErrorStatus.BAD_RESPONSE
        }
        // Unlike the other branches, this ErrorModel also carries the status code.
        return ErrorModel(message, code, status)
    }
}
