/*
 * Passes a category tap's position and possibly null category straight to the activity's
 * onCategoryClick handler.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.CategoryResponse

class CategoryClickHandler(private val activity: StoreActivityV2) : (Int, CategoryResponse?) -> Unit {
    override fun invoke(position: Int, category: CategoryResponse?) {
        activity.onCategoryClick(position, category)
    }
}
