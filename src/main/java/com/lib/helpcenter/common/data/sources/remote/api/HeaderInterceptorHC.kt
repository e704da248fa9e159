package com.lib.helpcenter.common.data.sources.remote.api

import com.weltedor.consumer.data.local.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each help center request with the saved help center token, as KtorClientHC does.
 */
class HeaderInterceptorHC : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so a newly saved token applies without rebuilding
        // the client. header() replaces any Authorization already set.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${AppPreferences.getHelpCenterToken()}")
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
