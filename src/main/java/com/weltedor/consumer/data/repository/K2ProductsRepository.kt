/*
 * Wraps two remote product sources and turns their wrapped responses into plain lists for callers.
 * For catalogue reads, each call picks a source by the multi-store flag in ConfigData. Id lists
 * are flattened into comma-separated strings before each query, null entries in the payloads are
 * dropped, and categories without subcategories are filtered out. Only the verification lookup
 * catches failures; the other calls let exceptions from the sources propagate. File upload and
 * product suggestion go to the first source only, with an api-key header and multipart bodies.
 */
package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.ProductPaginationResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.VerifyProductResponse
import com.weltedor.consumer.data.remote.api.SourceK2Products
import com.weltedor.consumer.data.remote.api.SourceK2ProductsV2
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The first source serves single-store mode and the uploads; the second is used only when
 * multi-store is on.
 */
class K2ProductsRepository(private val sourceK2Product: SourceK2Products, private val k2ProductV2: SourceK2ProductsV2) {

    suspend fun getUpSellProducts(storeId:String,skus: String) = sourceK2Product.getUpsellSKUs(storeId,skus)


    /**
     * Returns null when the request throws, so callers can tell a failure from an empty result. An
     * empty result gives an empty list, and null entries in the response are skipped.
     */
    suspend fun verifyProductsByProductIds(productIds: List<Int>, storeId: Int): List<VerifyProductResponse>? {
        val formattedList: MutableList<String> = ArrayList()
        for (elem in productIds) {
            formattedList.add(elem.toString())
        }
        // List.toString gives "[12, 34]"; stripping brackets and spaces leaves "12,34", and an
        // empty id list becomes an empty string.
        val skuIds =
            formattedList.toString().replace("[", "").replace("]", "").replace(" ", "")

        var list = mutableListOf<VerifyProductResponse>()
        try {
            sourceK2Product.verifyProductsById(
                skuIds, storeId.toString()
            ).data?.verifyProducts?.let {
                for(x in it)
                    x?.let {
                        list.add(it)
                    }
            }
        }catch (e:Exception){
            return null
        }
        return list
    }

    suspend fun getProductsByProductIds(productIds: List<Int>, storeId: Int): MutableList<ProductResponse> {
        val formattedList: MutableList<String> = ArrayList()
        for (elem in productIds) {
            formattedList.add(elem.toString())
        }
        val skuIds =
            formattedList.toString().replace("[", "").replace("]", "").replace(" ", "")

        var list = mutableListOf<ProductResponse>()
        // The flag is read on every call, so a change takes effect on the next request. Both
        // branches get the same comma-joined ids and store id string.
        val response = if (!ConfigData.getInstance().isMultiStoreOn()) {
            sourceK2Product.getProductsFromElastic(skuIds, storeId.toString())
        } else {
            k2ProductV2.getProductsFromElasticV2(
                skuIds, storeId.toString()
            )
        }
        // Only hits with a non-null source are kept, in response order.
        response.data?.forEach {
            it.source?.let { it1 -> list.add(it1) }
        }
        return list
    }

    suspend fun getCategories(storeId: Int?): MutableList<CategoryResponse> {
        var list = mutableListOf<CategoryResponse>()
        if (!ConfigData.getInstance().isMultiStoreOn()) {
            val response = sourceK2Product.getCategoriesFromElastic(
                storeId.toString().toInt()
            )
            response.data?.forEach {
                it?.source?.let { it1 -> list.add(it1) }
            }
            // Categories with an empty sub_categories list are removed, so only categories with at
            // least one subcategory are returned.
            list.removeAll { it.sub_categories.size == 0 }
        } else {
            val response = k2ProductV2.getV2_MultiStoreCategoriesFromElastic(
                storeId.toString().toInt()
            )
            response.data?.forEach {
                // In multi-store mode the items are categories themselves, not hits wrapping a
                // source.
                it?.let { it1 -> list.add(it1) }
            }
            list.removeAll { it.sub_categories.size == 0 }
        }
        return list
    }

    suspend fun getProductsBySubCatIds(
        subCatIds: List<Int>, storeId: Int, limit: Int, page: Int = 1
    ): MutableList<ProductPaginationResponse> {
        val formattedList: MutableList<String> = ArrayList()
        for (elem in subCatIds) {
            formattedList.add(elem.toString())
        }
        val skuIds =
            formattedList.toString().replace("[", "").replace("]", "").replace(" ", "")

        var list = mutableListOf<ProductPaginationResponse>()

        if (!ConfigData.getInstance().isMultiStoreOn()) {
            // A limit of 0 selects the request without a limit. Page is not sent in this branch,
            // so single-store results are not paged here.
            val response = if (limit == 0) sourceK2Product.getSubCategoriesProductsFromElastic(
                skuIds, storeId.toString()
            ) else {
                sourceK2Product.getSubCategoriesProductsFromElasticWithLimit(
                    skuIds, storeId.toString(), limit.toString()
                )
            }
            response?.data?.forEach {
                products ->
                val tempList = mutableListOf<ProductResponse>()
                products.forEach {
                    it?.source?.let { it1 ->
                        tempList.add(it1)
                    }
                }
                // Each inner group of hits becomes one entry whose first two fields are null; for
                // example, two groups give two entries.
                list.add(ProductPaginationResponse(null,null, tempList))
            }
        } else {
            // Multi-store always sends both limit and page, even when limit is 0. The server's
            // pagination entries are returned as they come.
            val response = k2ProductV2.getSubCategoriesProductsFromElasticWithLimitV2(
                skuIds, storeId.toString(), limit.toString(), page.toString()
            )
            response.data?.let {
                list.clear()
                list.addAll(it)
            }
        }
        return list
    }

    suspend fun uploadFile(file: File):BaseResponse<String>{
        // Sends the file as the multipart part "image" under its own file name, always typed
        // image/jpeg whatever the file's real format.
        return  sourceK2Product.uploadFile(mutableMapOf(Pair("api-key","YOUR_API_KEY")), MultipartBody.Part.createFormData(
            "image",
            file.name,
            file.asRequestBody("image/jpeg".toMediaType())
        ))
    }

    suspend fun productSuggestion(name:String, phone:String, images:String, storeId:String, city:String):BaseResponse<String>{
        // Each field becomes a separate multipart text part keyed by the server's field name;
        // images is sent as one string.
        val map = HashMap<String, RequestBody>()
        map.put("item_name",name.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        map.put("phone",phone.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        map.put("images",images.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        map.put("city",city.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        map.put("store_id",storeId.toRequestBody("multipart/form-data".toMediaTypeOrNull()))
        return  sourceK2Product.productSuggestion(mutableMapOf(Pair("api-key","YOUR_API_KEY")),map)
    }
}
