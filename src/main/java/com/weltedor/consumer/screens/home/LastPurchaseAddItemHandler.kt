/*
 * Forwards an add tap from the last-purchase list to the activity's onAddItemClicked with
 * position, possibly null product and adapter, the same call that swim-lane add taps make.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

class LastPurchaseAddItemHandler(private val activity: StoreActivityV2) : (Int, ProductResponse?, ProductAdapter) -> Unit {
    override fun invoke(position: Int, item: ProductResponse?, adapter: ProductAdapter) {
        activity.onAddItemClicked(position, item, adapter)
    }
}
