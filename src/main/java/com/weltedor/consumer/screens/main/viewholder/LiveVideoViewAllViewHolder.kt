/*
 * Binds a view-all stories tile: a tap calls onViewAllClick with no arguments, and the title is
 * shown or removed according to showTitle, which defaults to true.
 */
package com.weltedor.consumer.screens.main.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.databinding.ListItemViewAllStoriesBinding

class LiveVideoViewAllViewHolder(
    private val binding: ListItemViewAllStoriesBinding,
    private val showTitle: Boolean = true
)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int, onViewAllClick: () -> Unit) {
        binding.root.setOnClickListener {
            onViewAllClick.invoke()
        }
        if (showTitle)
            binding.tvVideoTitle.visibility = View.VISIBLE
        else
            binding.tvVideoTitle.visibility = View.GONE
    }

}
