/*
 * Renders one checkbox-style survey question: the prompt, with a trailing asterisk when the
 * question is required, and a nested list of its options. bind turns each enumeration entry into a
 * KusUICsatCheckboxOption carrying the question id, the raw value at the same index, whether the
 * current selections contain it, and the lock flag. It submits that list to a KusAdapter built
 * around KusCsatCheckboxOptionItemView and the given listener. from inflates the layout without
 * attaching it to the parent.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemCsatCheckboxQuestionBinding
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

internal class KusCheckboxSatisfactionItemViewHolder private constructor(
    val binding: KusItemCsatCheckboxQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: KusUICsatCheckboxTemplate,
        clickListener: KusCsatCheckboxQuestionListener,
        isLocked: Boolean
    ) {
        binding.prompt.text = buildString {
            append(data.prompt)
            append(if (data.isRequired) "*" else "")
        }

        // A fresh adapter is created on each bind, so the option rows always use the listener
        // passed to this bind.
        val adapter = KusAdapter.createInstance(KusCsatCheckboxOptionItemView(clickListener))
        binding.rvOptions.adapter = adapter
        // The raw value is read at the same index as the option, or is null when enumerationRaw is
        // null; for example, enumeration ["Yes", "No"] with selections ["No"] gives "Yes"
        // unchecked and "No" checked.
        adapter.submitList(data.enumeration.mapIndexed { index, option ->
            KusUICsatCheckboxOption(
                data.id,
                option,
                data.enumerationRaw?.get(index),
                data.selections?.contains(option) ?: false,
                isLocked
            )
        })
    }

    companion object {
        fun from(parent: ViewGroup): KusCheckboxSatisfactionItemViewHolder {
            val binding = KusItemCsatCheckboxQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return KusCheckboxSatisfactionItemViewHolder(binding)
        }
    }
}
