/*
 * Forwards a brand card tap, with its position and card, unchanged to the fragment's onBrandClick.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.Store

internal class StoreBrandClickHandler(
    private val fragment: StoreFragment,
) : Function2<Int, Store.StoreBrandCards, Unit> {

    override operator fun invoke(p1: Int, p2: Store.StoreBrandCards) {
        fragment.onBrandClick(p1, p2)
    }
}
