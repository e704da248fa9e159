/*
 * Passes a remove tap from a swim lane to the fragment's onRemoveItemClicked, which the
 * last-purchase list also uses, along with the index, product and adapter.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

internal class StoreSwimLaneRemoveItemHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, ProductAdapter, Unit> {

    override operator fun invoke(p1: Int, p2: ProductResponse?, p3: ProductAdapter) {
        fragment.onRemoveItemClicked(p1, p2, p3)
    }
}
