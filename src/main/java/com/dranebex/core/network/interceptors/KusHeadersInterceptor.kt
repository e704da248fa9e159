package com.dranebex.core.network.interceptors

import android.os.Build
import com.dranebex.core.DranebexCore
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every SDK request carries: the API key as bearer token, the SDK's user agent
 * and the user's language.
 */
internal class KusHeadersInterceptor(private val locale: Locale?) : Interceptor {

    /**
     * E.g. "dranebex-android-sdk/1.0.0 (Android <release>; <maker> <model>)".
     */
    fun getUserAgentHeaderValue(): String =
        "dranebex-android-sdk/$SDK_VERSION (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name already on the request.
        val builder = chain.request().newBuilder()
            .header("User-Agent", getUserAgentHeaderValue())
            .header("Accept-Language", (locale ?: Locale.getDefault()).toLanguageTag())
            .header("Accept", "application/json")
        // With no API key the request still goes out, just without Authorization.
        DranebexCore.apiKey()?.let { builder.header("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }

    companion object {
        const val SDK_VERSION = "1.0.0"
        /** Carries the customer's tracking token on client (/c/) requests. */
        const val TRACKING_TOKEN_HEADER = "x-dranebex-tracking-token"
    }
}
