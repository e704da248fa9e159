package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.screens.main.adapters.ProductAdapter

/**
 * Refreshes the adapter row at the given position
 */
internal suspend fun onAddItemChanged(adapter: ProductAdapter, itemPosition: Int) {
    // Redraws only this row; an out-of-range position is passed through unchecked.
    adapter.notifyItemChanged(itemPosition);
}
