/*
 * Passes an add tap from the last-purchase list to the fragment's onAddItemClicked, with the
 * item's index, the possibly null product and the list's adapter.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

internal class StoreLastPurchaseAddItemHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, ProductAdapter, Unit> {

    override operator fun invoke(index: Int, item: ProductResponse?, adapter: ProductAdapter) {
        fragment.onAddItemClicked(index, item, adapter)
    }
}
