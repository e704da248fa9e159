/*
 * Passes an add tap from a swim lane to the fragment's onAddItemClicked, which the last-purchase
 * list also uses, along with the index, product and adapter.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

internal class StoreSwimLaneAddItemHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, ProductAdapter, Unit> {

    override operator fun invoke(index: Int, item: ProductResponse?, adapter: ProductAdapter) {
        fragment.onAddItemClicked(index, item, adapter)
    }
}
