package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.lazy.LazyListScope
import com.lib.helpcenter.common.data.model.response.Data

internal class MultiOrderItemCardImages(private val order: Data) : (LazyListScope) -> Unit {
    /**
     * One item per image_url entry, and a null list gives zero items. Each item reads its index
     * back from the same order, so count and list must stay in step. The item is called directly:
     * the Compose compiler gives a class of composable function type no FunctionN bridge.
     */
    override operator fun invoke(lazyRow: LazyListScope) = lazyRow.items(
        count = order.image_url?.size ?: 0, itemContent = { MultiOrderItemCardImage(order)(this, it) }
    )
}
