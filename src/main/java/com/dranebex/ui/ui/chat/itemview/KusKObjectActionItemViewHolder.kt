/*
 * Shows one actionable object as a tappable row with a markdown title, an optional markdown
 * description and an optional remote image. `bind` renders the text with Markwon, loads the image
 * through Glide with a placeholder, and sends the whole action to the `QuickReplyClickListener`
 * when the row is tapped. `glideImageListener` is created with the holder and handles failed image
 * loads.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemKobjectActionBinding
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.utils.extensions.ellipsizeSpannableTextView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import io.noties.markwon.Markwon
import io.noties.markwon.movement.MovementMethodPlugin

internal class KusKObjectActionItemViewHolder private constructor(
    val binding: KusItemKobjectActionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKObjectAction, clickListener: QuickReplyClickListener) {
        // A new Markwon instance is built on every bind; MovementMethodPlugin.none() keeps Markwon
        // from installing a movement method on the text views.
        val markwon = Markwon.builder(itemView.context)
            .usePlugin(MovementMethodPlugin.none())
            .build()
        // The ellipsize setup is applied before the markdown is set, for both the title and the
        // description.
        binding.actionTitle.ellipsizeSpannableTextView()
        markwon.setMarkdown(binding.actionTitle, data.titleText.trim())
        // Null and empty details are treated alike and remove the description view.
        if (data.detailsText.isNullOrEmpty()) {
            binding.actionDescription.remove()
        } else {
            binding.actionDescription.ellipsizeSpannableTextView()
            markwon.setMarkdown(binding.actionDescription, data.detailsText?.trim() ?: "")
            binding.actionDescription.show()
        }
        if (data.imageUrl.isNullOrEmpty()) {
            binding.actionImage.remove()
        } else {
            binding.actionImage.show()
            Glide.with(binding.actionImage).load(data.imageUrl)
                .placeholder(R.drawable.ic_kus_image_placeholder)
                .apply(RequestOptions().centerCrop()).listener(glideImageListener)
                .into(binding.actionImage)
        }
        binding.root.setOnClickListener { clickListener.kObjectActionSelected(data) }
    }

    private val glideImageListener = object : RequestListener<Drawable> {
        // On failure the placeholder image is set directly; returning false still lets Glide apply
        // its own failure handling to the target.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            binding.actionImage.setImageResource(R.drawable.ic_kus_image_placeholder)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide put the loaded drawable into the view as usual.
            return false
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKObjectActionItemViewHolder {
            return KusKObjectActionItemViewHolder(
                KusItemKobjectActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
