/*
 * Shows one knowledge-base article suggested in the chat as a list row, passing the article and
 * its click listener to the view holder on every bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KbDeflectArticleItemView(private val clickListener: KbDeflectClickListener) :
    KusItemView<KusKbArticle, KusKbDeflectArticleItemViewHolder>(KusKbArticle::class.java) {

    override val feedItemType: Int = R.layout.kus_item_kb_deflect_article

    override fun createViewHolder(parent: ViewGroup) = KusKbDeflectArticleItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbDeflectArticleItemViewHolder) =
        viewHolder.bind(model, clickListener)

    /**
     * Articles are the same row when their ids match.
     */
    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle) = oldItem.id == newItem.id
}
