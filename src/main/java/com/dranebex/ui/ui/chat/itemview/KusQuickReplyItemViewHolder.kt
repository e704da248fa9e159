/*
 * Renders a chat quick-reply block whose look depends on its template type. Quick reply,
 * deflection and MLL types become chips in a chip group, and the list type becomes a nested
 * RecyclerView of actions. bind resets the holder first and then calls one helper that fills the
 * matching view. Chip taps are forwarded to the shared listener; deflection and MLL taps also pass
 * the whole reply.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemQuickReplyBinding
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

internal class KusQuickReplyItemViewHolder private constructor(
    val binding: KusItemQuickReplyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        // Clearing chips, detaching the nested adapter and hiding the group stops a recycled
        // holder from showing content from its previous item.
        binding.chipGroup.removeAllViews()
        binding.rvActions.adapter = null
        binding.chipGroup.hide()
        // Types not listed here leave the block with no chips and no nested adapter.
        when (data.type) {
            KusMessageTemplateType.QUICK_REPLY -> showQuickReply(data, clickListener)
            KusMessageTemplateType.DEFLECTION -> showKbQuickReply(data, clickListener)
            KusMessageTemplateType.MLL -> showMLLQuickReply(data, clickListener)
            KusMessageTemplateType.LIST -> showKobjectActionQuickReply(data, clickListener)
            else -> {}
        }
    }

    private fun showQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        // When actions is null, the group is shown but stays empty.
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context).apply {
                text = action.displayText
                setOnClickListener {
                    clickListener.chipSelected(action)
                }
            }
            binding.chipGroup.addView(chip)
        }
    }

    private fun showKbQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        data.actions?.forEach { action ->
            val chip = Chip(itemView.context).apply {
                text = action.displayText
                setOnClickListener {
                    // Unlike plain quick replies, the enclosing reply goes along with the action.
                    clickListener.kbChipSelected(action, data)
                }
            }

            binding.chipGroup.addView(chip)
        }
    }

    private fun showMLLQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.chipGroup.show()
        data.children?.forEach { child ->
            val chip = Chip(itemView.context).apply {
                text = child.displayName
                setOnClickListener {
                    clickListener.mllChipSelected(child, data)
                }
            }

            // The chevron marks only children that open a further level. Its click calls the same
            // callback as the chip body, so either tap moves down a level.
            if (!child.children.isNullOrEmpty()) {
                chip.setCloseIconResource(R.drawable.ic_kus_chevron_right)
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    clickListener.mllChipSelected(child, data)
                }
            }

            binding.chipGroup.addView(chip)
        }
    }

    private fun showKobjectActionQuickReply(data: KusQuickReply, clickListener: QuickReplyClickListener) {
        binding.rvActions.show()
        // Each bind builds a new adapter, which shows listActions through KusKObjectActionItemView
        // with the same listener.
        val adapter = KusAdapter.createInstance(KusKObjectActionItemView(clickListener))
        binding.rvActions.adapter = adapter
        adapter.submitList(data.listActions)
    }

    companion object {
        /**
         * The layout is inflated without attaching it, because the RecyclerView adds the row
         * itself.
         */
        fun from(parent: ViewGroup): KusQuickReplyItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemQuickReplyBinding.inflate(layoutInflater, parent, false)
            return KusQuickReplyItemViewHolder(binding)
        }
    }
}
