/*
 * Suspending callback that asks the product adapter to redraw the single row fixed at
 * construction, and the scope argument is unused.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.screens.main.adapters.ProductAdapter
import kotlinx.coroutines.CoroutineScope

class ItemChangedNotifier(
    private val adapter: ProductAdapter,
    private val itemPosition: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.notifyItemChanged(itemPosition)
    }
}
