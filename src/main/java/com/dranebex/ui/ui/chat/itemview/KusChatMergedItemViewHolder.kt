/*
 * Renders the notice that a chat was merged. The holder is built through from, and bind makes the
 * open button pass the event's conversationMergeId to the listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemChatMergedBinding
import com.dranebex.ui.model.KusUIChatMergedEvent

internal class KusChatMergedItemViewHolder private constructor(val binding: KusItemChatMergedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMergedEvent, clickListener: KusOpenMergedConversationClickListener) {
        // The lambda captures this bind's data, so a recycled holder opens the merged conversation
        // of the item it shows now.
        binding.btnOpenConversation.setOnClickListener {
            clickListener.openMergedConversation(data.conversationMergeId)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusChatMergedItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemChatMergedBinding.inflate(layoutInflater, parent, false)
            return KusChatMergedItemViewHolder(binding)
        }
    }
}
