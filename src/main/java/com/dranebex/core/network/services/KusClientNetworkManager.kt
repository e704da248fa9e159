/*
 * Derives this manager's OkHttp client from the shared builder and adds a tracking-token
 * interceptor to it; Retrofit and both services are built lazily, on first use, from that client.
 * The token is read from the repository, or fetched and saved when none is stored; if both give
 * nothing, the request still goes out, just without the header.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.interceptors.KusHeadersInterceptor
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Client (/c/) endpoints, which act for the current customer: every request carries the tracking
 * token. A request made before any token exists first asks for one.
 */
internal class KusClientNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    private val trackingTokenRepository: KusTrackingTokenRepository
) {
    private val trackingTokenInterceptor = Interceptor { chain ->
        val token = trackingTokenRepository.getToken()?.token
            ?: kotlinx.coroutines.runBlocking { trackingTokenRepository.fetchAndSaveTrackingToken() }?.token
        val request = chain.request().newBuilder().apply {
            if (token != null) header(KusHeadersInterceptor.TRACKING_TOKEN_HEADER, token)
        }.build()
        chain.proceed(request)
    }

    /**
     * Any interceptors already on the builder run before this one, and the shared builder itself
     * is not changed.
     */
    private val httpClient: OkHttpClient = httpClientBuilder.build().newBuilder()
        .addInterceptor(trackingTokenInterceptor)
        .build()

    private val retrofit by lazy { createRetrofit(moshi, httpClient, baseUrl) }

    val chatService: KusClientChatApi by lazy { retrofit.create(KusClientChatApi::class.java) }

    val pubnubService: KusPubnubDranebexApi by lazy { retrofit.create(KusPubnubDranebexApi::class.java) }
}
