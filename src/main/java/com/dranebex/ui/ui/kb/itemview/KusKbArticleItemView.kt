package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusKbArticleItemView(private val clickListener: KbArticleItemListener) :
    KusItemView<KusKbArticle, KusKbArticleItemViewHolder>(KusKbArticle::class.java) {

    override val feedItemType: Int = R.layout.kus_item_kb_article

    override fun createViewHolder(parent: ViewGroup) = KusKbArticleItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbArticleItemViewHolder) =
        viewHolder.bind(model, clickListener)

    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle) = oldItem.id == newItem.id
}
