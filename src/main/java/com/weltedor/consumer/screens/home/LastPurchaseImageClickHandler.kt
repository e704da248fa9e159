/*
 * Relays a last-purchase product image tap, even with a null product, to the activity's
 * onImageClick.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.ProductResponse

class LastPurchaseImageClickHandler(private val activity: StoreActivityV2) : (ProductResponse?) -> Unit {
    override fun invoke(item: ProductResponse?) {
        activity.onImageClick(item)
    }
}
