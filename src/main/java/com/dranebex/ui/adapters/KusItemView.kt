package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds one model class to its view holder; the adapters pick the item view by the model's class.
 */
internal abstract class KusItemView<M, VH : RecyclerView.ViewHolder>(
    val modelClass: Class<out M>
) : DiffUtil.ItemCallback<M>() {

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindViewHolder(model: M, viewHolder: VH)

    /**
     * Must differ between all item views passed to one adapter; it is the RecyclerView view type.
     */
    abstract val feedItemType: Int

    open fun onViewRecycled(viewHolder: VH) = Unit

    open fun onViewDetachedFromWindow(viewHolder: VH) = Unit

    /**
     * By default both checks use equals. An edited model then counts as a different item, removed
     * and inserted rather than changed.
     */
    override fun areItemsTheSame(oldItem: M & Any, newItem: M & Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: M & Any, newItem: M & Any): Boolean = oldItem == newItem
}
