package com.dranebex.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Items of different classes are never the same; items of one class are compared by their item view.
 */
internal class KusDiffCallback(
    private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>
) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem.javaClass == newItem.javaClass &&
            viewBinders[oldItem.javaClass]?.areItemsTheSame(oldItem, newItem) == true

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        viewBinders[oldItem.javaClass]?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)
}
