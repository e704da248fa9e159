/*
 * Shows a list of live videos in which an item whose viewType equals LIVE_VIDEO_VIEW_ALL is drawn
 * as a view-all tile instead of a video thumbnail. getItemViewType reads that field per position,
 * onCreateViewHolder picks the matching holder and layout, and onBindViewHolder gives thumbnails
 * their item and onLiveVideoThumbClick, while the view-all tile gets only onViewAllClick.
 * showTitle goes to both holder types. A null list gives no items.
 */
package com.weltedor.consumer.screens.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.databinding.ListItemRoundVideoBinding
import com.weltedor.consumer.databinding.ListItemViewAllStoriesBinding
import com.weltedor.consumer.screens.main.viewholder.LiveVideoItemViewHolder
import com.weltedor.consumer.screens.main.viewholder.LiveVideoViewAllViewHolder

class LiveVideoAdapter(
    private val context: Context,
    private val list: List<LiveVideoResponse.LiveVideo>?,
    private val onLiveVideoThumbClick: (Int, LiveVideoResponse.LiveVideo?) -> Unit,
    private val onViewAllClick: () -> Unit,
    private val showTitle: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LIVE_VIDEO_ITEM -> {
                LiveVideoItemViewHolder(
                    ListItemRoundVideoBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ), showTitle
                )
            }
            LIVE_VIDEO_VIEW_ALL -> {
                LiveVideoViewAllViewHolder(
                    ListItemViewAllStoriesBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ), showTitle
                )
            }
            else -> {
                throw RuntimeException("No viewtype found exception!")
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so the get calls below never run against it.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up even for the view-all tile, which never receives it.
        val story = list?.get(position)
        when (holder) {
            is LiveVideoItemViewHolder -> {
                holder.onBindView(position, story, onLiveVideoThumbClick)
            }
            is LiveVideoViewAllViewHolder -> {
                holder.onBindView(position, onViewAllClick)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: an item whose viewType is 241 returns 241 and gets the view-all layout; any
        // other value, null included, returns 24 and gets a round video thumbnail.
        if (list?.get(position)?.viewType == LIVE_VIDEO_VIEW_ALL) {
            return LIVE_VIDEO_VIEW_ALL
        }
        return LIVE_VIDEO_ITEM
    }

    companion object {
        /**
         * These values are compared against each item's viewType field, so the view-all value must
         * match what the list's producer sets.
         */
        private const val LIVE_VIDEO_ITEM = 24
        private const val LIVE_VIDEO_VIEW_ALL = 241
    }
}
