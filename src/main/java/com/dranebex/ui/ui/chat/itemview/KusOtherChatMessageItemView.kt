/*
 * Shows a message from the other side of the chat; unlike the own-message row, its holder also
 * gets a lifecycle owner at every bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusOtherChatMessageItemView(
    private val clickListener: ChatMessageItemListener,
    private val lifecycleOwner: LifecycleOwner
) :
    KusItemView<KusUIChatMessage.OtherChatMessage, KusOtherChatMessageItemViewHolder>(KusUIChatMessage.OtherChatMessage::class.java) {

    override val feedItemType: Int = R.layout.kus_item_other_chat_message

    override fun createViewHolder(parent: ViewGroup) = KusOtherChatMessageItemViewHolder.from(parent)

    /**
     * The lifecycle owner given at construction is handed to every bound holder.
     */
    override fun bindViewHolder(model: KusUIChatMessage.OtherChatMessage, viewHolder: KusOtherChatMessageItemViewHolder) =
        viewHolder.bind(model, clickListener, lifecycleOwner)
}
