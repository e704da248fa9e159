/*
 * A click handler that sends a past order to the issues screen through navigateToIssues and
 * otherwise calls the supplied openChat callback.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import android.content.Context

class OrderItemChatAction(
    private val isPastOrder: Boolean,
    private val context: Context,
    private val id: String,
    private val title: String,
    private val openChat: () -> Unit
): () -> Unit {
    override fun invoke() {
        if(isPastOrder) {
            navigateToIssues(context, id, title)
        }else {
            openChat()
        }
    }
}
