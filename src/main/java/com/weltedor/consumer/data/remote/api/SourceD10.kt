/*
 * Both calls are suspend GETs that take the point as latitude and longitude text, plus a
 * superstore flag, as query parameters.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.FindStore
import com.weltedor.consumer.data.model.response.FindStoreV2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Store lookup by location: which stores deliver to a point.
 */
interface SourceD10 {

    /**
     * A relative path, so it is appended to whatever base URL the service was built with.
     */
    @GET("stores/find")
    suspend fun findStore(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("superstore") superstore: Boolean
    ): BaseResponse<FindStore>

    /**
     * Same query as findStore at the v2 path, decoded as FindStoreV2.
     */
    @GET("v2/stores/find")
    suspend fun findStoreV2(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("superstore") superstore: Boolean
    ): BaseResponse<FindStoreV2>
}
