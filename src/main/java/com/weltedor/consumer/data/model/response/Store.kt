/*
 * Decoding and unparceling fill only the constructor properties. The catalogue fields below are
 * skipped by kotlinx serialization and Parcelize and start empty on each new instance. They are
 * also left out of equals, hashCode and copy, so a copied Store has an empty catalogue.
 * getDeliveryFee picks a fee tier by subtotal, and the two cost filters narrow additionalCosts
 * against CartController's subtotal, the second narrowing the first's result.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.cart.CartController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The store the customer shops in, as sent by "store/store-by-id", plus the catalogue the app
 * loads into it afterwards (categories, products by id, ids per sub category and swim lane).
 * The catalogue fields are plain Java fields with getX() twins, because callers use both forms.
 */
@Serializable
@Parcelize
data class Store(
    @SerializedName("id")
    @JvmField var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("display_address")
    var displayAddress: String? = null,

    @SerializedName("order_store_type")
    var order_store_type: String? = null,

    @SerializedName("min_price")
    var minPrice: String? = null,

    @SerializedName("max_price")
    var maxPrice: String? = null,

    @SerializedName("delivery_fee")
    var deliveryFeeArray: ArrayList<DeliveryFee>? = arrayListOf(),

    @SerializedName("additional_cost")
    var additionalCosts: ArrayList<AdditionalCosts>? = arrayListOf(),

    @SerializedName("superstore")
    var superstore: Superstore? = null,

    @SerializedName("banners")
    var banners: ArrayList<BannerImage> = arrayListOf(),

    @SerializedName("bottom_banners")
    var bottomBanners: ArrayList<BannerImage?> = arrayListOf(),

    @SerializedName("brand_cards")
    var brandCards: ArrayList<StoreBrandCards> = arrayListOf(),

    @SerializedName("swim_lane_categories")
    var storeSwimLaneCategories: ArrayList<StoreSwimLaneCategory?>? = arrayListOf(),

    @SerializedName("store_association")
    var storeAssociation: StoreAssociation? = null,
) : Parcelable {

    /**
     * Each catalogue field is a val, so the collection object stays the same and callers change
     * only its contents.
     */
    @Transient @IgnoredOnParcel
    @JvmField val categories: ArrayList<CategoryResponse> = arrayListOf()

    @Transient @IgnoredOnParcel
    @JvmField val subcategoryMap: HashMap<Int, AlgoSubCategory> = HashMap()

    @Transient @IgnoredOnParcel
    @JvmField val hashMapAllProducts: HashMap<Int, ProductResponse> = HashMap()

    /**
     * Plain lists of Int ids, in the order they were added.
     */
    @Transient @IgnoredOnParcel
    @JvmField val upsellProductsIds: ArrayList<Int> = arrayListOf()

    @Transient @IgnoredOnParcel
    @JvmField val lastPurchaseProductsIds: ArrayList<Int> = arrayListOf()

    /**
     * LinkedHashMap keeps insertion order, so swim lanes are walked in the order they were added;
     * the sub category map below is a plain HashMap with no order.
     */
    @Transient @IgnoredOnParcel
    @JvmField val hashMapStoreSwimLaneCategoriesWithProductsIds: LinkedHashMap<Int, List<Int>> = LinkedHashMap()

    @Transient @IgnoredOnParcel
    @JvmField val hashMapSubCategoryWithProductsIds: HashMap<Int, List<Int>> = HashMap()

    @Transient @IgnoredOnParcel
    @JvmField val mapSubCatPagination: HashMap<Int, ProductPaginationResponse> = HashMap()

    /**
     * Each getter returns the live field, not a copy, so changing the result changes the store.
     */
    fun getId(): Int? = id
    fun getCategories(): ArrayList<CategoryResponse> = categories
    fun getSubcategoryMap(): HashMap<Int, AlgoSubCategory> = subcategoryMap
    fun getHashMapAllProducts(): HashMap<Int, ProductResponse> = hashMapAllProducts
    fun getUpsellProductsIds(): ArrayList<Int> = upsellProductsIds
    fun getLastPurchaseProductsIds(): ArrayList<Int> = lastPurchaseProductsIds
    fun getHashMapStoreSwimLaneCategoriesWithProductsIds(): LinkedHashMap<Int, List<Int>> =
        hashMapStoreSwimLaneCategoriesWithProductsIds
    fun getHashMapSubCategoryWithProductsIds(): HashMap<Int, List<Int>> = hashMapSubCategoryWithProductsIds
    fun getMapSubCatPagination(): HashMap<Int, ProductPaginationResponse> = mapSubCatPagination

    /**
     * The fee of the tier the subtotal falls in (above min_order, up to max_order); 0 when no tier
     * matches.
     */
    fun getDeliveryFee(subtotal: Int): Int {
        // First matching tier wins. With tiers ("0","500","50") and ("500","1000","30"), subtotal
        // 500 gives 50, 501 gives 30, and 0 matches none since the lower bound is exclusive. A
        // missing or unparsable bound counts as 0, and decimals truncate: "99.9" is 99.
        val fee = deliveryFeeArray?.firstOrNull {
            subtotal > (it.min_order?.toDoubleOrNull()?.toInt() ?: 0) &&
                    subtotal <= (it.max_order?.toDoubleOrNull()?.toInt() ?: 0)
        }
        // A matched tier with no parsable amount also gives 0.
        return fee?.amount?.toDoubleOrNull()?.toInt() ?: 0
    }

    /**
     * The costs that apply to the current cart: those whose min value the subtotal has not
     * reached. The items are the store's own, so a toggle set on them stays.
     */
    fun getFilterdAdditionalCost(cartController: CartController): List<AdditionalCosts> {
        // A subtotal of 0 or less applies no costs and returns a new empty list.
        val subTotal = cartController.subtotal()
        if (subTotal <= 0) return arrayListOf()
        // A cost applies only while the subtotal is below its min value: minValue 1000 applies at
        // 800 but not at 1000. A null minValue reads as 0 and never applies here, and a null list
        // gives an empty one.
        return additionalCosts?.filter { subTotal < (it.minValue ?: 0) } ?: arrayListOf()
    }

    /** The applying costs that are charged (mandatory or switched on by the customer). */
    fun getFilterdAdditionalCostOnlyForCreatingOrder(cartController: CartController): List<AdditionalCosts> {
        // additionalCost is 0 for an optional cost switched off, so those drop out; a mandatory
        // cost with a null amount has additionalCost null, which is not 0, so it stays.
        return getFilterdAdditionalCost(cartController).filter { it.additionalCost != 0 }
    }

    /**
     * Bounds and amount are decimal text, parsed by getDeliveryFee.
     */
    @Serializable
    @Parcelize
    data class DeliveryFee(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("min_order")
        var min_order: String? = null,
        @SerializedName("max_order")
        var max_order: String? = null,
        @SerializedName("amount")
        var amount: String? = null,
    ) : Parcelable

    /**
     * An extra charge (e.g. small-order fee). Optional ones count only once the customer switches
     * them on; additionalCost is what is charged now, 0 for an optional cost switched off.
     */
    @Serializable
    @Parcelize
    data class AdditionalCosts(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("club_message")
        var clubMessage: String? = null,
        @SerializedName("additional_cost")
        var amount: Int? = null,
        @SerializedName("club_cost")
        var clubCost: Int? = null,
        @SerializedName("min_value")
        var minValue: Int? = null,
        @SerializedName("is_mandatory")
        var isMandatory: Boolean? = null,
        @SerializedName("user_toggle_switch")
        var userToggleSwitch: Boolean? = null,
        @SerializedName("store_type")
        var store_type: String? = null,
        @SerializedName("store_type_text")
        var store_type_text: String? = null,
    ) : Parcelable {

        /**
         * A mandatory cost is charged whatever the switch says. An optional cost with amount 150
         * gives 0 with the switch null or off, and 150 after setToggleSwitch(true).
         */
        val additionalCost: Int?
            get() = if (isMandatory == true || userToggleSwitch == true) amount else 0

        /**
         * A null club cost reads as 0.
         */
        val additionalCostClub: Int
            get() = clubCost ?: 0

        /**
         * Has no effect on additionalCost of a mandatory cost.
         */
        fun setToggleSwitch(isOn: Boolean) {
            userToggleSwitch = isOn
        }
    }

    @Serializable
    @Parcelize
    data class Superstore(
        @SerializedName("delivery_dates")
        var deliveryDates: ArrayList<DeliveryDates>? = arrayListOf(),
    ) : Parcelable

    @Serializable
    @Parcelize
    data class DeliveryDates(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("minutes")
        var minutes: String? = null,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class BannerImage(
        @SerializedName("image_url")
        var image_url: String? = null,
        @SerializedName("action_type")
        var action_type: String? = null,
        @SerializedName("action_id")
        var action_id: Int? = null,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class StoreBrandCards(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class StoreSwimLaneCategory(
        @SerializedName("sub_category_id")
        var subCategoryId: Int? = null,
    ) : Parcelable
}
