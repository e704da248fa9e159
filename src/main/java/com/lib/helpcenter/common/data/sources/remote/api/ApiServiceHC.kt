/*
 * Wraps the help-center HTTP endpoints in suspend functions that each return a Response pairing a
 * decoded body with an HCErrorResponse. Each call sends a relative path to KtorClientHC with the
 * HELPCENTER client type, and any Throwable thrown by the request is caught and passed to
 * handleExceptions. handleExceptions turns exception types into short messages. Only
 * ClientRequestException reads the response body, through getError, which decodes the server's
 * error JSON and copies the first entry of its data map into message. Endpoints whose payload is
 * an ArrayList go through makeResponse so that callers receive a List.
 */
package com.lib.helpcenter.common.data.sources.remote.api

import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.common.data.model.response.HelpToken
import com.lib.helpcenter.common.data.model.response.Response
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.common.domain.model.HelpCenterParam

import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.HttpRequestTimeoutException
import io.ktor.client.features.RedirectResponseException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.content.PartData

import java.io.IOException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class ApiServiceHC @Inject constructor(
    private val ktor: KtorClientHC
) {

    /**
     * ignoreUnknownKeys lets error bodies carry fields that HCErrorResponse doesn't declare, and
     * isLenient accepts non-strict JSON; only getError uses this instance.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    private fun <T : Any> makeResponse(
        response: HCApiResponse<ArrayList<T>>?,
        error: HCErrorResponse?
    ): Response<HCApiResponse<List<T>>, HCErrorResponse> {
        // A null response yields a Response with a null body and the given error. Otherwise make
        // rebuilds the wrapper with the data copied into a new mutable list, and null data stays
        // null.
        return Response(response?.make(data = response.data?.toMutableList()), error)
    }

    /**
     * The id defaults to "root", so getHelp(params = p) posts to prompts/root.
     */
    suspend fun getHelp(
        id: String = "root",
        params: HelpCenterParam
    ): Response<HCApiResponse<List<HelpResponse>>, HCErrorResponse> {
        return try {
            makeResponse(
                ktor.postBody(
                    clientType = KtorClientHC.ClientType.HELPCENTER,
                    urlString = "prompts/$id",
                    body = params
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }

    suspend fun getHelpApiView(
        id : String,
        params: HelpCenterParam
    ): Response<HCApiResponse<HelpApiViewResponse>, HCErrorResponse> {
        return try {
            // The decoded type comes from the declared return type,
            // HCApiResponse<HelpApiViewResponse>, through generic inference.
            Response(
                ktor.postBodyForDynamicTypeResponse(
                    clientType = KtorClientHC.ClientType.HELPCENTER,
                    urlString = "prompts/render-api-view/$id",
                    body = params
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }

    suspend fun promptsMultiselect(
        id: String,
        params: HelpCenterParam
    ): Response<HCApiResponse<HelpApiViewResponse>, HCErrorResponse> {
        return try {
            Response(
                ktor.postBody(
                    clientType = KtorClientHC.ClientType.HELPCENTER,
                    urlString = "prompts/multiselect/$id",
                    body = params
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }

    /**
     * The server's reply data is taken as a flat string-to-string map.
     */
    suspend fun generateTicket(
        id: String,
        params: HelpCenterParam
    ): Response<HCApiResponse<HashMap<String, String>>, HCErrorResponse> {
        return try {
            Response(
                ktor.postBody(
                    clientType = KtorClientHC.ClientType.HELPCENTER,
                    urlString = "prompts/ticket-generate/$id",
                    body = params
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }

    suspend fun ticketHistory(
        params: HelpCenterParam
    ): Response<HCApiResponse<List<TicketResponse>>, HCErrorResponse> {
        return try {
            // The path and query are built by plain interpolation with no encoding; for example,
            // rider_id 7, status open, page 1 and limit 10 give
            // "prompts/customer/ticket-history/7/open?page=1&limit=10".
            makeResponse(
                ktor.getBody(
                    clientType = KtorClientHC.ClientType.HELPCENTER,
                    urlString = "prompts/customer/ticket-history/${params.rider_id}/${params.status}?page=${params.page}&limit=${params.limit}"
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }


    suspend fun uploadImage(
        parts: List<PartData>
    ): Response<HCApiResponse<HashMap<String, String>>, HCErrorResponse> {
        return try {
            // Skips the KtorClientHC helpers and calls Ktor's multipart form submission on
            // helpCenterClient directly, with the body type given by the explicit type argument.
            Response(
                ktor.helpCenterClient.submitFormWithBinaryData<HCApiResponse<HashMap<String, String>>>(
                    url = "prompts/file/upload",
                    formData = parts
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }

    suspend fun generateToken(
        clientId: String, secretKey: String
    ): Response<HCApiResponse<HelpToken>, HCErrorResponse> {
        return try {
            Response(
                ktor.postBody(
                    clientType = KtorClientHC.ClientType.HELPCENTER,
                    urlString = "access-token",
                    body = HelpCenterParam().also {
                        it.clientId = clientId
                        it.secretKey = secretKey
                    }
                ),
                null
            )
        } catch (e: Throwable) {
            Response(error = handleExceptions(e))
        }
    }

    /**
     * Reading the response body is I/O, so it runs on Dispatchers.IO. Only SerializationException
     * is caught here, and it maps to a fixed message.
     */
    private suspend fun getError(response: HttpResponse): HCErrorResponse =
        withContext(Dispatchers.IO) {
            try {
                val errorString = response.readText(Charsets.UTF_8)
                val apiErrorResponse: HCErrorResponse =
                    json.decodeFromString(HCErrorResponse.serializer(), errorString)

                val dataHash: Map<String, String>? = apiErrorResponse.data

                // The first key in the map's iteration order wins; for example, data {"email":
                // "invalid"} replaces message with "invalid". An empty or missing map leaves the
                // server's own message unchanged.
                if (dataHash != null && dataHash.isNotEmpty()) {
                    // Get first error from data hash
                    val firstErrorKey = dataHash.keys.iterator().next()

                    // Set first error as Error body message
                    dataHash[firstErrorKey]?.let { firstErrorValue ->
                        apiErrorResponse.message = firstErrorValue
                    }
                }

                apiErrorResponse
            } catch (e: SerializationException) {
                HCErrorResponse(message = "Serialization error!")
            }
        }

    /**
     * Branch order matters because when takes the first match. UnknownHostException is an
     * IOException, so it must be checked before the IOException branch. Ktor raises
     * ClientRequestException for 4xx replies, ServerResponseException for 5xx replies and
     * RedirectResponseException for 3xx replies.
     */
    private suspend fun handleExceptions(throwable: Throwable): HCErrorResponse =
        when (throwable) {

            is ClientRequestException -> {
                // Only 4xx replies have their body parsed, because for these the server's error
                // payload holds the message to show.
                getError(throwable.response)
            }

            is ServerResponseException -> {
                HCErrorResponse(message = "Internal server error!")
            }

            is HttpRequestTimeoutException -> {
                HCErrorResponse(message = throwable.localizedMessage)
            }

            is SerializationException -> {
                HCErrorResponse(message = throwable.localizedMessage)
            }

            is RedirectResponseException -> {
                HCErrorResponse(message = throwable.localizedMessage)
            }

            is UnknownHostException -> {
                HCErrorResponse(message = "No Internet Connection!")
            }

            is SecurityException -> {
                HCErrorResponse(message = throwable.localizedMessage)
            }

            is IOException -> {
                // Other I/O failures, such as dropped connections, get the same message as an
                // unknown host.
                HCErrorResponse(message = "No Internet Connection!")
            }

            else -> {
                // Any other exception, for example an IllegalStateException, falls through to this
                // generic message.
                HCErrorResponse(message = "Something went wrong!")
            }
        }
}
