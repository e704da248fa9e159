/*
 * Binds one round video thumbnail. Glide loads the thumbnail at 300x300, the title text is set and
 * then shown or removed according to showTitle, and the is_live flag switches on the live badge
 * and the story ring background. Taps send the position and video to onBrandClick.
 */
package com.weltedor.consumer.screens.main.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.databinding.ListItemRoundVideoBinding

class LiveVideoItemViewHolder(
    private val binding: ListItemRoundVideoBinding,
    private val showTitle: Boolean = true
)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        video: LiveVideoResponse.LiveVideo?,
        onBrandClick: (Int, LiveVideoResponse.LiveVideo?) -> Unit
    ) {

        GlideApp.with(binding.root.context)
            .load(video?.thumbnail)
            .override(300,300)
            .into(binding.ivVideoThumb)
        binding.tvVideoTitle.text = video?.title
        if (showTitle)
            binding.tvVideoTitle.visibility = View.VISIBLE
        else
            binding.tvVideoTitle.visibility = View.GONE
        // Both branches set the badge and the background, so a recycled view that showed a live
        // video is reset when it is rebound to one that is not live. A null video counts as not
        // live.
        if (video?.is_live == true) {
            binding.ccLive.visibility = View.VISIBLE
            binding.ccStory.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_story)
        } else {
            // INVISIBLE keeps the badge's space, so the tile layout stays the same for live and
            // non-live items.
            binding.ccLive.visibility = View.INVISIBLE
            binding.ccStory.background = null
        }
        binding.root.setOnClickListener {
            onBrandClick.invoke(position, video)
        }

    }

}
