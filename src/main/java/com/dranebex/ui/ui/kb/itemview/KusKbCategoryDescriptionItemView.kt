package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemKbCategoryDescriptionBinding
import io.noties.markwon.Markwon

/** The category's description, shown as the first row above its subcategories and articles. */
internal class KusKbCategoryDescriptionItemView :
    KusItemView<KusKbCategoryDescription, KusKbCategoryDescriptionItemView.ViewHolder>(KusKbCategoryDescription::class.java) {

    override val feedItemType: Int = R.layout.kus_item_kb_category_description

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        KusItemKbCategoryDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindViewHolder(model: KusKbCategoryDescription, viewHolder: ViewHolder) =
        Markwon.create(viewHolder.itemView.context).setMarkdown(viewHolder.binding.description, model.description)

    class ViewHolder(val binding: KusItemKbCategoryDescriptionBinding) : RecyclerView.ViewHolder(binding.root)
}
