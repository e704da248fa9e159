/*
 * Declares free-text product search within one store, on a v1 path and a v2 path that take the
 * same query and store_id parameters and decode the same EProduct list.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.EProduct

import retrofit2.http.GET
import retrofit2.http.Query

interface SourceK2ElasticSearchOnly {

    @GET("search-products")
    suspend fun searchProductsOnElastic(
        @Query("query") searchText: String, @Query("store_id") store_id: String
    ): BaseResponse<List<EProduct>>

    @GET("v2/search-products")
    suspend fun searchProductsOnElasticV2(
        @Query("query") searchText: String, @Query("store_id") store_id: String
    ): BaseResponse<List<EProduct>>

}
