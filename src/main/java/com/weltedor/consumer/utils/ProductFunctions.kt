/*
 * Each function passes its argument to the extension of the same name and returns that result
 * unchanged, so both call forms always agree, nulls included.
 */
package com.weltedor.consumer.utils

import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse

// Argument forms of the product and category extensions, as many callers write them.

fun productPrice(product: ProductResponse): Int? = product.productPrice()

fun specialPrice(product: ProductResponse): Int? = product.specialPrice()

fun productSalePrice(product: ProductResponse): Int? = product.productSalePrice()

fun productName(product: ProductResponse): String = product.productName()

fun categoryID(product: ProductResponse): Int? = product.categoryID()

fun parentID(product: ProductResponse): Int = product.parentID()

/**
 * Which categoryName overload runs is chosen at compile time from the argument's declared type.
 */
fun categoryName(category: CategoryResponse): String = category.categoryName()

fun categoryName(subCategory: AlgoSubCategory): String = subCategory.categoryName()
