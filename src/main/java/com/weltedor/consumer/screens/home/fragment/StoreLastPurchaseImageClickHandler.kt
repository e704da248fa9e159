/*
 * Forwards a product image tap in the last-purchase list to the fragment's onImageClick, passing a
 * possibly null product.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse

internal class StoreLastPurchaseImageClickHandler(
    private val fragment: StoreFragment,
) : Function1<ProductResponse?, Unit> {

    override operator fun invoke(p1: ProductResponse?) {
        fragment.onImageClick(p1)
    }
}
