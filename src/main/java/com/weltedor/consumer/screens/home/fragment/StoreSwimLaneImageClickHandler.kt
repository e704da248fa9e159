/*
 * Forwards a swim lane product image tap, with a possibly null product, to the fragment's shared
 * onImageClick handler.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse

internal class StoreSwimLaneImageClickHandler(
    private val fragment: StoreFragment,
) : Function1<ProductResponse?, Unit> {

    override operator fun invoke(p1: ProductResponse?) {
        fragment.onImageClick(p1)
    }
}
