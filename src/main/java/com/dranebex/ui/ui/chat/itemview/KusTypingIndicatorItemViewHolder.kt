/*
 * Shows the agent typing row. bind starts the dot animation and fills the avatar from the typing
 * user's display name and image URL, and both are null when no user is present. Instances are
 * built only through from, which inflates the row without attaching it.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.ui.databinding.KusItemAgentTypingBinding

internal class KusTypingIndicatorItemViewHolder private constructor(
    val binding: KusItemAgentTypingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusTypingIndicator) {
        binding.dotIndicator.startAnimation()
        binding.kusTypingAvatar.setAvatarView(
            data.user?.displayName,
            data.user?.avatarUrl
        )
    }

    companion object {
        fun from(parent: ViewGroup): KusTypingIndicatorItemViewHolder {
            val binding = KusItemAgentTypingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return KusTypingIndicatorItemViewHolder(binding)
        }
    }
}
