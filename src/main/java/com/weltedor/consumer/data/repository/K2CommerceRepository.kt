/*
 * Wraps two remote sources in suspend pass-through calls: coordinate lookups go to one, and store
 * details, messages, checkout ads, live videos and associated stores go to the other.
 */
package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.remote.api.SourceD10
import com.weltedor.consumer.data.remote.api.SourceK2Commerce

class K2CommerceRepository(private val sourceD10: SourceD10, private val sourceK2Commerce: SourceK2Commerce) {

    /**
     * findStore and findStoreV2 take the same arguments and differ only in which source call they
     * make.
     */
    suspend fun findStore(latitude: String, longitude: String, superstore: Boolean) = sourceD10.findStore(latitude, longitude, superstore)

    suspend fun findStoreV2(latitude: String, longitude: String, superstore: Boolean) = sourceD10.findStoreV2(latitude, longitude, superstore)

    /**
     * The Int id is turned into text here, since this source call takes a string.
     */
    suspend fun getStoreById(id: Int, city: String) = sourceK2Commerce.getStoreById(id.toString(), city)

    suspend fun getStoreMessage(id: String) = sourceK2Commerce.getStoreMessages(id)

    suspend fun getCheckoutAdsByStoreId(id: Int) = sourceK2Commerce.getCheckoutAdsByStoreId(id.toString())

    suspend fun fetchLiveVideos(storeId: String) = sourceK2Commerce.fetchLiveVideos(storeId)

    suspend fun getAssociatedStoresById(id: String, city: String) = sourceK2Commerce.getAssociatedStoreById(id.toString(),city)
}
