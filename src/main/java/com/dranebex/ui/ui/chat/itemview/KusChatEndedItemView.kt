/*
 * Inflates its own binding and view holder instead of using a shared holder, and fills the row
 * with one fixed string.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemChatEndedBinding
import com.dranebex.ui.model.KusUIChatEndedEvent

/** The divider row saying the conversation ended. */
internal class KusChatEndedItemView :
    KusItemView<KusUIChatEndedEvent, KusChatEndedItemView.ViewHolder>(KusUIChatEndedEvent::class.java) {

    override val feedItemType: Int = R.layout.kus_item_chat_ended

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemChatEndedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The model is not read, so every ended row shows the same kus_chat_ended text.
     */
    override fun bindViewHolder(model: KusUIChatEndedEvent, viewHolder: ViewHolder) {
        viewHolder.binding.tvChatEndedMessage.setText(R.string.kus_chat_ended)
    }

    /**
     * Exposes the binding so bind can reach the text view directly.
     */
    class ViewHolder(val binding: KusItemChatEndedBinding) : RecyclerView.ViewHolder(binding.root)
}
