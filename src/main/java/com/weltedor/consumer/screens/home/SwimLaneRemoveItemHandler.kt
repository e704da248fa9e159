/*
 * Forwards a swim-lane remove tap to the activity's onRemoveItemClicked with position, possibly
 * null product and the given adapter, matching the last-purchase remove handler.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter

class SwimLaneRemoveItemHandler(private val activity: StoreActivityV2) : (Int, ProductResponse?, ProductAdapter) -> Unit {
    override fun invoke(position: Int, item: ProductResponse?, adapter: ProductAdapter) {
        activity.onRemoveItemClicked(position, item, adapter)
    }
}
