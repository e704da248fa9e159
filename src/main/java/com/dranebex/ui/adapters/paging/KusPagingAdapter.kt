/*
 * Routes paged items to binders picked by each item's runtime class, so one adapter can show
 * several item kinds. getItemViewType looks up the item's exact class in viewBinders and returns
 * that binder's feedItemType. viewTypeToBinders maps the type back to the binder, which then
 * creates, binds, recycles and detaches the holders. The same class-keyed map is passed to
 * KusDiffCallback for list diffing.
 */
package com.dranebex.ui.adapters.paging

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusDiffCallback
import com.dranebex.ui.adapters.KusItemView

/**
 * An adapter that allows us to attach multiple binders into a single adapter.
 */

internal class KusPagingAdapter private constructor(
    private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(KusDiffCallback(viewBinders)) {

    /**
     * Reverse index filled once in init. If two binders share a feedItemType, the one visited
     * later in the map replaces the earlier one.
     */
    private val viewTypeToBinders = mutableMapOf<Int, KusItemView<Any, RecyclerView.ViewHolder>>()

    init {
        viewBinders.forEach { (_, binder) -> viewTypeToBinders[binder.feedItemType] = binder }
    }

    private fun getViewBinder(viewType: Int): KusItemView<Any, RecyclerView.ViewHolder> =
        viewTypeToBinders.getValue(viewType)

    override fun getItemViewType(position: Int): Int {
        // The !! throws on a null placeholder item. getValue throws when the item's exact class
        // has no binder, and a subclass of a registered modelClass does not match.
        val item = super.getItem(position)!!
        return viewBinders.getValue(item.javaClass).feedItemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = getViewBinder(viewType).createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is derived again from the item here; holder.itemViewType is not used.
        getViewBinder(getItemViewType(position)).bindViewHolder(getItem(position)!!, holder)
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
         * Arguments that are not a KusItemView are skipped without error. When two binders share a
         * modelClass, the later argument replaces the earlier one.
         */
        fun createInstance(vararg itemBinder: Any): KusPagingAdapter {
            return mutableMapOf<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>().also {
                itemBinder.forEach { binder ->
                    if (binder is KusItemView<*, *>) {
                        val viewBinder = binder as KusItemView<Any, RecyclerView.ViewHolder>
                        it[viewBinder.modelClass] = viewBinder
                    }
                }
            }.let { viewBinders -> KusPagingAdapter(viewBinders) }
        }
    }
}
