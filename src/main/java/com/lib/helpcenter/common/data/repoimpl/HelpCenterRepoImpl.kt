/*
 * Implements the help-center repository by passing each call straight to RemoteDataSourceHC and
 * returning its Response unchanged, whether it holds a success body or an HCErrorResponse. Token
 * generation is the one exception. generateToken reads the stored expiry from AppPreferences and
 * decides whether to call the token endpoint. It stores any non-blank access token it receives and
 * returns nothing.
 */
package com.lib.helpcenter.common.data.repoimpl

import com.weltedor.consumer.data.local.AppPreferences
import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.common.data.model.response.HelpToken
import com.lib.helpcenter.common.data.model.response.Response
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.common.data.sources.remote.RemoteDataSourceHC
import com.lib.helpcenter.common.domain.model.HelpCenterParam
import com.lib.helpcenter.common.domain.repository.HelpCenterRepo
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * RemoteDataSourceHC is the only injected collaborator; AppPreferences is reached as a static
 * object.
 */
class HelpCenterRepoImpl @Inject constructor(
    private val remoteDataSourceHC: RemoteDataSourceHC
): HelpCenterRepo {

     override suspend fun getHelp(id: String, params: HelpCenterParam): Response<HCApiResponse<List<HelpResponse>>, HCErrorResponse> {
        return remoteDataSourceHC.getHelp(id,params)
    }

     override suspend fun getHelpApiView(id: String, params: HelpCenterParam): Response<HCApiResponse<HelpApiViewResponse>, HCErrorResponse> {
        return remoteDataSourceHC.getHelpApiView(id,params)
    }

     override suspend fun generateTicket(id: String, params: HelpCenterParam): Response<HCApiResponse<HashMap<String, String>>, HCErrorResponse>{
        return remoteDataSourceHC.generateTicket(id,params)
    }

     /**
      * Callers get no return value, so a fetched token can only be read back through
      * AppPreferences.
      */
     override suspend fun generateToken(clientId:String,secretKey:String,forceGenerate: Boolean) {
        val expiryTime = AppPreferences.getHelpCenterTokenMillis()
        // toHours truncates toward zero: an expiry 30.5 hours ahead gives 30, and one 1.5 hours
        // past gives -1. Any exception falls back to -1, which the check below treats as needing a
        // new token.
        val diffInHr = try{ TimeUnit.MILLISECONDS.toHours(expiryTime-System.currentTimeMillis()) }catch(e:Exception){-1L}
        // Fetch a new token unless the stored one is still valid for at most 24 hours, or when forced
        if (diffInHr> 24 || diffInHr==-1L || diffInHr<0 || forceGenerate) {
            // For example, an expiry 30 hours ahead gives 30 > 24 and fetches a token, while 10
            // hours ahead gives 10 and skips the call unless forceGenerate is true.
            val tokenApi = remoteDataSourceHC.generateToken(clientId,secretKey)
            (tokenApi.response as? HCApiResponse<HelpToken>)?.data?.access_token?.also {
                // If the cast fails, or data or access_token is null, or the token is blank,
                // nothing is saved and the previously stored token stays.
                if (it.isNotBlank())
                    AppPreferences.saveHelpCenterToken(it)
            }
        }
    }

     override suspend fun ticketHistory(params: HelpCenterParam): Response<HCApiResponse<List<TicketResponse>>, HCErrorResponse> {
        return remoteDataSourceHC.ticketHistory(params)
    }

     override suspend fun uploadImage(bytes: ByteArray): Response<HCApiResponse<HashMap<String, String>>, HCErrorResponse> {
        return remoteDataSourceHC.uploadImage(bytes)
    }

     override suspend fun promptsMultiselect(id: String, params: HelpCenterParam): Response<HCApiResponse<HelpApiViewResponse>, HCErrorResponse> {
        return remoteDataSourceHC.promptsMultiselect(id,params)
    }

}
