/*
 * Extension functions turn nullable or string-coded fields of CategoryResponse and AlgoSubCategory
 * into non-null values ready for display or filtering. Missing names become an empty string, and a
 * missing display order becomes "1000000". Flags count as true only when they equal 1, and the
 * enabled check switches fields depending on ConfigData's multi-store mode.
 */
package com.weltedor.consumer.utils

import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.CategoryResponse

/**
 * A null order or one whose text is empty falls back to "1000000"; when compared as numbers, this
 * places categories without an order after the ones that have one.
 */
fun CategoryResponse.categoryDisplayOrder(): String {
    return if (category_display_order != null && category_display_order.toString().isNotEmpty()) {
        category_display_order.toString()
    } else {
        "1000000"
    }
}

/**
 * The field is chosen at call time from the ConfigData singleton. Only the exact string "1" counts
 * as enabled, so null, "0" or "true" all give false.
 */
fun CategoryResponse.categoryEnabled(): Boolean {
    return if (ConfigData.getInstance().isMultiStoreOn()) {
        multistore_category_enabled == "1"
    } else {
        category_enabled == "1"
    }
}

fun CategoryResponse.includeInMenu(): Boolean {
    return this.include_in_menu == "1"
}

fun CategoryResponse.categoryName(): String {
    return if (category_name != null) {
        category_name.toString()
    } else {
        ""
    }
}

/**
 * Tries category_default_image first, then image_url, skipping null or empty text; for example, an
 * empty default image and an image_url of "x.png" give "x.png".
 */
fun CategoryResponse.default_Image(): String {
    return if (category_default_image != null && category_default_image.toString().isNotEmpty()) {
        category_default_image.toString()
    } else if (image_url != null && image_url.toString().isNotEmpty()) {
        image_url.toString()
    } else {
        ""
    }
}

//Algo Sub Category
fun AlgoSubCategory.categoryName(): String {
    return if (category_name != null) {
        category_name.toString()
    } else {
        ""
    }
}

/**
 * Same fallback rule as the CategoryResponse version, so both types sort consistently.
 */
fun AlgoSubCategory.categoryDisplayOrder(): String {
    return if (category_display_order != null && category_display_order.toString().isNotEmpty()) {
        category_display_order.toString()
    } else {
        "1000000"
    }
}

// Enabled unless a flag is set to something other than 1
fun AlgoSubCategory?.attrEnabled():Boolean{
    // The flag is compared with the Int 1, so a null receiver or a null flag gives true, while 0
    // or 2 gives false.
    return this?.categoryEnabled == null || this?.categoryEnabled == 1
}
