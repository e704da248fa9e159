/*
 * Puts each event's text into a plain text row, with the holder defined here next to the item
 * view.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemChatEventBinding

/** A line of conversation news between the messages, e.g. that an agent joined. */
internal data class KusUIChatEvent(val text: String)

internal class KusChatEventItemView :
    KusItemView<KusUIChatEvent, KusChatEventItemView.ViewHolder>(KusUIChatEvent::class.java) {

    override val feedItemType: Int = R.layout.kus_item_chat_event

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemChatEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusUIChatEvent, viewHolder: ViewHolder) {
        // The event layout's text view carries the id tvChatEndedMessage, and the model's text
        // goes into it unchanged.
        viewHolder.binding.tvChatEndedMessage.text = model.text
    }

    /**
     * Exposes the binding so bind can set the text.
     */
    class ViewHolder(val binding: KusItemChatEventBinding) : RecyclerView.ViewHolder(binding.root)
}
