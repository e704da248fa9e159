/*
 * Turns a tap on a bottom banner into category navigation when its action type is "category",
 * sending the position of the matching store category (not its id) to the category details screen,
 * and ignoring other banners.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.screens.utils.getMyApp

class BottomBannerClickHandler(
    private val banners: ArrayList<Store.BannerImage?>,
    private val activity: StoreActivityV2
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val itemBannerImage = banners[position]
        if (itemBannerImage?.action_type == "category") {
            val storeResponse = NewAppData.getInstance().store
            var chosenCategoryId: Int? = null
            if (storeResponse?.categories != null) {
                // index of the category matching the banner's action id, -1 when none matches
                chosenCategoryId = storeResponse.categories!!.stream()
                    .filter { x -> x?.category_id == banners[position]?.action_id }
                    .map { x -> storeResponse.categories!!.indexOf(x) }
                    .findAny()
                    .orElse(-1)
            }
            // A -1 index means no category matched, so nothing opens; null means the store or its
            // categories were absent, and null is still passed on. For example, ids 3, 7, 8 with
            // action id 8 give index 2.
            if (chosenCategoryId == null || chosenCategoryId != -1) {
                activity.getMyApp().navigationUtils
                    .navigateToCategoryDetails(activity, chosenCategoryId)
            }
        }
    }
}
