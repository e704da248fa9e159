/*
 * Searches products for a store through one of two endpoints and returns the unwrapped products
 * with the elapsed milliseconds as a string. When test data display is on and the search returns
 * an empty list, a bottom bar shows the query, code, message and status.
 */
package com.weltedor.consumer.data.repository

import android.content.Context
import android.view.Gravity

import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.remote.api.SourceK2ElasticSearchOnly
import com.weltedor.consumer.di.app

import org.aviran.cookiebar2.CookieBar

class ElasticSearchProductsRepository(private val sourceK2ElasticSearchOnly: SourceK2ElasticSearchOnly) {

    suspend fun searchProducts(context: Context, search: String, storeId: Int) : Pair<MutableList<ProductResponse>?, String>{
        val mProducts = mutableListOf<ProductResponse>()
        val start = System.currentTimeMillis()
        // Single-store setups call the first endpoint and multi-store setups call V2; both take
        // the store id as text.
        val result = if (!ConfigData.getInstance().isMultiStoreOn) {
            sourceK2ElasticSearchOnly.searchProductsOnElastic(search, storeId.toString())
        } else {
            sourceK2ElasticSearchOnly.searchProductsOnElasticV2(search, storeId.toString())
        }

        // The bar shows only for a non-null empty list, not for null data, and closes by itself
        // after 6000 ms.
        if(result.data != null && result.data!!.size == 0 && AppPreferences.isShowTestData){
            val activity = context.app.currentActivity
            CookieBar.build(activity)
                .setTitle("Search Query : " + search)
                .setMessage("Code: " + result.codeElastic + "\nMessage: " + result.message + "\nStatus: " + result.statusElastic+ "\n\n")
                .setCookiePosition(Gravity.BOTTOM)
                .setEnableAutoDismiss(true)
                .setDuration((6000).toLong())
                .show()
        }
        // Hits with a null source are skipped, so the list can be shorter than result.data.
        result.data?.forEach {
            it.source?.let { it1 ->
                mProducts.add(it1)
            }
        }
        val end = System.currentTimeMillis()
        // The time covers the call, the bar and the unwrapping: start 1000 and end 1250 give
        // "250".
        return Pair(mProducts, "${end - start}")
    }

}
