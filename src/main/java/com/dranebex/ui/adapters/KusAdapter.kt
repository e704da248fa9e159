/*
 * Lets one RecyclerView list mix model classes by keying each item view by its model class and by
 * its feedItemType. An item's class picks its view type, and the view type picks the item view
 * that creates, binds and recycles the holder. The diff callback uses the same item views to
 * compare items.
 */
package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that holds items of several classes, each drawn by the item view given for its class.
 */
internal class KusAdapter private constructor(
    private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(KusDiffCallback(viewBinders)) {

    /**
     * If two item views share a feedItemType, only the later one can be reached here.
     */
    private val viewTypeToBinders = viewBinders.values.associateBy { it.feedItemType }

    private fun getViewBinder(viewType: Int): KusItemView<Any, RecyclerView.ViewHolder> =
        viewTypeToBinders.getValue(viewType)

    /**
     * getValue throws for an item whose exact class has no item view; a subclass does not match
     * its parent's item view.
     */
    override fun getItemViewType(position: Int): Int =
        viewBinders.getValue(getItem(position).javaClass).feedItemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getViewBinder(viewType).createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getViewBinder(getItemViewType(position)).bindViewHolder(getItem(position), holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    companion object {
        /**
         * Arguments that are not item views are dropped without an error.
         */
        @Suppress("UNCHECKED_CAST")
        fun createInstance(vararg itemBinder: Any): KusAdapter = KusAdapter(
            itemBinder.filterIsInstance<KusItemView<*, *>>()
                .map { it as KusItemView<Any, RecyclerView.ViewHolder> }
                .associateBy { it.modelClass }
        )
    }
}
