/*
 * Passes an add tap from the vertical swim lane, with the index, possibly null product and
 * adapter, to the fragment's shared onAddItemClicked.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

internal class StoreVerticalSwimLaneAddItemHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, ProductAdapter, Unit> {

    override operator fun invoke(p1: Int, p2: ProductResponse?, p3: ProductAdapter) {
        fragment.onAddItemClicked(p1, p2, p3)
    }
}
