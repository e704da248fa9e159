/*
 * Shows the satisfaction rating form as a chat row; each bind hands the form model and the rating
 * listener to the view holder.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusChatSatisfactionItemView(private val clickListener: SatisfactionRatingItemListener) :
    KusItemView<KusUIChatSatisfaction, KusChatSatisfactionItemViewHolder>(KusUIChatSatisfaction::class.java) {

    /**
     * Uses its own form layout id as its type number.
     */
    override val feedItemType: Int = R.layout.kus_item_chat_satisfaction_form

    override fun createViewHolder(parent: ViewGroup) = KusChatSatisfactionItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIChatSatisfaction, viewHolder: KusChatSatisfactionItemViewHolder) =
        viewHolder.bind(model, clickListener)
}
