package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse

/**
 * Bound reference to [StoreFragment.onImageClick] for the product adapter
 */
internal class StoreProductImageClickFunction(private val receiver: Any?) : Function1<ProductResponse, Unit> {
    /**
     * The receiver is cast to StoreFragment on every call, so binding any other receiver throws
     * ClassCastException at click time.
     */
    override fun invoke(p1: ProductResponse) {
        (this.receiver as StoreFragment).onImageClick(p1)
    }
}
