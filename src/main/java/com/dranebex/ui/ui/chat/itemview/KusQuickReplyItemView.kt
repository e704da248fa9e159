/*
 * Shows one quick reply as a row; taps reach the listener given at construction through the view
 * holder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusQuickReplyItemView(private val clickListener: QuickReplyClickListener) :
    KusItemView<KusQuickReply, KusQuickReplyItemViewHolder>(KusQuickReply::class.java) {

    override val feedItemType: Int = R.layout.kus_item_quick_reply

    override fun createViewHolder(parent: ViewGroup) = KusQuickReplyItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusQuickReply, viewHolder: KusQuickReplyItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
