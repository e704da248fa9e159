/*
 * Shows one attached document as a removable thumbnail row. It fills in the name, size and type
 * icon from a KusThumbnailFile.Document and passes taps on the remove icon to a
 * ThumbnailClickListener. The constructor is private, so holders are built only through from,
 * which inflates the layout against the parent.
 */
package com.dranebex.ui.ui.chat.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemDocumentThumbnailBinding
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.utils.helpers.KusFileUtil

internal class KusDocumentThumbnailItemViewHolder private constructor(val binding: KusItemDocumentThumbnailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusThumbnailFile.Document, clickListener: ThumbnailClickListener) {
        binding.tvDocumentName.text = data.fileName
        binding.tvDocumentSize.text = data.displayFileSize
        binding.ivDocumentType.setImageDrawable(KusFileUtil.getFileTypeDrawable(data.fileType, itemView.context))

        // A new listener is set on every bind, so a recycled holder removes the item it shows now,
        // not an earlier one.
        binding.ivRemoveDocument.setOnClickListener {
            clickListener.removeClicked(data)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusDocumentThumbnailItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemDocumentThumbnailBinding.inflate(layoutInflater, parent, false)
            return KusDocumentThumbnailItemViewHolder(binding)
        }
    }
}
