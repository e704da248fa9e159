/*
 * A click handler that copies the order's id as text through the context's copyToClipboard helper.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import android.content.Context
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.lib.helpcenter.common.data.model.response.ChildOrder

internal class MultiOrderItemCardCopyId(private val context: Context, private val order: ChildOrder) : () -> Unit {
    override operator fun invoke() {
        // A null id becomes an empty string, so the helper is still called.
        val textToCopy: String = order.id?.toString() ?: ""
        context.copyToClipboard(textToCopy)
    }
}
