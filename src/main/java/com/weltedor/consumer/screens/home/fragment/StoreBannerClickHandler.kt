package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.screens.utils.myApp

/**
 * Click callback for the store banner list. Only banners whose action_type is "category" act; null
 * banners and other types are ignored.
 */
internal class StoreBannerClickHandler(
    private val banners: List<Store.BannerImage?>,
    private val fragment: StoreFragment,
) : Function1<Int, Unit> {

    override operator fun invoke(index: Int) {
        // index must be a valid position in banners, otherwise the list lookup throws.
        val banner = banners[index]
        if (banner?.action_type == "category") {
            // Position of the banner's category in the store; null when the store or its categories are missing
            val ind = NewAppData.getInstance().store?.categories?.indexOfFirst {
                // If category ids repeat, the first match wins.
                it?.category_id == banners[index]?.action_id
            }
            // -1 means no category matched the banner's action_id, so nothing opens.
            if (ind != -1) {
                fragment.myApp.navigationUtils.navigateToCategoryDetails(fragment.requireActivity(), ind)
            }
        }
    }
}
