/*
 * Shows a message the customer sent as a row, using the same message listener type as other-party
 * messages.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

/**
 * Registered for SelfChatMessage only; other-party messages use KusOtherChatMessageItemView.
 */
internal class KusSelfChatMessageItemView(private val clickListener: ChatMessageItemListener) :
    KusItemView<KusUIChatMessage.SelfChatMessage, KusSelfChatMessageItemViewHolder>(KusUIChatMessage.SelfChatMessage::class.java) {

    override val feedItemType: Int = R.layout.kus_item_self_chat_message

    override fun createViewHolder(parent: ViewGroup) = KusSelfChatMessageItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIChatMessage.SelfChatMessage, viewHolder: KusSelfChatMessageItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
