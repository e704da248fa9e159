package com.dranebex.ui.ui.chathistory.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIConversation

/**
 * Receives the whole conversation model of the tapped row.
 */
internal interface KusConversationClickListener {
    fun onConversationClicked(conversation: KusUIConversation)
}

internal class KusConversationItemView(private val listener: KusConversationClickListener) :
    KusItemView<KusUIConversation, KusConversationItemViewHolder>(KusUIConversation::class.java) {

    override val feedItemType: Int = R.layout.kus_item_conversation

    override fun createViewHolder(parent: ViewGroup) = KusConversationItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIConversation, viewHolder: KusConversationItemViewHolder) =
        viewHolder.bind(model, listener)

    /**
     * Rows match by conversation id, so a new last message updates the row instead of replacing
     * it.
     */
    override fun areItemsTheSame(oldItem: KusUIConversation, newItem: KusUIConversation) = oldItem.id == newItem.id
}
