/*
 * Passes the index, possibly null product and nullable Int from the last-purchase list to the
 * fragment's outOfStockToast, unchanged and in order.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse

internal class StoreLastPurchaseOutOfStockHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, Int?, Unit> {

    override operator fun invoke(p1: Int, p2: ProductResponse?, p3: Int?) {
        fragment.outOfStockToast(p1, p2, p3)
    }
}
