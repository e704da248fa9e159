/*
 * Forwards payment and saved-card requests to SourceK2Commerce. pay builds its body through
 * PaymentParam.toParams and withoutNullParts. It returns PaymentResponse directly, not inside
 * BaseResponse. saveCard and payfastSaveCard each send a one-entry multipart map built here.
 */
package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.model.data.PaymentParam
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.data.model.response.PaymentResponse
import com.weltedor.consumer.data.remote.api.SourceK2Commerce
import com.weltedor.consumer.data.remote.api.withoutNullParts
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentRepository(private val sourcek2Commerce: SourceK2Commerce) {
    suspend fun pay(param: PaymentParam): PaymentResponse {
        return sourcek2Commerce.pay(param.toParams().withoutNullParts())
    }

    suspend fun deleteCard(cardId: String): BaseResponse<Any> {
        return sourcek2Commerce.deleteCard(cardId)
    }

    suspend fun defaultCard(id: String): BaseResponse<List<CardResponse>> {
        return sourcek2Commerce.defaultCard(id)
    }

    /**
     * The string s is sent as the single part named "token".
     */
    suspend fun saveCard(s: String): BaseResponse<HashMap<String, String>> {
        val map = HashMap<String, RequestBody>()
        map["token"] = s.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return sourcek2Commerce.saveCard(map)
    }

    suspend fun payfastSaveCard(title: String): BaseResponse<HashMap<String, String>> {
        val map = HashMap<String, RequestBody>()
        // Sends title as the only part, keyed "title".
        map["title"] = title.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return sourcek2Commerce.payfastSaveCard(map)
    }

    /**
     * session_id is forwarded as a plain string, not wrapped as a multipart body.
     */
    suspend fun addCard(session_id: String): BaseResponse<CardResponse> {
        return sourcek2Commerce.addCard(session_id)
    }
}
