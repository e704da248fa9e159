package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * Public (/p/) endpoints: chat settings, business schedules and the knowledge base. Responses are
 * kept in a small HTTP cache in the app's cache folder, as the server's cache headers allow.
 */
internal class KusPublicNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    context: Context
) {
    /**
     * Copied as in the client manager, so the cache belongs to this client only.
     */
    private val httpClient: OkHttpClient = httpClientBuilder.build().newBuilder()
        .cache(Cache(File(context.cacheDir, "dranebex-http"), CACHE_SIZE_BYTES))
        .build()

    private val retrofit by lazy { createRetrofit(moshi, httpClient, baseUrl) }

    val chatService: KusPublicChatApi by lazy { retrofit.create(KusPublicChatApi::class.java) }

    val kbService: KusPublicKbApi by lazy { retrofit.create(KusPublicKbApi::class.java) }

    private companion object {
        /**
         * 5 × 1024 × 1024 = 5,242,880 bytes. OkHttp evicts the oldest entries beyond this.
         */
        const val CACHE_SIZE_BYTES = 5L * 1024 * 1024
    }
}
