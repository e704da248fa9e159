/*
 * Passes a remove tap from the last-purchase list to the fragment's onRemoveItemClicked, with the
 * item's index, the possibly null product and the list's adapter.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

internal class StoreLastPurchaseRemoveItemHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, ProductAdapter, Unit> {

    override operator fun invoke(p1: Int, p2: ProductResponse?, p3: ProductAdapter) {
        fragment.onRemoveItemClicked(p1, p2, p3)
    }
}
