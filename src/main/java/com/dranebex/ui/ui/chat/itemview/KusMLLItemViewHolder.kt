/*
 * Shows one entry of a multi-level list as a RecyclerView row. The title comes from the entry's
 * display name, and a tap anywhere on the row hands the entry to the listener. A right icon
 * appears only when the entry has children of its own. Instances come from the companion factory.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.databinding.KusItemMllBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

internal class KusMLLItemViewHolder private constructor(
    val binding: KusItemMllBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusMLLChild, clickListener: MLLClickListener) {
        with(binding) {
            title.text = data.displayName
            root.setOnClickListener {
                clickListener.mllClicked(data)
            }

            // Both branches are set because a recycled holder keeps the icon visibility from the
            // item it showed before.
            if (data.children.isNullOrEmpty()) {
                rightIcon.hide()
            } else {
                rightIcon.show()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusMLLItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false lets the RecyclerView attach the row itself, while the parent still
            // supplies layout params.
            val binding = KusItemMllBinding.inflate(layoutInflater, parent, false)
            return KusMLLItemViewHolder(binding)
        }
    }
}
