/*
 * Routes a tap inside a category group to the same onCategoryClick handler that plain category
 * taps reach.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.CategoryResponse

class CategoryGroupClickHandler(private val activity: StoreActivityV2) : (Int, CategoryResponse?) -> Unit {
    override fun invoke(position: Int, category: CategoryResponse?) {
        activity.onCategoryClick(position, category)
    }
}
