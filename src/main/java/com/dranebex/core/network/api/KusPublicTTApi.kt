package com.dranebex.core.network.api

import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.network.interceptors.KusHeadersInterceptor
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Tracking tokens: sent with the current token (empty for a new visitor), the answer is the token
 * to use from now on, tied to its customer.
 */
internal interface KusPublicTTApi {
    /**
     * The token is passed in by the caller, not added by an interceptor, so the empty token for a
     * new visitor can be sent.
     */
    @GET("/c/v1/tracking/tokens/current")
    suspend fun refreshTrackingToken(
        @Header(KusHeadersInterceptor.TRACKING_TOKEN_HEADER) token: String
    ): KusTrackingToken
}
