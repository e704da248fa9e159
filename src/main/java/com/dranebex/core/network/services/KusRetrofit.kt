package com.dranebex.core.network.services

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One Retrofit per network manager, reading and writing JSON with the SDK's Moshi. Nulls are
 * written, so a cleared value reaches the server as null.
 */
internal fun createRetrofit(moshi: Moshi, httpClient: OkHttpClient, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi).withNullSerialization())
        .build()
