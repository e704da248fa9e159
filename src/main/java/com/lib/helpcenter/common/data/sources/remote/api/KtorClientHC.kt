/*
 * Wraps one Ktor client set up for the help center API and exposes suspend helpers for GET, POST,
 * PATCH and multipart requests, each decoding the reply into an HCApiResponse of the caller's
 * reified type. Every helper sends through helpCenterClient, whose defaultRequest block prefixes
 * the path, adds the bearer token from AppPreferences and sets a JSON content type. One POST
 * variant skips typed decoding and reads the raw body text. It passes that text to
 * parseDynamicTypes, which checks whether each item's title and text arrive as strings, arrays or
 * objects and wraps them in DynamicData.
 */
package com.lib.helpcenter.common.data.sources.remote.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.data.local.AppPreferences
import com.lib.helpcenter.common.data.model.response.Data
import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.content.PartData
import kotlinx.serialization.json.Json
import org.json.JSONObject

class KtorClientHC {
    /**
     * Each helper switches on this enum with a `when` expression, which must cover every constant.
     * With one constant every branch yields helpCenterClient, and adding a constant means
     * extending each of those `when` expressions.
     */
    enum class ClientType {
        HELPCENTER
    }

    // Create a single Ktor HttpClient
    val helpCenterClient = HttpClient(Android) {
        defaultRequest {
            // The help center API hangs off the backend's address: BuildConfig.BASE_URL + "api/app/".
            url {
                // The base's path is placed in front of the request's own path. With a base path
                // of "/api/app" and a request path of "/faq", the final path is "/api/app/faq".
                // Protocol, host and port come only from BuildConfig.BASE_URL.
                val base = Url(BuildConfig.BASE_URL + "api/app")
                protocol = base.protocol
                host = base.host
                port = base.port
                encodedPath = base.encodedPath + encodedPath
            }
            headers.append(
                HttpHeaders.Authorization,
                "Bearer ${AppPreferences.getHelpCenterToken()}"
            )
            contentType(ContentType.Application.Json)
        }
        install(JsonFeature) {
            // ignoreUnknownKeys lets responses carry fields the models lack. explicitNulls = false
            // leaves null properties out of encoded bodies. encodeDefaults writes properties that
            // still hold their default values.
            serializer = KotlinxSerializer(Json {
                isLenient = true
                prettyPrint = true
                ignoreUnknownKeys = true
                explicitNulls = false
                ignoreUnknownKeys = true
                encodeDefaults = true
            })
        }
        install(HttpTimeout) {
            // Each limit is 30 000 ms. Going past one ends the helper's call with a timeout
            // exception instead of a response.
            socketTimeoutMillis = 30000 // Set to 30 seconds
            requestTimeoutMillis = 30000 // Set to 30 seconds
            connectTimeoutMillis = 30000 // Set to 30 seconds
        }
        install(Logging) {
            logger = CustomHttpLoggerHC()
            // INFO level writes only request lines and response statuses through the custom logger.
            level = LogLevel.INFO
        }
    }

    // GET method
    suspend inline fun <reified T> getBody(clientType: ClientType, urlString: String): HCApiResponse<T> {
        val client = when (clientType) {
            ClientType.HELPCENTER -> helpCenterClient
        }
        // Because T is reified and the function is inline, the full HCApiResponse<T> type reaches
        // JsonFeature at each call site, so it can pick the matching deserializer.
        return client.get<HCApiResponse<T>>(urlString)
    }

    /**
     * Takes no ClientType and always uses helpCenterClient. The multipart content is sent as the
     * request body.
     */
    suspend inline fun <reified T> postRequest(url: String, params: MultiPartFormDataContent): HCApiResponse<T> {
        val client =  helpCenterClient
        return client.post<HCApiResponse<T>>(url){
            body = params
        }
    }

    // POST method with JSON body
    suspend inline fun <reified T> postBody(
        clientType: ClientType,
        urlString: String,
        body: Any? = EmptyContent
    ): HCApiResponse<T> {
        val client = when (clientType) {
            ClientType.HELPCENTER -> helpCenterClient
        }
        return client.post<HCApiResponse<T>>(urlString) {
            // A null body exits the lambda before anything is assigned, so the request goes out
            // without a body. Leaving the argument out sends EmptyContent through the default
            // value.
            this.body = body ?: return@post
        }
    }
    suspend fun postBodyForDynamicTypeResponse(
        clientType: ClientType,
        urlString: String,
        body: Any? = EmptyContent
    ): HCApiResponse<HelpApiViewResponse>? {
        val client = helpCenterClient
        // Asking for an HttpStatement and executing it returns the raw HttpResponse, so
        // JsonFeature never decodes it. The body is then read as text for the manual parsing
        // below.
        val response: HttpResponse = client.post<HttpStatement>(urlString) {
            this.body = body ?: return@post
        }.execute()

        val stringJson = response.readText()
        return parseDynamicTypes(stringJson)
    }

    /**
     * Gson first parses the whole envelope. org.json then walks data.data so each item's title and
     * text can be typed. An exception inside the try is logged and makes the method return null.
     */
    private fun parseDynamicTypes(stringJson: String): HCApiResponse<HelpApiViewResponse>? {
        val gson = Gson()
        val typeToken = object : TypeToken<HCApiResponse<HelpApiViewResponse>>() {}.type
        val data = gson.fromJson<HCApiResponse<HelpApiViewResponse>>(stringJson, typeToken)
        try {
            val data2 = JSONObject(stringJson).getJSONObject("data")

            val dataArr = data2.getJSONArray("data")

            val groupListResponse = gson.fromJson(data2.toString(), HelpApiViewResponse::class.java)
            // The rebuild runs only when the first array element is a JSON object. Otherwise the
            // list Gson parsed into groupListResponse is kept as it is.
            if (dataArr.optJSONObject(0) != null) {
                val dataSize = dataArr.length()
                // The shape is decided from item 0 alone. If item 0 has an array title, each item
                // is checked for an array title, and items without one get no titleDynamic. The
                // fallback "null" marks a missing title, which skips the string branch.
                val titleExample = dataArr.optJSONObject(0).optString("title", "null")
                val titleArrayExample = dataArr.optJSONObject(0).optJSONArray("title")

                val textExample = dataArr.optJSONObject(0).optString("text", "null")
                val textObjectExample = dataArr.optJSONObject(0).optJSONObject("text")
                val dataList = mutableListOf<Data>()
                for (i in 0 until dataSize) {
                    // Gson fills the plain fields of each item first; the dynamic title and text
                    // are set on that object afterwards.
                    val details = gson.fromJson(dataArr.optJSONObject(i).toString(), Data::class.java)

                    //that means title is type array if title array is null its mean that it's a String
                    if (titleArrayExample != null) {
                        val titleArr = dataArr.optJSONObject(i).optJSONArray("title")
                        if (titleArr != null) {
                            val listType = object : TypeToken<List<Detail>>() {}.type
                            val titleArray = gson.fromJson<List<Detail>>(
                                titleArr.toString(),
                                listType
                            )
                            details.titleDynamic = DynamicData.ArrayData(titleArray)
                        }
                    }
                    //that means title is type String if title ="null" its mean that it's an array
                    else if (titleExample != "null") {
                        // For example, a title of "Payments" becomes StringData("Payments"). An
                        // item whose title is missing also gets StringData("null") here, since
                        // only item 0 was checked.
                        val titleStr = dataArr.optJSONObject(i).optString("title", "null")
                        details.titleDynamic = DynamicData.StringData(titleStr)
                    }

                    //that means text is type Object if textObject is null its mean that it's a String
                    if (textObjectExample != null) {
                        // Mirrors the title logic. An object text in item 0 makes every item try
                        // optJSONObject, and items whose text isn't an object keep textDynamic
                        // unset.
                        val textObj = dataArr.optJSONObject(i).optJSONObject("text")
                        if (textObj != null) {
                            val text = gson.fromJson<Detail>(textObj.toString(), Detail::class.java)
                            details.textDynamic = DynamicData.ObjectData(text)
                        }
                    }
                    //that means text is type String if text ="null" its mean that it's an Object
                    else if (textExample != "null") {
                        val textStr = dataArr.optJSONObject(i).optString("text", "null")
                        details.textDynamic = DynamicData.StringData(textStr)

                    }


                    dataList.add(details)
                }
                // Replaces the list Gson built with the items that carry the resolved dynamic
                // fields.
                groupListResponse.data = dataList
            }
            // The safe call covers Gson returning null, as it does for empty input. In that case
            // null is returned even though parsing inside the try succeeded.
            data?.data = groupListResponse
            return data

        } catch (e: Exception) {
            Log.d("parseDynamicTypes", "parseDynamicTypes: $e")
        }
        return null


    }


    // POST method without JSON body
    suspend inline fun <reified T> postRequestWithoutBody(
        type: ClientType,
        url: String
    ): HCApiResponse<T> {
        val client = when (type) {
            ClientType.HELPCENTER -> helpCenterClient
        }
        // No body is set, but defaultRequest still adds the JSON content type and the bearer
        // header.
        return client.post<HCApiResponse<T>>(url)
    }


    // PATCH method
    suspend inline fun <reified T> patchRequest(
        type: ClientType,
        url: String,
        params: MultiPartFormDataContent
    ): HCApiResponse<T> {
        val client = when (type) {
            ClientType.HELPCENTER -> helpCenterClient
        }
        return client.patch<HCApiResponse<T>>(url) {
            // The multipart content becomes the PATCH body.
            body = params
        }
    }

    // POST with binary data (multipart form data)
    suspend inline fun <reified T> postRequestWithBinaryData(
        url: String,
        params: List<PartData>
    ): HCApiResponse<T> {
        val client =  helpCenterClient
        // submitFormWithBinaryData builds a multipart body from the given parts and posts it to
        // the URL set in the block.
        return client.submitFormWithBinaryData<HCApiResponse<T>>(
            formData = params,
            block = { url(url) }
        )
    }



    // POST method with url params only
    suspend inline fun <reified T> postWithUrlParams(
        type: ClientType,
        url: String
    ): HCApiResponse<T> {
        val client = when (type) {
            ClientType.HELPCENTER -> helpCenterClient
        }
        // The URL is used unchanged, so any query parameters must already be encoded into it by
        // the caller.
        val modifiedURL  = url
        return client.post<HCApiResponse<T>>(modifiedURL)
    }
}
