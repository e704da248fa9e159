/*
 * Shows the row for a deleted conversation; its view holder gets the event and the listener that
 * opens a new conversation.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.model.KusUIChatDeletedEvent
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

/**
 * There is no areItemsTheSame override here, so matching is left to the base item view.
 */
internal class KusChatDeletedItemView(private val clickListener: KusOpenNewConversationClickListener) :
    KusItemView<KusUIChatDeletedEvent, KusChatDeletedItemViewHolder>(KusUIChatDeletedEvent::class.java) {

    override val feedItemType: Int = R.layout.kus_item_chat_deleted

    override fun createViewHolder(parent: ViewGroup) = KusChatDeletedItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIChatDeletedEvent, viewHolder: KusChatDeletedItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
