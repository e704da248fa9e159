/*
 * Declares one POST to confirm-age with no body, decoded as BaseResponse<Any>.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.response.BaseResponse

import retrofit2.http.POST

interface SourceK2Panel {
    @POST("confirm-age")
    suspend fun confirmAge(): BaseResponse<Any>


}
