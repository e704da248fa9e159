/*
 * Shows one attached image as a removable thumbnail. Glide loads the thumbnail into the image view
 * with a center crop and rounded corners, and a tap on the remove icon goes to a
 * ThumbnailClickListener. The constructor is private, so holders are built only through from.
 */
package com.dranebex.ui.ui.chat.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemImageThumbnailBinding
import com.dranebex.ui.model.KusThumbnailFile

internal class KusImageThumbnailItemViewHolder private constructor(val binding: KusItemImageThumbnailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusThumbnailFile.Image, clickListener: ThumbnailClickListener) {
        // The Glide request is tied to the image view, so a later bind on a recycled holder
        // replaces an earlier load. The placeholder shows until the load ends, and the corner
        // radius of 10 is in pixels.
        Glide.with(binding.ivAttachment)
            .load(data.thumbnail)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(RequestOptions.centerCropTransform().transform(RoundedCorners(10)))
            .into(binding.ivAttachment)

        // The listener is replaced on each bind, so the click removes the image bound last.
        binding.ivRemoveImage.setOnClickListener {
            clickListener.removeClicked(data)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusImageThumbnailItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemImageThumbnailBinding.inflate(layoutInflater, parent, false)
            return KusImageThumbnailItemViewHolder(binding)
        }
    }
}
