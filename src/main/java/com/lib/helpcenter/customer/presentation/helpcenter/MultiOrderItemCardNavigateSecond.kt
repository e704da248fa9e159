/*
 * A click handler that calls navigateToIssues with the stored context and id, and with the title
 * as orderId. Both isCurrentOrder branches make the same call.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import android.content.Context

internal class MultiOrderItemCardNavigateSecond(
    private val isCurrentOrder: Boolean,
    private val context: Context,
    private val id: String,
    private val title: String,
) : () -> Unit {
    override operator fun invoke() {
        if (isCurrentOrder) {
            // The title fills the orderId argument, while id is passed as id.
            navigateToIssues(
                context = context,
                id = id,
                orderId = title)
        } else {
            navigateToIssues(
                context = context,
                id = id,
                orderId = title)
        }
    }
}
