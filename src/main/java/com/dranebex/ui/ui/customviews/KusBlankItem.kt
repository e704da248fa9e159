package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemBlankBinding

/** An empty spacer row at the top and bottom of the chat list. */
internal class KusBlankItem {
    /**
     * All spacers are equal, so the content check between any two always passes.
     */
    override fun equals(other: Any?) = other is KusBlankItem
    /**
     * Same hash for every instance, consistent with equals.
     */
    override fun hashCode() = javaClass.hashCode()
}

internal class KusBlankItemView :
    KusItemView<KusBlankItem, KusBlankItemView.ViewHolder>(KusBlankItem::class.java) {

    override val feedItemType: Int = R.layout.kus_item_blank

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Nothing to bind; the layout alone provides the space.
     */
    override fun bindViewHolder(model: KusBlankItem, viewHolder: ViewHolder) = Unit

    /** Two spacers are never the same row, so the top one is not moved to the bottom. */
    override fun areItemsTheSame(oldItem: KusBlankItem, newItem: KusBlankItem) = oldItem === newItem

    class ViewHolder(val binding: KusItemBlankBinding) : RecyclerView.ViewHolder(binding.root)
}
