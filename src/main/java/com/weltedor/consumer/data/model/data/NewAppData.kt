/*
 * Keeps app-wide session data in one shared, mutable instance: the saved addresses, the current
 * store, store lookup results and store custom messages. getInstance (or instance) creates an
 * empty instance on first use, and setAppData replaces the whole instance. Addresses stay in a
 * private list that setAddresses refills and then reorders so the default address comes first. The
 * store type is found by looking up the current store's id in findStore, and it falls back to none
 * when that lookup fails.
 */
package com.weltedor.consumer.data.model.data

import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.FindStore
import com.weltedor.consumer.data.model.response.FindStoreV2
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.data.model.response.StoreCustomMessage
import kotlinx.serialization.Serializable

@Serializable
data class NewAppData(
    private val addressList: MutableList<AddressResponse> = mutableListOf(),
    var store: Store? = null,
    var findStore:FindStore? = null,
    var findStoreV2: FindStoreV2? = null,
    var customMessages: MutableList<StoreCustomMessage> = mutableListOf()
) {

    companion object {
        /**
         * If setAppData is given null, the next getInstance call builds a fresh empty instance.
         */
        private var current: NewAppData? = null

        /** The shared instance, created on first use. */
        val instance: NewAppData @JvmName("sharedInstance") get() = getInstance()

        fun getInstance(): NewAppData {
            if (current == null) {
                current = NewAppData()
            }
            return current!!
        }

        fun setAppData(configData: NewAppData?) {
            current = configData
        }
    }

    val addresses: List<AddressResponse> get() = addressList

    @JvmName("currentFindStoreV2")
    fun getFindStoreV2(): FindStoreV2? = findStoreV2

    val selectedStoreType: AppPreferences.StoreType
        @JvmName("currentStoreType") get() = getSelectedStoreType()

    fun getSelectedStoreType(): AppPreferences.StoreType {
        return try {
            // When store, findStore or the lookup result is null, toString() gives "null", so
            // valueOf throws and the catch returns none; any unrecognised type name also ends up
            // as none.
            AppPreferences.StoreType.valueOf(findStore?.getD10StoreByStoreId(store?.id)?.storeType.toString())
        } catch (_: Exception) {
            AppPreferences.StoreType.none
        }
    }

    fun removeStore() {
        // The store's collections are cleared in place before the reference is dropped, so any
        // other holder of this Store object also sees them empty.
        store?.apply {
            categories?.clear()
            subcategoryMap?.clear()
            hashMapAllProducts?.clear()
            upsellProductsIds?.clear()
            hashMapStoreSwimLaneCategoriesWithProductsIds?.clear()
            hashMapSubCategoryWithProductsIds?.clear()
        }

        store = null
    }

    fun getAddressesByTag(tagID: Int): List<AddressResponse> {
        return addressList.filter { it.tag_id == tagID }.toMutableList()
    }


    /**
     * The elements are copied into the private list, so later changes to the caller's list don't
     * alter addresses.
     */
    fun setAddresses(list: MutableList<AddressResponse>) {
        addressList.clear()
        addressList.addAll(list)
        sortAddressList()
    }

    fun clearAddressList() {
        addressList.clear()
    }

    // Moves the default address to the front of the list
    fun sortAddressList() {
        // Only the first address with is_default == 1 moves, and the others keep their order: [A,
        // B(default), C] becomes [B, A, C].
        addressList.firstOrNull { it.is_default == 1 }?.let {
            addressList.remove(it)
            addressList.add(0, it)
        }
    }

    fun saveCurrentAddressLocal(address: AddressResponse) {
        // Any error is caught and ignored, and the location is written first, so it can stay saved
        // even if updating the user fails.
        try {
            AppPreferences.setCurrentLocation(address)
            val loginResponse = AppPreferences.user
            loginResponse?.defaultAddress = address
            loginResponse?.let { AppPreferences.saveUser(it) }
        } catch (_: Throwable) {
        }
    }

    fun saveStoreCustomMessages(list: List<StoreCustomMessage>) {
        customMessages.clear()
        customMessages.addAll(list)

        // Each stored message is set to show on both home and checkout, whatever flags it arrived
        // with.
        customMessages.forEach {
            it.homeDisplay = true
            it.checkoutDisplay = true
        }
    }

    /**
     * This returns the live list, so changes made through it change the stored messages directly.
     */
    val storeCustomMessages: MutableList<StoreCustomMessage> get() = customMessages

}
