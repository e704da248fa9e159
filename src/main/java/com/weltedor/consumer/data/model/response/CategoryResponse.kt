/*
 * Moves a category record between Android components, alongside its product and sub-category lists
 * and its string-typed flags and display settings. Fields carry JSON names through SerializedName
 * and a kotlinx Serializable marker. The Parcelable code is written out by hand: writeToParcel
 * emits every field in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. Lists are written as a count followed by their items. Nullable Ints carry a presence flag
 * before the value.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so a bare CategoryResponse() gets empty lists,
 * viewType 22, category_id -1, group name "Others" and a tiles limit of 1000.
 */
@Serializable
data class CategoryResponse(
    var products: ArrayList<ProductResponse>? = arrayListOf(),
    var isProductsAdded: Boolean = false,
    var titleIndices: ArrayList<Int> = arrayListOf(),
    val viewType: Int? = 22,
    @SerializedName("category_id")
    var category_id: Int = -1,
    @SerializedName("image_url")
    var image_url: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("sub_categories")
    var sub_categories: ArrayList<AlgoSubCategory> = arrayListOf(),
    @SerializedName("multistore_category_enabled")
    var multistore_category_enabled: String? = null,
    @SerializedName("category_enabled")
    var category_enabled: String? = null,
    @SerializedName("include_in_menu")
    var include_in_menu: String? = null,
    @SerializedName("category_name")
    var category_name: String? = "",
    @SerializedName("category_default_image")
    var category_default_image: String? = null,
    @SerializedName("category_display_order")
    var category_display_order: String? = null,
    @SerializedName("l1_category_banner")
    var l1_category_banner: String? = null,
    @SerializedName("category_group_name")
    var category_group_name: String? = "Others",
    @SerializedName("category_group_display_order")
    var category_group_display_order: String? = "",
    @SerializedName("category_group_tiles_limit")
    var category_group_tiles_limit: Int? = 1000
) : Parcelable {
    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence marker
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two products write 1, then 2, then each product's own fields. A null list
            // writes only 0, and the reader then skips the count entirely.
            parcel.writeInt(products!!.size)
            products!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isProductsAdded) 1 else 0)
        // titleIndices is non-null, so it has no presence flag. For example, [3, 7] is written as
        // 2, 3, 7.
        parcel.writeInt(titleIndices.size)
        titleIndices.forEach {
            parcel.writeInt(it)
        }
        if (viewType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewType)
        }
        // From here, reads must match this exact sequence; adding, removing or reordering a write
        // without changing createFromParcel shifts every later field.
        parcel.writeInt(category_id)
        // writeString encodes null itself, so the nullable String fields need no separate presence
        // flag.
        parcel.writeString(image_url)
        parcel.writeString(created_at)
        // Each sub-category writes its own fields straight after this count, and the reader
        // rebuilds them through AlgoSubCategory.CREATOR.
        parcel.writeInt(sub_categories.size)
        sub_categories.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(multistore_category_enabled)
        parcel.writeString(category_enabled)
        parcel.writeString(include_in_menu)
        parcel.writeString(category_name)
        parcel.writeString(category_default_image)
        parcel.writeString(category_display_order)
        parcel.writeString(l1_category_banner)
        parcel.writeString(category_group_name)
        parcel.writeString(category_group_display_order)

        if (category_group_tiles_limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category_group_tiles_limit!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryResponse> = object : Parcelable.Creator<CategoryResponse> {
            override fun createFromParcel(parcel: Parcel): CategoryResponse {
                // Any nonzero marker means a count and that many products follow; 0 yields a null
                // list rather than an empty one.
                val __products = parcel.readInt()
                val _products = if (__products == 0) {
                    null
                } else {
                    val __tempProducts = parcel.readInt()
                    val _tempProducts = arrayListOf<ProductResponse>()
                    for (i in 0 until __tempProducts) {
                        _tempProducts.add(parcelableCreator<ProductResponse>().createFromParcel(parcel))
                    }
                    _tempProducts
                }
                // Booleans travel as ints, so any nonzero value reads back as true.
                val _isProductsAdded = parcel.readInt() != 0
                val __tempTitleIndices = parcel.readInt()
                val _tempTitleIndices = arrayListOf<Int>()
                for (i in 0 until __tempTitleIndices) {
                    _tempTitleIndices.add(parcel.readInt())
                }
                // The viewType default of 22 is not reapplied here: a written 0 marker restores
                // null.
                val __viewType = parcel.readInt()
                val _viewType = if (__viewType == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val _category_id = parcel.readInt()
                val _image_url = parcel.readString()
                val _created_at = parcel.readString()
                val __sub_categories = parcel.readInt()
                val _sub_categories = arrayListOf<AlgoSubCategory>()
                for (i in 0 until __sub_categories) {
                    _sub_categories.add(AlgoSubCategory.CREATOR.createFromParcel(parcel))
                }
                val _multistore_category_enabled = parcel.readString()
                val _category_enabled = parcel.readString()
                val _include_in_menu = parcel.readString()
                val _category_name = parcel.readString()
                val _category_default_image = parcel.readString()
                val _category_display_order = parcel.readString()
                val _l1_category_banner = parcel.readString()
                val _category_group_name = parcel.readString()
                val _category_group_display_order = parcel.readString()
                // The marker is read inline, and the value is read only when the marker is
                // nonzero.
                var _category_group_tiles_limit: Int? = null
                if (parcel.readInt() != 0) {
                    _category_group_tiles_limit = parcel.readInt()
                }

                // The arguments are positional, so their order must match the constructor's
                // eighteen parameters.
                return CategoryResponse(_products, _isProductsAdded, _tempTitleIndices, _viewType, _category_id, _image_url, _created_at, _sub_categories, _multistore_category_enabled, _category_enabled, _include_in_menu, _category_name, _category_default_image, _category_display_order, _l1_category_banner, _category_group_name, _category_group_display_order, _category_group_tiles_limit)
            }

            // Supplies a typed array of nulls for the framework to fill when unparcelling arrays.
            override fun newArray(size: Int): Array<CategoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
