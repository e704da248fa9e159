/*
 * Renders one option row of a checkbox question from a KusUICsatCheckboxOption, disabled when the
 * option is locked. Each change to the checked state is reported with the question id, the display
 * value, the raw value and the new state.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemCsatCheckboxOptionBinding

class KusSatisfactionCheckboxItemViewHolder private constructor(
    val binding: KusItemCsatCheckboxOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: KusUICsatCheckboxOption,
        clickListener: KusCsatCheckboxQuestionListener
    ) {
        binding.checkbox.isEnabled = !data.isLocked
        binding.checkbox.text = data.value
        // The old listener is detached before isChecked is restored, so a recycled row doesn't
        // report the restored state as a user change under its previous option's data.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = data.isChecked
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            clickListener.onOptionSelected(
                data.questionId,
                data.value,
                data.rawValue,
                isChecked
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusSatisfactionCheckboxItemViewHolder {
            val binding = KusItemCsatCheckboxOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return KusSatisfactionCheckboxItemViewHolder(binding)
        }
    }
}
