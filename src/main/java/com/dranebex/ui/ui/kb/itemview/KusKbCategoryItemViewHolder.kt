/*
 * Renders one knowledge-base category as a RecyclerView row. `from` inflates the row binding, and
 * `bind` renders the title and description as Markdown, then sends row clicks with the bound
 * category.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.databinding.KusItemKbCategoryBinding

import io.noties.markwon.Markwon
import io.noties.markwon.movement.MovementMethodPlugin

internal class KusKbCategoryItemViewHolder private constructor(val binding: KusItemKbCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): KusKbCategoryItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                KusItemKbCategoryBinding.inflate(layoutInflater, parent, false)
            return KusKbCategoryItemViewHolder(binding)
        }
    }

    fun bind(data: KusKbCategory, clickListener: KbCategoryItemListener) {
        Markwon.builder(itemView.context)
            .usePlugin(MovementMethodPlugin.none())
            .build()
            .run {
                // A null title or description renders as an empty string, so a recycled row never
                // keeps the previous category's text.
                setMarkdown(binding.title, data.title?.trim()?.toString() ?: "")
                setMarkdown(binding.description, data.description?.trim()?.toString() ?: "")
            }
        // The listener is replaced on each bind, so a click reports this category and not one from
        // an earlier bind.
        binding.root.setOnClickListener {
            clickListener.onClick(data)
        }
    }
}
