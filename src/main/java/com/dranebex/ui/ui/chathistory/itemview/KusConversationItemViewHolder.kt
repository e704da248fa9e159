package com.dranebex.ui.ui.chathistory.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemConversationBinding
import com.dranebex.ui.model.KusUIConversation

/** One conversation of the history: who answered, the latest message, when, and the unread count. */
internal class KusConversationItemViewHolder private constructor(
    val binding: KusItemConversationBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every field is set on each bind, nulls included, so a recycled row keeps nothing from an
     * earlier conversation.
     */
    fun bind(data: KusUIConversation, listener: KusConversationClickListener) {
        with(binding) {
            // A conversation no agent has answered yet is titled as the chat itself.
            tvConversationTitle.text = data.title ?: itemView.context.getString(R.string.kus_chat)
            // Any preview that is not a TextPreview leaves the line empty.
            tvConversationMessage.text = (data.preview as? TextPreview)?.text
            tvTimestamp.text = data.timeSinceLastMessage
            unreadCountBubble.setUnreadCount(data.unreadMessageCount)
            conversationAvatarView.setAvatarView(data.user?.displayName, data.user?.avatarUrl)
        }
        // The listener gets the model captured at this bind.
        itemView.setOnClickListener { listener.onConversationClicked(data) }
    }

    companion object {
        /**
         * Inflated without attaching; the RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): KusConversationItemViewHolder {
            val binding = KusItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return KusConversationItemViewHolder(binding)
        }
    }
}
