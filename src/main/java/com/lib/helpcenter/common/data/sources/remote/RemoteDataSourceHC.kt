/*
 * Wraps ApiServiceHC so that each method forwards its arguments and returns the service's result
 * with the inferred type. uploadImage is the only method that builds a request body, turning raw
 * bytes into a Ktor multipart form before the call.
 */
package com.lib.helpcenter.common.data.sources.remote

import com.lib.helpcenter.common.data.sources.remote.api.ApiServiceHC
import com.lib.helpcenter.common.domain.model.HelpCenterParam
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class RemoteDataSourceHC(private val apiServiceHC: ApiServiceHC) {

    suspend fun getHelp(id: String, params: HelpCenterParam) = apiServiceHC.getHelp(id,params)

    suspend fun getHelpApiView(id: String, params: HelpCenterParam) = apiServiceHC.getHelpApiView(id,params)

    suspend fun promptsMultiselect(id: String, params: HelpCenterParam) = apiServiceHC.promptsMultiselect(id,params)

    suspend fun generateTicket(id: String, params: HelpCenterParam) = apiServiceHC.generateTicket(id,params)

    suspend fun ticketHistory(params: HelpCenterParam) = apiServiceHC.ticketHistory(params)

    suspend fun generateToken(clientId:String,secretKey:String) = apiServiceHC.generateToken(clientId,secretKey)

    suspend fun uploadImage(bytes: ByteArray) =
        apiServiceHC.uploadImage(
            formData {
                // The part is named "file" and always carries the fixed filename product.png. Its
                // content-type header is multipart/form-data, whatever image format the bytes
                // hold.
                append("file", bytes, Headers.build {
                    append(HttpHeaders.ContentType, "multipart/form-data")
                    append(HttpHeaders.ContentDisposition, "filename=product.png")
                }
                )
            }
        )
}
