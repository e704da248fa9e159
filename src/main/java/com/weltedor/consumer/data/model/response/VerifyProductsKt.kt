/*
 * Converts a product's price fields to whole numbers by truncating their Double value.
 */
package com.weltedor.consumer.data.model.response

fun VerifyProductResponse.productPrice(): Int? {
    return product_price?.toDouble()?.toInt()?:0
}

fun VerifyProductResponse.specialPrice(): Int? {
    return this.special_price?.let {
        if (it.isNotEmpty()) {
            // A special price that truncates to zero, such as "0.75", counts as no special price
            // and gives null.
            if (it.toDouble().toInt() == 0) {
                return null
            } else {
                it.toDouble().toInt()
            }
        } else {
            null
        }
    }
}
