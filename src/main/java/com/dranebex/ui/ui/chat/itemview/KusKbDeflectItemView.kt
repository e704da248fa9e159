/*
 * Shows a knowledge-base deflection message as a row; the holder gets the message and the article
 * click listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

/**
 * Registered for the KbDeflectChatMessage subtype only, so other chat messages go to their own
 * item views.
 */
internal class KusKbDeflectItemView(private val clickListener: KbDeflectClickListener) :
    KusItemView<KusUIChatMessage.KbDeflectChatMessage, KusKbDeflectItemViewHolder>(KusUIChatMessage.KbDeflectChatMessage::class.java) {

    override val feedItemType: Int = R.layout.kus_item_kb_deflect

    override fun createViewHolder(parent: ViewGroup) = KusKbDeflectItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIChatMessage.KbDeflectChatMessage, viewHolder: KusKbDeflectItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
