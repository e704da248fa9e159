/*
 * Every service shares one OkHttp client, with 30-second connect and read timeouts and a header
 * interceptor. Each create call builds a new Retrofit on that client, so services differ only in
 * the path joined to the base URL.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.data.local.AppPreferences
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the app's backend. Every base URL hangs off BuildConfig.BASE_URL,
 * the backend's address (stubs/backend on this machine).
 */
class ApiManager private constructor() {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // Headers are read from AppPreferences on each request, so a login or logout applies
            // to the next call. No user token means no Authorization header, and the catalog token
            // is sent only when non-empty.
            AppPreferences.getUser()?.token?.let { request.header("Authorization", "Bearer $it") }
            AppPreferences.getK2ProductsV2Token().takeIf { it.isNotEmpty() }
                ?.let { request.header("x-catalog-token", it) }
            chain.proceed(request.build())
        }
        .build()

    /**
     * The path is joined as plain text, so BASE_URL must end with a slash; Retrofit rejects a base
     * URL that doesn't end with one.
     */
    private fun <T> create(path: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL + path)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    fun <T> createSourceK2CommerceService(service: Class<T>): T = create("api/v1/commerce/", service)

    fun <T> createSourceK2ProductService(service: Class<T>): T = create("api/v1/catalog/", service)

    /**
     * Same base path as createSourceK2ProductService; only the service interface passed differs.
     */
    fun <T> createSourceK2ProductV2Service(service: Class<T>): T = create("api/v1/catalog/", service)

    fun <T> createSourceD10Service(service: Class<T>): T = create("api/v1/d10/", service)

    fun <T> createSourceK2ElasticOnlySearchProductService(service: Class<T>): T = create("api/v1/search/", service)

    companion object {
        private var INSTANCE: ApiManager? = null

        // Created on the first call and reused after.
        fun getInstance(): ApiManager {
            if (INSTANCE == null) {
                INSTANCE = ApiManager()
            }
            return INSTANCE as ApiManager
        }
    }
}
