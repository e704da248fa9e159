/*
 * Shows the typing indicator as a row; the holder needs only the indicator model, so no listener
 * is taken.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusTypingIndicatorItemView :
    KusItemView<KusTypingIndicator, KusTypingIndicatorItemViewHolder>(KusTypingIndicator::class.java) {

    override val feedItemType: Int = R.layout.kus_item_agent_typing

    override fun createViewHolder(parent: ViewGroup) = KusTypingIndicatorItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusTypingIndicator, viewHolder: KusTypingIndicatorItemViewHolder) =
        viewHolder.bind(model)
}
