package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.ProductResponse

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [StoreFragment.onImageClick] for the product adapter
 */
internal class StoreProductImageClickFunction(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, StoreFragment::class.java, "onImageClick",
    "onImageClick(Lcom/weltedor/consumer/data/model/response/ProductResponse;)V", 0
), Function1<ProductResponse, Unit> {
    /**
     * The receiver is cast to StoreFragment on every call, so binding any other receiver throws
     * ClassCastException at click time.
     */
    override fun invoke(p1: ProductResponse) {
        (this.receiver as StoreFragment).onImageClick(p1)
    }
}
