/*
 * Forwards the given position to the adapter's notifyItemChanged.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.screens.main.adapters.ProductAdapter

fun notifyRemovedItem(adapter: ProductAdapter, itemPosition: Int) {
    adapter.notifyItemChanged(itemPosition)
}
