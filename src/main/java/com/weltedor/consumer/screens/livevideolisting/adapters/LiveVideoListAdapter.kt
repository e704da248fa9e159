/*
 * Binds each live video in the given list to one grid cell. Every position reports the same view
 * type, so onCreateViewHolder inflates the list-item layout for each cell, and onBindViewHolder
 * passes the item, its position and the click callback to LiveVideoListViewHolder. The adapter
 * only reads the list; the owner decides its contents.
 */
package com.weltedor.consumer.screens.livevideolisting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.databinding.ListItemLiveVideoListBinding
import com.weltedor.consumer.screens.livevideolisting.viewholders.LiveVideoListViewHolder

class LiveVideoListAdapter(
    private val context: Context,
    private val videoList: List<LiveVideoResponse.LiveVideo>,
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than LIVE_VIDEO_ITEM throws, which cannot happen while getItemViewType
     * returns only that constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LIVE_VIDEO_ITEM -> {
                LiveVideoListViewHolder(
                    ListItemLiveVideoListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw RuntimeException("No viewtype found exception!")
            }
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read before the type check, so position must be inside videoList's bounds.
        val story = videoList[position]
        when (holder) {
            is LiveVideoListViewHolder -> {
                holder.onBindView(position, story, onClick)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return LIVE_VIDEO_ITEM
    }

    companion object {
        /**
         * Its value only has to match between getItemViewType and onCreateViewHolder.
         */
        private const val LIVE_VIDEO_ITEM = 400
    }
}
