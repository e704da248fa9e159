package com.dranebex.core.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * PubNub access grants for the current customer: the keysets with tokens and their lifetime.
 */
internal interface KusPubnubDranebexApi {
    /**
     * A non-2xx answer throws here. getPubnubKeySetAllConfig returns the Response, so callers can
     * read the status.
     */
    @POST("/c/v1/chat/pubnub/auth")
    suspend fun postPubnubAuth(@Body body: KusPubNubAuthBody): KusPubnubAuth?

    /**
     * Asks for every keyset (shared and org) again, e.g. after PubNub refused access.
     */
    @POST("/c/v1/chat/pubnub/auth")
    suspend fun getPubnubKeySetAllConfig(
        @Body body: KusPubNubAuthBody = KusPubNubAuthBody(authOrgKeysets = true, authVerified = true)
    ): Response<KusPubnubAuth>
}
