/*
 * Passes an out-of-stock tap in a swim lane, with position, product and nullable stock number, to
 * the activity's outOfStockToast.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.ProductResponse

class SwimLaneOutOfStockHandler(private val activity: StoreActivityV2) : (Int, ProductResponse?, Int?) -> Unit {
    override fun invoke(position: Int, item: ProductResponse?, stockNumber: Int?) {
        activity.outOfStockToast(position, item, stockNumber)
    }
}
