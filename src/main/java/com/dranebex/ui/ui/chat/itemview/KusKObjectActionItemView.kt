/*
 * Shows one action of a KObject message as a row; taps go to the quick-reply listener type that
 * quick-reply rows also use.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.QuickReplyClickListener

internal class KusKObjectActionItemView(private val clickListener: QuickReplyClickListener) :
    KusItemView<KusKObjectAction, KusKObjectActionItemViewHolder>(KusKObjectAction::class.java) {

    override val feedItemType: Int = R.layout.kus_item_kobject_action

    override fun createViewHolder(parent: ViewGroup) = KusKObjectActionItemViewHolder.from(parent)

    /**
     * The action model reaches the holder unchanged.
     */
    override fun bindViewHolder(model: KusKObjectAction, viewHolder: KusKObjectActionItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
