/*
 * Declares the suspend operations a help-center data source must provide: token generation,
 * fetching help topics and views, ticket history, ticket creation and image upload. Every
 * operation except generateToken returns a Response that holds either an HCApiResponse payload or
 * an HCErrorResponse.
 */
package com.lib.helpcenter.common.domain.repository

import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.common.data.model.response.Response
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.common.domain.model.HelpCenterParam

import java.util.HashMap

interface HelpCenterRepo {
    /**
     * Returns Unit, so the caller sees no result here; forceGenerate is passed on to the
     * implementation.
     */
    suspend fun generateToken(clientId: String, secretKey: String, forceGenerate: Boolean)
    suspend fun getHelp(id: String, params: HelpCenterParam): Response<HCApiResponse<List<HelpResponse>>, HCErrorResponse>
    suspend fun promptsMultiselect(id: String, params: HelpCenterParam): Response<HCApiResponse<HelpApiViewResponse>, HCErrorResponse>
    /**
     * Takes no id, only params.
     */
    suspend fun ticketHistory( params: HelpCenterParam): Response<HCApiResponse<List<TicketResponse>>, HCErrorResponse>
    suspend fun getHelpApiView(id: String, params: HelpCenterParam): Response<HCApiResponse<HelpApiViewResponse>, HCErrorResponse>
    suspend fun generateTicket(id: String, params: HelpCenterParam): Response<HCApiResponse<HashMap<String, String>>, HCErrorResponse>
    /**
     * Takes raw bytes and no params; the payload maps strings to strings.
     */
    suspend fun uploadImage(bytes: ByteArray): Response<HCApiResponse<HashMap<String, String>>, HCErrorResponse>

}
