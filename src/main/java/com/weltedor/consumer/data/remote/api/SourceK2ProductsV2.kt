/*
 * Declares the v2 product and category reads. Here the store id moves from the query into the
 * path, and category products come back paginated. Products and categories are fetched by id lists
 * placed in a single path segment.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.EProduct
import com.weltedor.consumer.data.model.response.ProductPaginationResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SourceK2ProductsV2 {
    @GET("v2/es/products/{productIds}/stores/{storeId}")
    suspend fun getProductsFromElasticV2(
        @Path("productIds") productIds: String, @Path("storeId") storeId: String
    ): BaseResponse<List<EProduct>>


    /**
     * Both ids are path segments, while limit and page are query text. For example, limit "10" and
     * page "2" append ?limit=10&page=2.
     */
    @GET("v2/es/categories/{categoryIds}/products/{storeId}")
    suspend fun getSubCategoriesProductsFromElasticWithLimitV2(
        @Path("categoryIds") categoryIds: String,
        @Path("storeId") storeId: String,
        @Query("limit") limit: String,
        @Query("page") page: String
    ): BaseResponse<List<ProductPaginationResponse>>

    /**
     * The Int store id is converted to text and fills the {Store_ID} segment.
     */
    @GET("v2/es/categories/{Store_ID}")
    suspend fun getV2_MultiStoreCategoriesFromElastic(
        @Path("Store_ID") store_id: Int
    ): BaseResponse<List<CategoryResponse>>


}
