/*
 * Fills one live-video cell: Glide loads the thumbnail, the title is set (empty when null), and
 * the live sticker appears only when is_live is true. The click listener reports the position
 * given at bind time to the adapter's callback.
 */
package com.weltedor.consumer.screens.livevideolisting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.databinding.ListItemLiveVideoListBinding

class LiveVideoListViewHolder(private val binding: ListItemLiveVideoListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        video: LiveVideoResponse.LiveVideo,
        onClick: (Int) -> Unit,
    ) {
        GlideApp.with(binding.root.context).load(video.thumbnail)
            .into(binding.llLiveVideo.imgVideo)
        binding.llLiveVideo.llBottom.txtTitle.text = video.title.orEmpty()

        // is_live is nullable; null and false both hide the sticker, and GONE also drops its space
        // from the layout.
        if (video.is_live == true) {
            binding.llLiveVideo.llLiveSticker.cc.visibility = View.VISIBLE
        } else {
            binding.llLiveVideo.llLiveSticker.cc.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            onClick(position)
        }
    }
}
