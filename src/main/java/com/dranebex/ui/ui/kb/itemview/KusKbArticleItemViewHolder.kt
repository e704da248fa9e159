/*
 * Renders one knowledge-base article as a RecyclerView row. `from` inflates the row binding
 * without attaching it to the parent. `bind` renders the article title and an optional meta
 * description as Markdown through a new Markwon instance, then sends row clicks to the listener
 * with the bound article.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbArticleBinding

import io.noties.markwon.Markwon
import io.noties.markwon.movement.MovementMethodPlugin

internal class KusKbArticleItemViewHolder private constructor(
        val binding: KusItemKbArticleBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): KusKbArticleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                KusItemKbArticleBinding.inflate(layoutInflater, parent, false)
            return KusKbArticleItemViewHolder(binding)
        }
    }

    fun bind(data: KusKbArticle, clickListener: KbArticleItemListener) {
        // A new Markwon instance is built on every bind. `MovementMethodPlugin.none()` makes
        // Markwon set no movement method on the title and description views.
        Markwon.builder(itemView.context)
            .usePlugin(MovementMethodPlugin.none())
            .build()
            .run {
                setMarkdown(binding.title, data.title.trim().toString())
                // The description is only shown when it is a non-blank string
                binding.description.text = ""
                (data.metaDescription as? String)?.let {
                    // A non-String or blank metaDescription skips setMarkdown, so the description
                    // view stays empty.
                    if (!it.trim().toString().isBlank()) {
                        setMarkdown(binding.description, it.trim().toString())
                    }
                }
            }
        // The click listener is replaced on each bind, so a recycled row reports its current
        // article rather than an earlier one.
        binding.root.setOnClickListener {
            clickListener.onClick(data)
        }
    }
}
