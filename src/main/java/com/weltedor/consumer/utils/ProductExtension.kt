/*
 * Extension functions on ProductResponse that turn raw product fields into values the app uses: a
 * gallery list, an integer stock status, whole-number prices, the first category's ids and names,
 * and two analytics content objects. Numeric text fields are parsed as doubles and truncated to
 * Int, and missing values mostly fall back to 0. Category lookups always read the first entry of
 * categories. The converter functions at the end reuse the price, name and category helpers
 * defined here.
 */
package com.weltedor.consumer.utils

import com.weltedor.consumer.data.model.response.ProductResponse

/**
 * Status codes returned by quantityStatus.
 */
const val MAX_QUANTITY_EXCEED = 2
const val OUT_OF_STOCK = 3
const val USER_CAN_BUY = 1


/**
 * The order is fixed: the video link first when present and non-empty, then default_image as text
 * (a null becomes "null"), then the image urls.
 */
fun ProductResponse.productDetailImages(): ArrayList<String?> {
    val images = ArrayList<String?>()
    val videoLink = videoYoutubeLink
    if (videoLink != "" && videoLink != null) {
        images.add(videoLink)
    }
    images.add(default_image.toString())
    if (this.images != null) {
        for (image in this.images!!) {
            // only image urls that are present but blank are skipped
            if (image?.imageUrl?.trim()?.isEmpty() != true) images.add(image?.imageUrl)
        }
    }
    return images

}

/**
 * Example: inventory 5, cart 2, max 2 gives MAX_QUANTITY_EXCEED because 5 > 2 and 2 <= 2;
 * inventory 2, cart 2 gives OUT_OF_STOCK. A maxQuantity of 0 means no limit is applied.
 */
fun ProductResponse.quantityStatus(): Int {
    // A null inventory or quantity counts as no stock.
    val inventory = inventoryFromElastic?.quantity ?: 0
    val maxQuantity = maxQuantityFromElastic?.toInt() ?: 0
    val status = if (inventory > cartQuantity.toString().toInt()) {
        if (maxQuantity != 0 && maxQuantity <= cartQuantity.toString().toInt()) {
            MAX_QUANTITY_EXCEED
        } else {
            USER_CAN_BUY
        }
    } else {
        OUT_OF_STOCK
    }
    return status
}

fun ProductResponse.inventory(): Int {
    return inventoryFromElastic?.quantity ?: 0
}

fun ProductResponse.maximumQuantity(): Int? {
    return maxQuantityFromElastic?.toInt()
}

/**
 * The price text is parsed as a double and truncated, so "12.99" becomes 12; a null price gives 0.
 */
fun ProductResponse.productPrice(): Int? {
    return product_price?.toDouble()?.toInt() ?: 0
}

/**
 * The special price wins whenever it is non-empty, even when it parses to 0; otherwise the regular
 * price is used.
 */
fun ProductResponse.productSalePrice(): Int? {
    if (!specialPriceFromElastic.isNullOrEmpty()) {
        return specialPriceFromElastic?.toDouble()?.toInt() ?: 0
    } else {
        return product_price?.toDouble()?.toInt() ?: 0
    }
}

fun ProductResponse.productName(): String {
    return name.toString()
}

/**
 * Reads the parent id of the first category's parent category; it stays 0 when there are no
 * categories or any link in that chain is null.
 */
fun ProductResponse.parentID(): Int {
    var parentID = 0
    if (!this.categories.isNullOrEmpty()) {
        if (this.categories!!.size > 0) {
            parentID = this.categories?.get(0)?.run {
                this.parentCategoryElastic?.parentId?.toString()?.toInt()
            } ?: 0
        }
    }
    return parentID
}

/**
 * Gives 0 for a null or empty list, but null when the first category's id is null.
 */
fun ProductResponse.categoryID(): Int? {
    var parentID: Int? = 0
    if (!this.categories.isNullOrEmpty()) {
        if (this.categories!!.size > 0) {
            parentID = this.categories?.get(0)?.category_id
        }
    }
    return parentID
}

/**
 * Gives null when the special price is missing, empty or truncates to 0, so "0.50" also gives
 * null.
 */
fun ProductResponse.specialPrice(): Int? {
    if (specialPriceFromElastic.isNullOrEmpty() || specialPriceFromElastic?.toDouble()
            ?.toInt() == 0
    ) {
        return null
    } else {
        return specialPriceFromElastic?.toDouble()?.toInt()
    }
}

/**
 * The nullable receiver is allowed; a null product or null inventory returns false, and true comes
 * only from a quantity above 0.
 */
fun ProductResponse?.inventoryAvailable(storeId: Int?): Boolean {
    if (this?.inventoryFromElastic != null) {
        // A null quantity returns false, the same as a zero quantity.
        if (this?.inventoryFromElastic?.quantity == null || this?.inventoryFromElastic?.quantity == 0) {
            return false
        }

        if ((this?.inventoryFromElastic?.quantity.toString().toInt() > 0)) {
            return true
        }

    }

    return false
}

fun ProductResponse.is18Plus(): Boolean {
    // Only the exact text "1" counts as age-restricted.
    return is_18 == "1"
}

/**
 * Fields are set one by one inside the try, so if a step throws, the later fields keep their
 * defaults and the partly filled object is still returned.
 */
fun ProductResponse.productResponseToMoEngageProduct(): MoEngageProduct {
    val productSku = MoEngageProduct()
    try {
        productSku.productId = product_id
        productSku.name = productName()
        productSku.l1_category_name = getParentCategoryNameByProduct()
        productSku.l1_category_id = parentID()
        productSku.l2_category_name = getSubCategoryNameOfProduct()
        productSku.l2_category_id = categoryID()
        productSku.sku = sku
        productSku.price = productPrice()
    } catch (ex: Exception) {

    }
    return productSku
}

/**
 * Same pattern as the converter above; item_price uses the sale price, so a special price takes
 * precedence.
 */
fun ProductResponse.productResponseToFacebookParamContent(): FacebookHelper.FacebookParamContent {
    val content = FacebookHelper.FacebookParamContent()
    try {
        content.id = sku
        content.quantity = cartQuantity
        content.item_price = productSalePrice()
    } catch (ex: Exception) {

    }
    return content
}

fun ProductResponse.getParentCategoryNameByProduct(): String {
    // Falls back to a fixed placeholder text when categories or the parent name is null.
    return categories?.get(0)?.parentCategoryElastic?.parent_name ?: "parent name"
}

fun ProductResponse.getSubCategoryNameOfProduct(): String {
    return categories?.get(0)?.category_name ?: "category name"
}
