/*
 * Loads store data from K2CommerceRepository in coroutines tied to the view model scope and hands
 * each result to the UI, either through one of the LiveData fields or as a broadcast via
 * broadcastUpdateObject. Most calls show the loader before launching and hide it after the
 * response or in the catch block, where handleErrors receives the throwable. Results are also
 * cached in the NewAppData singleton, and later calls read from that cache. getStoreById and
 * getAssociatedStoresById take the city from a stored findStore or findStoreV2 result, so a find
 * call is expected to finish first.
 */
package com.weltedor.consumer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CheckoutAdsByStore
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.data.model.response.StoreAssociation
import com.weltedor.consumer.data.model.response.StoreCustomMessage
import com.weltedor.consumer.data.repository.K2CommerceRepository
import com.weltedor.consumer.utils.Constants

import kotlinx.coroutines.launch

class StoreViewModel(private val app:CustomerApplication, private val k2CommerceRepo: K2CommerceRepository) : BaseViewModel(app) {

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly to these LiveData
     * fields is allowed inside the coroutines.
     */
    val storeResponse = MutableLiveData<BaseResponse<Store>>()
    val storeAssociationResponse = MutableLiveData<StoreAssociation>()
    val storeAdsResponse = MutableLiveData<BaseResponse<CheckoutAdsByStore>>()
    val liveVideoResponse = MutableLiveData<BaseResponse<LiveVideoResponse>>()
    val customMessagesResponse = MutableLiveData<BaseResponse<List<StoreCustomMessage>>>()

    fun findStore(latitude: String, longitude: String) {
        // Set synchronously, before the coroutine starts, so the loader appears even if the
        // request returns at once.
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = k2CommerceRepo.findStore(latitude, longitude, true)

                _loaderVisisble.value = false
                // Cached so getStoreById can later look up a store's city from this result when
                // multi-store mode is off.
                NewAppData.instance.findStore = response.data
                broadcastUpdateObject(app, response.data,
                    Constants.BCR_COMMAND_VALUE_FIND_STORE_RESPONSE)

            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }

    }

    fun findStoreV2(latitude: String, longitude: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = k2CommerceRepo.findStoreV2(latitude, longitude, true)

                _loaderVisisble.value = false
                // Cached so getStoreById in multi-store mode and getAssociatedStoresById can read
                // the city from it.
                NewAppData.instance.findStoreV2 = response.data
                broadcastUpdateObject(app, response.data,
                    Constants.BCR_COMMAND_VALUE_FIND_STORE_RESPONSE_V2)

            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }

    }


    fun getStoreById(id: Int) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {

                if (!ConfigData.getInstance().isMultiStoreOn) {
                    // Yields null if findStore was never cached or holds no store with this id.
                    // city.toString() then passes the text "null" to the repository.
                    val city = NewAppData.instance.findStore?.getD10StoreByStoreId(id)?.city

                    val response = k2CommerceRepo.getStoreById(id, city.toString())
                    _loaderVisisble.value = false
                    NewAppData.instance.store = response.data
                    storeResponse.value = response
                } else {
                    val city = NewAppData.instance.findStoreV2?.city

                    val response = k2CommerceRepo.getStoreById(id, city.toString())
                    _loaderVisisble.value = false
                    NewAppData.instance.store = response.data
                    storeResponse.value = response

                    // Called only after the store is cached, because the association result is
                    // attached to NewAppData.instance.store. It launches its own coroutine and
                    // shows the loader again.
                    getAssociatedStoresById(id)
                }
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false

            }
        }

    }

    fun getAssociatedStoresById(id: Int) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val city = NewAppData.instance.findStoreV2?.city
                val response = k2CommerceRepo.getAssociatedStoresById(id.toString(),city.toString())
                _loaderVisisble.value = false
                // The safe call skips caching when no store is cached, but the result is still
                // broadcast and posted to storeAssociationResponse.
                NewAppData.instance.store?.storeAssociation = response.data
                broadcastUpdateObject(app, response.data,
                    Constants.BCR_COMMAND_VALUE_STORE_ASSOCIATOPN)
                storeAssociationResponse.value=response.data
            } catch (e: Throwable) {
                // The extra text is passed to handleErrors to mark association failures.
                handleErrors(e, "Please check Association API ⚠️⚠️\n\n")
                _loaderVisisble.value = false

            }
        }

    }


    /**
     * Ads are only posted to storeAdsResponse and are not cached in NewAppData.
     */
    fun getCheckoutAdsByStoreId(id: Int) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = k2CommerceRepo.getCheckoutAdsByStoreId(id)
                _loaderVisisble.value = false
                storeAdsResponse.value = response
            }catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false

            }
        }

    }


    /**
     * No loader is shown here, yet the catch block still hides it.
     */
    fun fetchLiveVideos(storeId: String){
        viewModelScope.launch {
            try {
                val response = k2CommerceRepo.fetchLiveVideos(storeId)
                liveVideoResponse.value = response
            }catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false

            }
        }
    }
    fun getStoreMessage(storeId: String){
        viewModelScope.launch {
            try {
                val response = k2CommerceRepo.getStoreMessage(storeId)
                // A null data field is saved as an empty list, while customMessagesResponse still
                // receives the unmodified response.
                NewAppData.instance.saveStoreCustomMessages(response.data ?: ArrayList())
                customMessagesResponse.value = response
            }catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false

            }
        }
    }

}
