/*
 * Binds one knowledge-base article row, showing its title and reporting taps on the row to a
 * `KbDeflectClickListener`.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbDeflectArticleBinding

internal class KusKbDeflectArticleItemViewHolder private constructor(
    val binding: KusItemKbDeflectArticleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbArticle, clickListener: KbDeflectClickListener) {
        with(binding) {
            title.text = data.title
            // The listener receives the full article, not only the title shown.
            root.setOnClickListener { clickListener.kbDeflectArticleClicked(data) }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbDeflectArticleItemViewHolder {
            return KusKbDeflectArticleItemViewHolder(
                KusItemKbDeflectArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
