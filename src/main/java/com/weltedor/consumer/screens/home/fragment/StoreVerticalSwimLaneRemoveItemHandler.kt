/*
 * Passes a remove tap from the vertical swim lane, with the index, possibly null product and
 * adapter, to the fragment's shared onRemoveItemClicked, unchanged.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

internal class StoreVerticalSwimLaneRemoveItemHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, ProductAdapter, Unit> {

    override operator fun invoke(index: Int, item: ProductResponse?, adapter: ProductAdapter) {
        fragment.onRemoveItemClicked(index, item, adapter)
    }
}
