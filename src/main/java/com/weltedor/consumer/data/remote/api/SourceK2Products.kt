/*
 * Declares the product and category endpoints: product and category lookups for a store, category
 * product lists with an optional limit, upsell SKUs, product verification, and item suggestions.
 * Reads put ids into path segments and the store into a query or path value. The two suggestion
 * posts are multipart and also carry caller-supplied headers.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.EProduct
import com.weltedor.consumer.data.model.response.ElasticCategory
import com.weltedor.consumer.data.model.response.Upsell
import com.weltedor.consumer.data.model.response.VerifyProducts

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface SourceK2Products {

    /**
     * The whole productIds string fills one path segment and is URL-encoded by Retrofit, while the
     * store goes into the query.
     */
    @GET("es-products/{product_ids}")
    suspend fun getProductsFromElastic(
        @Path("product_ids") productIds: String, @Query("store_id") store_id: String
    ): BaseResponse<List<EProduct>>

    /**
     * The store id is typed Int here, and Retrofit converts it to text for the query.
     */
    @GET("es-categories")
    suspend fun getCategoriesFromElastic(
        @Query("store_id") store_id: Int
    ): BaseResponse<List<ElasticCategory>>

    /**
     * The value called productIds fills the category_ids segment, and the body decodes as a list
     * of EProduct lists.
     */
    @GET("es-category-products/{category_ids}")
    suspend fun getSubCategoriesProductsFromElastic(
        @Path("category_ids") productIds: String, @Query("store_id") store_id: String
    ): BaseResponse<List<List<EProduct>>>


    @GET("es-category-products/{category_ids}")
    suspend fun getSubCategoriesProductsFromElasticWithLimit(
        @Path("category_ids") productIds: String,
        @Query("store_id") store_id: String,
        @Query("limit") limit: String
    ): BaseResponse<List<List<EProduct>>>


    /**
     * Every header map entry is added as a request header, and every part map entry as a form
     * field named by its key. A null key or value in either map makes Retrofit throw.
     */
    @Multipart
    @POST("item-suggestion-data")
    suspend fun productSuggestion(
        @HeaderMap headers: Map<String, String>, @PartMap map: HashMap<String, RequestBody>
    ): BaseResponse<String>

    /**
     * Sends one prebuilt MultipartBody.Part as-is, so the caller sets its field name and file
     * name.
     */
    @Multipart
    @POST("item-suggestion-image/upload")
    suspend fun uploadFile(
        @HeaderMap headers: Map<String, String>, @Part body: MultipartBody.Part
    ): BaseResponse<String>

    @GET("v2/get-upsell-sku-list")
    suspend fun getUpsellSKUs(
        @Query("store_id") store_id: String,
        @Query("sku") sku: String
    ): BaseResponse<Upsell>


    /**
     * Retrofit matches path values by name, not by argument order, so productIds still lands
     * inside the literal square brackets after the store id.
     */
    @GET("verification/products-by-ids/{store_id}/[{product_ids}]")
    suspend fun verifyProductsById(
        @Path("product_ids") productIds: String, @Path("store_id") store_id: String
    ): BaseResponse<VerifyProducts>

}
