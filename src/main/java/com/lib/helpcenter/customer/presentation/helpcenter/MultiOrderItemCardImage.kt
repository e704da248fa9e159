/*
 * Renders one image of an order as an item in a lazy row. MultiOrderItemCardImages creates one of
 * these for each image_url entry and passes that entry's index.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lib.helpcenter.common.data.model.response.Data

internal class MultiOrderItemCardImage(private val order: Data) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null list or a null entry yields an empty-string model. MultiOrderItemCardImages sets
        // the item count from image_url's size, so the index stays in range there.
        val img = order.image_url?.get(index)?.image ?: ""
        // Padding comes before size, so the 5dp start gap sits outside the 60dp image box.
        val modifier = Modifier.padding(start = 5.dp).size(60.dp)
        // ContentScale.Inside shrinks a large image to fit 60dp but leaves a smaller one at its
        // own size.
        AsyncImage(
            model = img,
            contentDescription = "icon",
            modifier = modifier,
            contentScale = ContentScale.Inside
        )
    }
}
