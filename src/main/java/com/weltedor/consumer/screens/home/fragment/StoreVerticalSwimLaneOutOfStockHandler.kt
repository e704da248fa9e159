/*
 * Hands the vertical swim lane's index, possibly null product and nullable toastId, in that order,
 * to the fragment's outOfStockToast.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse

internal class StoreVerticalSwimLaneOutOfStockHandler(
    private val fragment: StoreFragment,
) : Function3<Int, ProductResponse?, Int?, Unit> {

    override operator fun invoke(index: Int, item: ProductResponse?, toastId: Int?) {
        fragment.outOfStockToast(index, item, toastId)
    }
}
