/*
 * Binds a search row whose browse-categories text reports taps to a callback supplied by the
 * caller.
 */
package com.weltedor.consumer.screens.search.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.databinding.ListItemBrowseCatSearchBinding

class SearchBrowseCatViewHolder constructor(
    private val binding: ListItemBrowseCatSearchBinding,
    private val context: Context,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captures the bound position, which the click later passes back unchanged.
     */
    fun onBindView(position: Int, onBrowseClicked: (position: Int) -> Unit) {
        binding.txtBrowseCategories.setOnClickListener {
            onBrowseClicked(position)
        }

    }
}
