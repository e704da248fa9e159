/*
 * Shows the row for a merged conversation; its view holder gets the event and the listener that
 * opens the merged conversation by id.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.model.KusUIChatMergedEvent
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

/**
 * One listener instance serves every merged row.
 */
internal class KusChatMergedItemView(private val clickListener: KusOpenMergedConversationClickListener) :
    KusItemView<KusUIChatMergedEvent, KusChatMergedItemViewHolder>(KusUIChatMergedEvent::class.java) {

    override val feedItemType: Int = R.layout.kus_item_chat_merged

    override fun createViewHolder(parent: ViewGroup) = KusChatMergedItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIChatMergedEvent, viewHolder: KusChatMergedItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
