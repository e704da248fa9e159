package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.lazy.LazyListScope
import com.lib.helpcenter.common.data.model.response.Data

/**
 * Supplies the content of a horizontal lazy row listing this order's images, one item per image
 * URL.
 */
class OrderItemCardImages(
    private val order: Data,
): (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null image list gives zero items, so nothing renders instead of failing. The item is
        // called directly: the Compose compiler gives a class of composable function type no
        // FunctionN bridge.
        lazyRow.items(
            order.image_url?.size ?: 0,
            itemContent = { OrderItemCardImage(order)(this, it) }
        )
    }
}
