/*
 * Handles a tap on a banner position: a banner whose action type is "category" opens category
 * details, passing the list index of the store category whose id equals the banner's action id,
 * while other action types and null banners do nothing.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.screens.utils.getMyApp

class BannerClickHandler(
    private val banners: List<Store.BannerImage?>,
    private val activity: StoreActivityV2
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val itemBannerImage = banners[position]
        if (itemBannerImage?.action_type == "category") {
            var chosenCategoryId: Int? = null
            val storeResponse = NewAppData.getInstance().store
            if (storeResponse?.categories != null) {
                // index of the category matching the banner's action id, -1 when none matches
                chosenCategoryId = storeResponse.categories!!.stream()
                    .filter { x -> x?.category_id == banners[position]?.action_id }
                    .map { x -> storeResponse.categories!!.indexOf(x) }
                    .findAny()
                    .orElse(-1)
            }
            // Navigation is skipped only when categories exist but none matches, and a missing
            // store or category list passes null instead. For example, categories with ids 5 and 9
            // and action id 9 give index 1.
            if (chosenCategoryId == null || chosenCategoryId != -1) {
                activity.getMyApp().navigationUtils
                    .navigateToCategoryDetails(activity, chosenCategoryId)
            }
        }
    }
}
