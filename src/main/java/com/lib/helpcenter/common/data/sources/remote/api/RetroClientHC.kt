/*
 * Uploads a local file to the help-center prompts upload endpoint through Retrofit and OkHttp,
 * separate from the Ktor-based ApiServiceHC path. Each uploadFile call builds a new OkHttpClient
 * and Retrofit through getClient, creates a FileApi proxy and sends the file as one multipart
 * part. The parsed HCApiResponse map is returned to the caller.
 */
package com.lib.helpcenter.common.data.sources.remote.api

import com.weltedor.consumer.BuildConfig
import com.lib.helpcenter.common.data.model.response.HCApiResponse
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class RetroClientHC {
    interface FileApi {
        @Multipart
        @POST("prompts/file/upload")
        suspend fun uploadFile(
            @Part body: MultipartBody.Part
        ): HCApiResponse<HashMap<String, String>>
    }

    /**
     * No client is cached, so timeouts, interceptors and converters are rebuilt on every upload.
     */
    suspend fun uploadFile(file: File) = getClient().create(FileApi::class.java).run {
        // The part is named "file" and uses the file's own name, but the media type is always
        // image/jpeg, regardless of extension.
        uploadFile(createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType())))
    }

    private fun getClient(): Retrofit {

        val logging = HttpLoggingInterceptor()
        // In debug builds, BODY level logs full request and response bodies, including the uploaded file bytes.
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // OkHttp runs interceptors in the order they are added, so the logging interceptor sees
        // the request after any headers HeaderInterceptorHC sets.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptorHC())
            .addInterceptor(logging)
            .build()


        // Retrofit needs a base URL ending in "/", which "api/app/" provides. The upload therefore
        // resolves to BASE_URL + "api/app/prompts/file/upload".
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL + "api/app/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }
}
