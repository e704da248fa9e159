/*
 * Builds the OkHttp client eagerly. The Retrofit instance and the KusPublicTTApi service are built
 * lazily, on first access to ttService.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal class KusTTNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String
) {
    private val httpClient: OkHttpClient = httpClientBuilder.build()

    val ttService: KusPublicTTApi by lazy {
        retrofit.create(KusPublicTTApi::class.java)
    }

    /**
     * This is declared after ttService, but because both are lazy it is only read when ttService
     * is first used.
     */
    private val retrofit: Retrofit by lazy {
        createRetrofit(moshi, httpClient, baseUrl)
    }
}
