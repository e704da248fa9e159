/*
 * Handles a tap on a bottom store banner. When the banner's action_type is "category", it finds
 * where the banner's category sits in the store's categories and opens that category's details
 * screen.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.screens.utils.myApp

internal class StoreBottomBannerClickHandler(
    private val banners: ArrayList<Store.BannerImage?>,
    private val fragment: StoreFragment,
) : Function1<Int, Unit> {

    override operator fun invoke(index: Int) {
        val banner = banners[index]
        // Banners with any other action_type do nothing on tap, and so do null entries.
        if (banner?.action_type == "category") {
            // Position of the banner's category in the store; null when the store or its categories are missing
            val ind = NewAppData.getInstance().store?.categories?.indexOfFirst {
                it?.category_id == banners[index]?.action_id
            }
            if (ind != -1) {
                fragment.myApp.navigationUtils.navigateToCategoryDetails(fragment.requireActivity(), ind)
            }
        }
    }
}
