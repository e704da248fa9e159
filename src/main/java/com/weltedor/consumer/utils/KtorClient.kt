/*
 * One shared Ktor client decodes JSON responses into the data classes below and bounds each call
 * with 30-second timeouts. getData suspends and leaves any failure to its caller.
 * getK2ProductsV2Token returns at once and saves a token only if one arrives.
 */
package com.weltedor.consumer.utils

import android.content.Context
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Ktor calls of the start: the remote config and the catalogue token, against BuildConfig.BASE_URL.
 */
object KtorClient {

    @Serializable
    data class TokenData(var token: String? = null)

    @Serializable
    data class TokenResponse(var code: Int? = null, var data: TokenData? = null)

    private val client = HttpClient(Android) {
        install(JsonFeature) {
            // Unknown keys are skipped, so extra fields in a response do not make decoding fail.
            serializer = KotlinxSerializer(Json {
                isLenient = true
                ignoreUnknownKeys = true
                explicitNulls = false
            })
        }
        install(HttpTimeout) {
            socketTimeoutMillis = 30000
            requestTimeoutMillis = 30000
            connectTimeoutMillis = 30000
        }
    }

    /**
     * This call has no runCatching, so network, timeout and decoding errors reach the caller of
     * this suspend function.
     */
    suspend fun getData(): ConfigResponse = client.get(BuildConfig.BASE_URL + "api/v1/config")

    /**
     * Fetches the catalogue token and saves it; a saved token is kept unless refresh is asked for
     * (the products API answered 401).
     */
    fun getK2ProductsV2Token(context: Context, refresh: Boolean) {
        // An empty saved token counts as missing, so a fetch still happens without refresh.
        if (!refresh && AppPreferences.getK2ProductsV2Token().isNotEmpty()) return
        // The request runs later on a new MainScope, so the caller never waits for the token.
        MainScope().launch {
            // Any failure is dropped, and the previously saved token, if any, stays in place.
            runCatching {
                // The token is saved only when the response carries both data and a token;
                // otherwise nothing changes.
                client.post<TokenResponse>(BuildConfig.BASE_URL + "api/v1/catalog/token") {
                    // When no UUID is saved, an empty device-id is sent.
                    header("device-id", AppPreferences.getUUID(context) ?: "")
                }
            }.onSuccess { response ->
                response.data?.token?.let { AppPreferences.saveK2ProductsV2Token(it) }
            }
        }
    }
}
