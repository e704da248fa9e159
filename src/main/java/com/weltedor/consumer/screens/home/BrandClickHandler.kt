/*
 * Forwards a brand card tap, with its position and card, to the activity's onBrandClick.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.Store

class BrandClickHandler(private val activity: StoreActivityV2) : (Int, Store.StoreBrandCards) -> Unit {
    override fun invoke(position: Int, item: Store.StoreBrandCards) {
        activity.onBrandClick(position, item)
    }
}
