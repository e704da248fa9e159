/*
 * Holds a store-lookup response that Gson maps by its serialized names and that can be passed
 * between Android components as a Parcelable. The response has an optional closure message, a
 * superstore and a list of D10Store entries. The lookup helpers scan that list in order and return
 * the first match, or null. The priority and order-history helpers build on the type lookup to
 * choose a store id.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.data.local.AppPreferences
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FindStore(
    @SerializedName("store_id")
    var storeId: Int? = null,

    @SerializedName("closure_message")
    var closureMessage: String? = null,

    @SerializedName("superstore")
    var superstore: Superstore? = Superstore(),

    @SerializedName("stores")
    var stores: ArrayList<D10Store> = arrayListOf()
): Parcelable {

    /**
     * Both sides go through toString(), so a store with a null slug matches the query "null".
     */
    fun getD10StoreByStoreSlug(storeSlug: String): D10Store? {
        stores.forEach { store ->
            if (store.slug.toString() == storeSlug.toString())
                return store
        }
        return null
    }

    fun getD10StoreByStoreType(storeType: String): D10Store? {
        stores.forEach { store ->
            if (store.storeType.toString() == storeType.toString())
                return store
        }
        return null
    }

    /**
     * Plain equality on nullable ints, so a null argument returns the first store whose id is also
     * null.
     */
    fun getD10StoreByStoreId(storeId: Int?): D10Store? {
        stores.forEach { store ->
            if (store.storeId == storeId)
                return store
        }
        return null
    }

    /**
     * Returns the id of the first darkstore. If the list has none, it falls back to the first
     * superstore. If neither type exists or the list is empty, it returns null.
     */
    fun getStoreIDByPriorityForVouchersAndOthers(): Int? {
        //First Priority - Darkstore
        val d10Store = getD10StoreByStoreType(AppPreferences.StoreType.darkstore.toString()) ?: getD10StoreByStoreType(
            AppPreferences.StoreType.superstore.toString()) //Second Priority - Superstore
        return d10Store?.storeId
    }

    /**
     * Recomputed on every read. The JvmName keeps its getter from clashing on the JVM with the
     * explicit function of the same name.
     */
    val storeIDByPriorityForVouchersAndOthers: Int?
        @JvmName("storeIDByPriorityForVouchersAndOthersValue") get() = getStoreIDByPriorityForVouchersAndOthers()

    /**
     * Always returns a String and never Kotlin null. A superstore order returns its own store id,
     * so id 12 gives "12". Any other type returns the id of the first list entry of that type, for
     * example "7". If nothing matches, the result is the text "null". A missing order or store
     * makes the type "null", which only matches a list entry whose storeType is null.
     */
    fun getStoreIdOnTheBasisOfOrderHistory(order: OrderHistoryResponse?): String {
        val storeType = if (order != null && order.store != null)
            order.store?.order_store_type else
            null
        return if (storeType.toString() == AppPreferences.StoreType.superstore.toString())
            (if (order != null && order.store != null)
                order.store?.id else
                null).toString() else
            getD10StoreByStoreType(storeType.toString())?.storeId.toString()
    }

    @Serializable
    @Parcelize
    data class D10Store(
        @SerializedName("store_id")
        var storeId: Int? = null,

        @SerializedName("store_name")
        var storeName: String? = null,

        @SerializedName("store_type")
        var storeType: String? = null,

        @SerializedName("slug")
        var slug: String? = null,

        @SerializedName("city")
        var city: String? = null,

        @SerializedName("map_call")
        var mapCall: String? = null,

        @SerializedName("delivery")
        var delivery: Delivery? = Delivery(),

        @SerializedName("store_tile_detail")
        var storeTileDetail: StoreTileDetail? = StoreTileDetail()
) : Parcelable {
        /**
         * Compares case-sensitively against the string form of the two enum constants. Any other
         * value, including null, maps to none.
         */
        fun getD10StoreType(): AppPreferences.StoreType {
            return if (storeType == AppPreferences.StoreType.superstore.toString())
                AppPreferences.StoreType.superstore
            else if (storeType == AppPreferences.StoreType.darkstore.toString())
                AppPreferences.StoreType.darkstore
            else
                AppPreferences.StoreType.none
        }

        /**
         * JvmName avoids the JVM signature clash with getD10StoreType().
         */
        val d10StoreType: AppPreferences.StoreType @JvmName("d10StoreTypeValue") get() = getD10StoreType()
}

    /**
     * Unlike distance, duration defaults to an empty string rather than null.
     */
    @Serializable
    @Parcelize
    data class Delivery(
        @SerializedName("duration")
        var duration: String? = "",

        @SerializedName("distance")
        var distance: String? = null
    ) : Parcelable

    @Serializable
    @Parcelize
    data class StoreTileDetail(
        @SerializedName("store_screen_title")
        var storeScreenTitle: String? = null,

        @SerializedName("half_tile_image")
        var halfTileImage: String? = null,

        @SerializedName("full_tile_image")
        var fullTileImage: String? = null
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Superstore(
        @SerializedName("store_id")
        var storeId: Int? = null,

        @SerializedName("store_name")
        var store_name: String? = null,

        @SerializedName("city")
        var city: String? = null
    ) : Parcelable

    /**
     * Both entries default to an empty Superstore instead of null.
     */
    @Serializable
    @Parcelize
    data class Superstores(
        @SerializedName("super_market")
        var superMarket: Superstore? = Superstore(),

        @SerializedName("monthly_grocery")
        var monthlyGrocery: Superstore? = Superstore()
    ): Parcelable
}
