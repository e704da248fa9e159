/*
 * Forwards a category tap unchanged to the fragment's onCategoryClick, passing the index and the
 * possibly null category.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.CategoryResponse

internal class StoreCategoryClickHandler(
    private val fragment: StoreFragment,
) : Function2<Int, CategoryResponse?, Unit> {

    override operator fun invoke(index: Int, item: CategoryResponse?) {
        fragment.onCategoryClick(index, item)
    }
}
