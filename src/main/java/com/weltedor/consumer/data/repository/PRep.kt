package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.model.data.PParam
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CResponse
import com.weltedor.consumer.data.model.response.PResponse
import com.weltedor.consumer.data.remote.api.SourceK2Commerce
import com.weltedor.consumer.data.remote.api.withoutNullParts
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Forwards card and payment calls to SourceK2Commerce without changing the responses.
 */
class PRep(private val sourcek2Commerce: SourceK2Commerce) {
    suspend fun p(p: PParam): PResponse {
        return sourcek2Commerce.p(p.toParams().withoutNullParts())
    }

    suspend fun dc(s: String): BaseResponse<Any> {
        return sourcek2Commerce.dc(s)
    }

    suspend fun defaultCard(id: String): BaseResponse<List<CResponse>> {
        return sourcek2Commerce.defaultCard(id)
    }

    suspend fun sc(s: String): BaseResponse<HashMap<String, String>> {
        val map = HashMap<String, RequestBody>()
        // The single string argument is sent as the multipart part named "token".
        map["token"] = s.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return sourcek2Commerce.sc(map)
    }

    suspend fun payfastSC(title: String): BaseResponse<HashMap<String, String>> {
        val map = HashMap<String, RequestBody>()
        // The title is sent as the multipart part named "title"; the result is a plain string map
        // from the server.
        map["title"] = title.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return sourcek2Commerce.payfastSC(map)
    }

    suspend fun addCard(session_id: String): BaseResponse<CResponse> {
        return sourcek2Commerce.addCard(session_id)
    }
}
