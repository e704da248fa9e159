/*
 * Lays out store tiles from a list of D10Store entries, choosing for each position between a
 * full-width tile (301) and a half tile (302). getItemViewType picks the type, onCreateViewHolder
 * inflates the same tile layout for both types and passes the type to D10StoreViewHolder, and the
 * holder uses it to choose the full or half image. A tap reports the position and store to
 * onStoreClick.
 */
package com.weltedor.consumer.screens.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.data.model.response.FindStore
import com.weltedor.consumer.databinding.ListItemStoreTileBinding
import com.weltedor.consumer.screens.main.viewholder.D10StoreViewHolder

class StoreAdapter constructor(
    private val context: Context,
    private val d10StoresList: List<FindStore.D10Store>?,
    private val onStoreClick: (Int, FindStore.D10Store?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            301 -> {
                val binding =
                    ListItemStoreTileBinding.inflate(LayoutInflater.from(context), parent, false)
                D10StoreViewHolder(binding, 301)
            }
            302 -> {
                val binding =
                    ListItemStoreTileBinding.inflate(LayoutInflater.from(context), parent, false)
                D10StoreViewHolder(binding, 302)
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int {
        return d10StoresList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoItem = d10StoresList?.get(position)
        when (holder) {
            is D10StoreViewHolder -> {
                holder.onBindView(position, videoItem, onStoreClick)
            }
        }
    }

    // First tile and an odd last tile span the full width; the rest are half tiles
    override fun getItemViewType(position: Int): Int {
        // With 4 stores, position 0 is 301, positions 1 and 2 are 302, and position 3 is last and
        // odd, so it is 301. With 5 stores, the last index 4 is even, so it stays 302 and pairs
        // with position 3.
        return when {
            position != 0 -> {
                if (d10StoresList != null) when {
                    position == d10StoresList!!.size - 1 -> {
                        when {
                            position % 2 != 0 -> 301
                            else -> 302
                        }
                    }
                    else -> 302
                } else 302
            }
            else -> 301
        }
    }

}
