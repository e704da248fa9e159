/*
 * Renders the notice that a chat was deleted, with a button for a new conversation. The holder is
 * built through from, and bind only wires that button to the listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemChatDeletedBinding
import com.dranebex.ui.model.KusUIChatDeletedEvent

internal class KusChatDeletedItemViewHolder private constructor(val binding: KusItemChatDeletedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Nothing from data is read, so every deleted-chat item binds the same way.
     */
    fun bind(data: KusUIChatDeletedEvent, clickListener: KusOpenNewConversationClickListener) {
        binding.btnNewConversation.setOnClickListener {
            clickListener.openNewConversation()
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusChatDeletedItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemChatDeletedBinding.inflate(layoutInflater, parent, false)
            return KusChatDeletedItemViewHolder(binding)
        }
    }
}
