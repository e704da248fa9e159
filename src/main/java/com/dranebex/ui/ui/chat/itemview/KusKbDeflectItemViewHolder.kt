/*
 * Renders a deflection chat message: the message text, a follow-up line, the agent's avatar and a
 * nested list of suggested articles. Each bind gives the nested RecyclerView a fresh adapter built
 * from `KbDeflectArticleItemView`, and article taps go to the `KbDeflectClickListener` passed to
 * `bind`.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemKbDeflectBinding
import com.dranebex.ui.model.KusUIChatMessage

internal class KusKbDeflectItemViewHolder private constructor(
    val binding: KusItemKbDeflectBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMessage.KbDeflectChatMessage, clickListener: KbDeflectClickListener) {
        with(binding) {
            tvMessage.text = data.message
            tvFollowup.text = data.followupText
            // With no user, the avatar view is left unchanged.
            data.user?.let { agentAvatar.setAvatarView(it.displayName, it.avatarUrl) }
            // A new adapter per bind ties the nested list to the current click listener; the
            // articles are then passed to it with submitList.
            val articlesAdapter = KusAdapter.createInstance(KbDeflectArticleItemView(clickListener))
            rvArticles.adapter = articlesAdapter
            articlesAdapter.submitList(data.articles)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbDeflectItemViewHolder {
            return KusKbDeflectItemViewHolder(
                KusItemKbDeflectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
