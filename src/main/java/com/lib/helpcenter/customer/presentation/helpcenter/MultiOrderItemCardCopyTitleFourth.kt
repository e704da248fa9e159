/*
 * A click handler that sends its stored title unchanged to the context's copyToClipboard helper on
 * every invocation.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import android.content.Context
import com.weltedor.consumer.screens.utils.copyToClipboard

internal class MultiOrderItemCardCopyTitleFourth(private val context: Context, private val title: String) : () -> Unit {
    override operator fun invoke() {
        context.copyToClipboard(title)
    }
}
