/*
 * A product record that Gson fills from JSON by the @SerializedName keys; it is also marked
 * @Serializable for kotlinx.serialization and @Parcelize so Android can pass it in a Bundle.
 * Fields without a key, such as cartQuantity, viewType, isLoading and subCatId, keep their
 * defaults unless the JSON has a key with the same name. The display helpers build their text from
 * the productPrice, specialPrice and productName extensions. The secondary constructors build
 * items that carry only a title, a view type and an optional subcategory id.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.utils.productName
import com.weltedor.consumer.utils.productPrice
import com.weltedor.consumer.utils.specialPrice
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every primary parameter has a default, so Kotlin also creates a no-argument constructor. That is
 * what this() uses, and an instance built with it has storeType "Express", cartQuantity 0 and
 * viewType 150.
 */
@Serializable
@Parcelize
data class ProductResponse(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("product_price")
    var product_price: String? = null,
    @SerializedName("is_18")
    var is_18: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("multi_image_url")
    var multiImageUrl: String? = null,
    @SerializedName("product_id")
    var product_id: Int? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("default_image")
    var default_image: String? = null,
    @SerializedName("categories")
    var categories: ArrayList<Category>? = arrayListOf(),
    @SerializedName("inventories")
    var inventoryFromElastic: InventoryFromElastic? = null,
    @SerializedName("special_price")
    var specialPriceFromElastic: String? = null,
    @SerializedName("maximum_order_quantity")
    var maxQuantityFromElastic: String? = null,
    @SerializedName("meta_keywords")
    var meta_keywords: String? = null,
    @SerializedName("images")
    var images: ArrayList<Images?> = arrayListOf(),
    @SerializedName("sticker_image_link")
    var stickerImageLink: String? = null,
    @SerializedName("sku_percent_off")
    var skuPercentOff: String? = null,
    @SerializedName("video_youtube_link")
    var videoYoutubeLink: String? = null,
    @SerializedName("sku_promotion_text")
    var skuPromotionText: String? = null,
    @SerializedName("store_type")
    var storeType: String? = "Express",
    var extractedvideoYoutubeLink: String? = null,
    var isChanged: Boolean = false,
    var cartQuantity: Int? = 0,
    var viewType: Int? = 150,
    var isLoading: Boolean = false,
    var subCatId: Int = 0
) : Parcelable {

    // Adds the "Rs " prefix to productPrice(), so a price of "250" becomes "Rs 250".
    fun getPriceStr(): String {
        return "Rs " + productPrice()
    }

    // Works like getPriceStr, but adds the prefix to whatever specialPrice() returns, with no
    // empty or null check here.
    fun getSpecialPriceStr(): String {
        return "Rs " + specialPrice()
    }

    // Kotlin callers read both texts as properties.
    val priceStr: String @JvmName("priceStrValue") get() = getPriceStr()
    // Without @JvmName, these getters would compile to getPriceStr() and getSpecialPriceStr(), the
    // same JVM signatures as the functions above, and the two would clash.
    val specialPriceStr: String @JvmName("specialPriceStrValue") get() = getSpecialPriceStr()

    fun nameStr(): String {
        return productName()
    }

    // cartQuantity is nullable, so a null value gives the text "null", not "0".
    fun cartQuantity(): String {
        return cartQuantity.toString()
    }

    // Only an exact 0 hides the view; a null quantity is not equal to 0, so it shows as VISIBLE.
    fun quantityVisibility(): Int {
        return if (cartQuantity == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Starts from the all-defaults instance, then overwrites only name and viewType; every other
    // field keeps its default.
    constructor(title: String, viewType: Int) : this() {
        this.name = title
        this.viewType = viewType
    }

    // Like the two-argument constructor, but also sets subCatId, which otherwise stays 0.
    constructor(title: String, viewType: Int, subCatId: Int) : this() {
        this.name = title
        this.viewType = viewType
        this.subCatId = subCatId
    }

    // Holds one identifier and its values; the list starts empty, not null.
    @Serializable
    @Parcelize
    data class Attribute(
        @SerializedName("identifier")
        var identifier: String? = null,
        @SerializedName("values")
        var values: ArrayList<IdentifierValue> = arrayListOf()
    ) : Parcelable

    // When built from defaults, parentCategoryElastic is an empty ParentCategoryElastic, not null.
    @Serializable
    @Parcelize
    data class Category(
        @SerializedName("category_id")
        var category_id: Int? = null,
        @SerializedName("category_name")
        var category_name: String? = null,
        @SerializedName("parent_category")
        var parentCategoryElastic: ParentCategoryElastic? = ParentCategoryElastic()
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Images(
        @SerializedName("image_url")
        var imageUrl: String? = null,
        @SerializedName("product_id")
        var productId: Int? = null
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Inventory(
        @SerializedName("store_id")
        var store_id: Int? = null,
        @SerializedName("quantity")
        var quantity: Int? = null
    ) : Parcelable

    // The type of the "inventories" field above; unlike Inventory, it has no store_id.
    @Serializable
    @Parcelize
    data class InventoryFromElastic(
        @SerializedName("quantity")
        var quantity: Int? = null
    ) : Parcelable

    @Serializable
    @Parcelize
    data class ParentCategoryElastic(
        @SerializedName("parent_name")
        var parent_name: String? = null,
        @SerializedName("parent_id")
        var parentId: Int? = null
    ) : Parcelable

    // Separate from Images; the timestamps are kept as raw strings.
    @Serializable
    @Parcelize
    data class Image(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("product_id")
        var product_id: Int? = null,
        @SerializedName("product_image")
        var product_image: String? = null,
        @SerializedName("image_url")
        var image_url: String? = null,
        @SerializedName("created_at")
        var created_at: String? = null,
        @SerializedName("updated_at")
        var updated_at: String? = null,
        @SerializedName("deleted_at")
        var deleted_at: String? = null
    ) : Parcelable
}
