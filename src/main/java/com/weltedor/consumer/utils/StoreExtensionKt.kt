/*
 * Extension functions that keep a Store's product and category caches in step. Setters filter
 * incoming products by inventory for this store, put each product into the all-products map under
 * its product_id, and record an ordered list of ids per sub category, swim lane, last purchase or
 * upsell. Getters turn those id lists back into products by looking each id up in the all-products
 * map. So a setter must run before the matching getter, or the getter returns an empty list or
 * null entries. setAlgoCategories and setAlgoCategoriesV2 rebuild the category list and the sub
 * category map that the other functions index into.
 */
package com.weltedor.consumer.utils

import android.util.Log
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.ProductPaginationResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.data.model.response.VerifyProductResponse

/**
 * Contains Extension functions for methods of [Store]
 */

fun Store.getIncludeInMenuCategories(): List<CategoryResponse> {
    // Copies the references into a new list, so removeAll filters only the copy and leaves the
    // Store's own categories list unchanged.
    val list = ArrayList<CategoryResponse>()
    list.addAll(categories)
    list.removeAll { category ->
        !category.includeInMenu()
    }
    return list
}

/** The categories shown in the menu, as a property. */
val Store.includeInMenuCategories: List<CategoryResponse>
    /**
     * The JvmName keeps this getter from compiling to the same JVM signature as
     * getIncludeInMenuCategories above.
     */
    @JvmName("includeInMenuCategoriesOf") get() = getIncludeInMenuCategories()

/**
 * Throws IndexOutOfBoundsException when catIndex is outside categories.
 */
fun Store.isProductAddedAlready(catIndex: Int): Boolean {
    return categories[catIndex].isProductsAdded
}

fun Store.getAllProductsBySubCatId(subCatId: Int) : List<ProductResponse?> {
    // A sub category with no stored ids gives null here, and the result is then an empty list.
    val productIds = this.getHashMapSubCategoryWithProductsIds()?.get(subCatId)
    return this.getProductsResponseListFromProductIdsList(productIds)
}

/**
 * The result keeps the order and length of productIds, and ids missing from the all-products map
 * become null entries rather than being dropped; for example, ids [5, 7] with only 5 cached give
 * [product5, null].
 */
fun Store.getProductsResponseListFromProductIdsList(productIds: List<Int>?) : List<ProductResponse?> {
    val list = arrayListOf<ProductResponse?>()
    productIds?.forEach { productId ->
        list.add(this.getHashMapAllProducts()?.get(productId))
    }
    return list
}

fun Store.getStoreSwimLaneProducts(): LinkedHashMap<Int, List<ProductResponse?>> {
    // A LinkedHashMap keeps the swim lanes in the iteration order of the source map.
    val swimLaneProductsMap = LinkedHashMap<Int, List<ProductResponse?>>()

    this.getHashMapStoreSwimLaneCategoriesWithProductsIds()?.forEach { swimLaneProducts ->
        swimLaneProductsMap[swimLaneProducts.key] = this.getProductsResponseListFromProductIdsList(swimLaneProducts.value)
    }
    return swimLaneProductsMap
}

fun Store.getLastPurchaseProducts(): MutableList<ProductResponse?> {
    return this.getProductsResponseListFromProductIdsList(this.getLastPurchaseProductsIds()).toMutableList()
}

fun Store.getSubCatProducts(catIndex: Int) : List<ProductResponse?> {
    val subCatProductList = ArrayList<ProductResponse?>()
    // Sub categories are walked in their stored order, which setAlgoCategories sets, and any sub
    // category with no cached products adds no rows at all.
    this.getCategories()[catIndex].sub_categories.forEachIndexed { index, category ->
        val products = this.getProductsResponseListFromProductIdsList(this.getHashMapSubCategoryWithProductsIds()?.get(category.sub_category_id))

        if (products.isNotEmpty()) {
            // The test is on the position in sub_categories, not among non-empty ones, so if the
            // first sub category has no products, the second still gets a header row.
            if (index > 0) {
                // Sub category header row
                subCatProductList.add(ProductResponse(category.categoryName(), 25))
            }
            subCatProductList.addAll(products)

            val pagination = this.getSubCatPagination(category.sub_category_id)
            // With currentPage 1 and totalPages 3 a "View More" row is added, and with 3 of 3 it
            // is not; when no pagination was stored both sides are null, so no row is added.
            if (pagination?.currentPage != pagination?.totalPages) {
                // "View More" row for sub categories with further pages
                subCatProductList.add(subCatProductList.lastIndex + 1, ProductResponse("View More", 29, category.sub_category_id))
            }
        }
    }
    // A banner row is only added when at least one sub category produced rows, and index 0 puts it
    // before everything else.
    if (subCatProductList.isNotEmpty()) {
        val l1CategoryBanner = this.getCategories()[catIndex].l1_category_banner
        if (!l1CategoryBanner.isNullOrEmpty()) {
            // Category banner row on top
            subCatProductList.add(0, ProductResponse(l1CategoryBanner, 28))
        }
    }
    return subCatProductList
}

fun Store.setLastPurchaseProducts(list: MutableList<ProductResponse>) {
    // This removes items from the caller's list itself. The id list is then cleared and refilled,
    // so earlier last purchases are replaced, while products already in the all-products map are
    // overwritten by id.
    if (list.isNotEmpty()) list.removeAll { product -> !product.inventoryAvailable(this.getId()) }
    this.getLastPurchaseProductsIds()?.clear()
    list.forEach { product ->
        val productId = product?.product_id
        productId?.let {
            this.getLastPurchaseProductsIds()?.add(it)
            this.getHashMapAllProducts()?.put(it, product)
        }
    }
}

/**
 * Unlike the other setters, upsell products are stored without the inventory filter.
 */
fun Store.setUpsellProducts(list: MutableList<ProductResponse>) {
    this.getUpsellProductsIds()?.clear()
    list.forEach { product ->
        val productId = product?.product_id
        productId?.let {
            this.getUpsellProductsIds()?.add(it)
            this.getHashMapAllProducts()?.put(it, product)
        }
    }
}

fun Store.setSubCatPagination(subCat: AlgoSubCategory, pagination: ProductPaginationResponse) {
    val products: List<Int>? = this.getHashMapSubCategoryWithProductsIds()[subCat.sub_category_id]
    // Pagination is kept only for a sub category that already has cached ids, so call this after
    // addProductsBySubCatId or setProductsBySubCatId, or the pagination is dropped.
    if (products.isNullOrEmpty().not()) {
        this.getMapSubCatPagination()[subCat.sub_category_id] = pagination
    }
}

fun Store.getSubCatById(subCatId: Int): AlgoSubCategory? {
    return this.getSubcategoryMap()?.get(subCatId)
}

fun Store.getSubCatPagination(subCatId: Int): ProductPaginationResponse? {
    return this.getMapSubCatPagination()[subCatId]
}

fun Store.addProductsBySubCatId(subCat: AlgoSubCategory, list: MutableList<ProductResponse>) {
    // If the inventory filter throws, the exception is ignored and the products are stored anyway.
    try {
        if (list.isNotEmpty()) list.removeAll { product -> !product.inventoryAvailable(this.getId()) }
    } catch (exception: Exception) {
    }

    // A new list is built from the existing ids followed by the new ones and then replaces the map
    // entry, so pages add up; existing [1, 2] plus a page [2, 3] gives [1, 2, 2, 3], since ids are
    // not de-duplicated.
    val productsIdList: ArrayList<Int> = ArrayList()

    this.getHashMapSubCategoryWithProductsIds()[subCat.sub_category_id]?.let {
        productsIdList.addAll(it)
    }

    list.forEach { product ->
        val productId = product?.product_id
        productId?.let {
            productsIdList.add(productId)
            this.getHashMapAllProducts()?.put(productId, product)
        }
    }
    this.getHashMapSubCategoryWithProductsIds()?.put(subCat.sub_category_id, productsIdList)
}

/**
 * Same as addProductsBySubCatId except that the sub category's ids are replaced rather than
 * appended to.
 */
fun Store.setProductsBySubCatId(subCat: AlgoSubCategory, list: MutableList<ProductResponse>) {
    try {
        if (list.isNotEmpty()) list.removeAll { product -> !product.inventoryAvailable(this.getId()) }
    } catch (exception: Exception) {
    }
    val productsIdList: ArrayList<Int> = arrayListOf()
    list.forEach { product ->
        val productId = product?.product_id
        productId?.let {
            productsIdList.add(productId)
            this.getHashMapAllProducts()?.put(productId, product)
        }
    }
    this.getHashMapSubCategoryWithProductsIds()?.put(subCat.sub_category_id, productsIdList)
}

fun Store.setStoreSwimLaneProducts(subCatId: Int, list: MutableList<ProductResponse>) {
    if (list.isNotEmpty()) list.removeAll { product -> !product.inventoryAvailable(this.getId()) }
    val productsIdList: ArrayList<Int> = arrayListOf()
    list.forEach { product ->
        val productId = product?.product_id
        productId?.let {
            productsIdList.add(productId)
            this.getHashMapAllProducts()?.put(productId, product)
        }
    }
    // The swim lane entry is keyed by the given subCatId and replaces any earlier list for it.
    this.getHashMapStoreSwimLaneCategoriesWithProductsIds()?.put(subCatId, productsIdList)
}

fun Store.updateProductOnHashmapWithVerifyProductResponse(verifyProductResponse: VerifyProductResponse?) {

    try {
        // The product object in the map is changed in place, so lists already returned by the
        // getters, which hold the same objects, see the new inventory and prices. A null field is
        // stored as the text "null" through Kotlin's toString on a nullable value.
        this.getHashMapAllProducts()?.get(verifyProductResponse?.product_id)?.inventoryFromElastic?.quantity = verifyProductResponse?.inventory

        this.getHashMapAllProducts()?.get(verifyProductResponse?.product_id)?.maxQuantityFromElastic = verifyProductResponse?.maximum_order_quantity.toString()

        this.getHashMapAllProducts()?.get(verifyProductResponse?.product_id)?.product_price = verifyProductResponse?.product_price.toString()

        this.getHashMapAllProducts()?.get(verifyProductResponse?.product_id)?.specialPriceFromElastic = verifyProductResponse?.special_price.toString()
    } catch (ex : Exception) {
    }
}

fun Store.setAlgoCategories(list: MutableList<CategoryResponse>) {
    try {
        // The category list is cleared, but the sub category map is not, so entries from earlier
        // calls stay and are overwritten by id.
        this.getCategories()?.clear()
        list.forEach { category ->
            if (category.categoryEnabled()) {
                // This mutates the incoming category, dropping sub categories whose attribute is
                // not enabled; a category left with none is skipped.
                category.sub_categories.removeAll { subCategory -> !subCategory.attrEnabled() }
                if (category.sub_categories.size > 0) {
                    val sortedList = ArrayList<AlgoSubCategory>()

                    // The descending sort by id runs first and sortedBy is stable, so sub
                    // categories with the same display order end up with the higher id first; for
                    // example, ids 3 and 8, both with order 1, give 8 then 3.
                    sortedList.addAll(category.sub_categories.sortedByDescending {
                        it.sub_category_id
                    }.sortedBy { it.categoryDisplayOrder().toInt() })

                    category.sub_categories.clear()

                    category.sub_categories.addAll(sortedList)

                    category.sub_categories.forEach { subCat ->
                        subCat.parent_id = category.category_id
                        this.getSubcategoryMap()?.put(subCat.sub_category_id, subCat)
                    }
                    this.getCategories()?.add(category)
                }
            }
        }
        /**Remove categories which have no sub categories */
        val sortedCategories = ArrayList<CategoryResponse>()
        sortedCategories.addAll(this.getCategories()?.filter { it.sub_categories.size > 0 }!!)
        this.getCategories()?.apply {
            clear()
            addAll(sortedCategories)
        }

        val sortedCategoryMainList = ArrayList<CategoryResponse>()

        /**Sorting categories on basis of displayOrder.*/
        sortedCategoryMainList.addAll(this.getCategories()?.sortedBy { it.categoryDisplayOrder().toInt() }!!)
        this.getCategories()?.clear()
        this.getCategories()?.addAll(sortedCategoryMainList)

        val newCategorySortedList = ArrayList<CategoryResponse>()

        // Both filters keep list order, so in-menu categories come first and menu-hidden ones
        // last, each still in display order.
        val enable = this.getCategories()?.filter { it.includeInMenu() }
        newCategorySortedList.addAll(enable!!)
        /**
         * Categories not included in the menu are placed last, keeping the included ones next to each other.
         */
        val disable = this.getCategories()?.filter { !it.includeInMenu() }
        newCategorySortedList.addAll(disable!!)
        this.getCategories()?.apply {
            clear()
            addAll(newCategorySortedList)
        }
    } catch (exception: Exception) {
        Log.d("tag", "data exception: $exception")
    }
}

/**
 * Same as setAlgoCategories except that categories are not sorted by display order. They keep
 * their input order, split only into in-menu first and then menu-hidden.
 */
fun Store.setAlgoCategoriesV2(list: MutableList<CategoryResponse>) {
    try {
        this.getCategories()?.clear()
        list.forEach { category ->
            if (category.categoryEnabled()) {
                category.sub_categories.removeAll { subCategory -> !subCategory.attrEnabled() }
                if (category.sub_categories.size > 0) {
                    val sortedList = ArrayList<AlgoSubCategory>()

                    sortedList.addAll(category.sub_categories.sortedByDescending {
                        it.sub_category_id
                    }.sortedBy { it.categoryDisplayOrder().toInt() })

                    category.sub_categories.clear()

                    category.sub_categories.addAll(sortedList)

                    category.sub_categories.forEach { subCat ->
                        subCat.parent_id = category.category_id
                        this.getSubcategoryMap()?.put(subCat.sub_category_id, subCat)
                    }
                    this.getCategories()?.add(category)
                }
            }
        }
        /**
         * Remove categories which have no sub categories
         */
        val sortedCategories = ArrayList<CategoryResponse>()
        sortedCategories.addAll(this.getCategories()?.filter { it.sub_categories.size > 0 }!!)
        this.getCategories()?.apply {
            clear()
            addAll(sortedCategories)
        }

        val newCategorySortedList = ArrayList<CategoryResponse>()
        val enable = this.getCategories()?.filter { it.includeInMenu() }
        newCategorySortedList.addAll(enable!!)
        /**
         * Categories not included in the menu are placed last, keeping the included ones next to each other.
         */
        val disable = this.getCategories()?.filter { !it.includeInMenu() }
        newCategorySortedList.addAll(disable!!)
        this.getCategories()?.apply {
            clear()
            addAll(newCategorySortedList)
        }
    } catch (exception: Exception) {
        Log.d("tag", "data exception: $exception")
    }
}
