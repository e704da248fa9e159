/*
 * Renders a single-choice survey question by rebuilding its RadioGroup on every bind, with one
 * RadioButton per enumeration entry. Each button is disabled when locked and starts checked when
 * its text equals the stored answer. A selection is reported through the listener with the
 * question id, the display value and the raw value at the chosen position. from inflates the
 * layout without attaching it to the parent.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemCsatRadioQuestionBinding
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.utils.extensions.getColorFromAttr

internal class KusRadioSatisfactionItemViewHolder private constructor(
    val binding: KusItemCsatRadioQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: KusUICsatRadioTemplate,
        clickListener: KusCsatRadioQuestionListener,
        isLocked: Boolean
    ) {
        binding.prompt.text = buildString {
            append(data.prompt)
            append(if (data.isRequired) "*" else "")
        }
        // Clearing the listener before the buttons are replaced matters because adding an already
        // checked button to a RadioGroup fires its check listener. Without this, restoring the
        // stored answer, or the previous question's listener, would report a selection the user
        // never made.
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.removeAllViews()
        data.enumeration.forEachIndexed { index, option ->
            val btn = RadioButton(itemView.context).apply {
                isEnabled = !isLocked
                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These margins are in pixels: 15 above and 15 below each button.
                    setMargins(0, 15, 0, 15)
                }
                buttonTintList = ColorStateList.valueOf(
                    itemView.context.getColorFromAttr(R.attr.kusColorPrimary)
                )
                // The option index doubles as the button id so the listener can map back to it
                id = index
                text = option
                // For example, an answer of "Good" checks only the button labelled "Good", and a
                // null answer leaves every button unchecked.
                isChecked = data.answer == option
            }

            binding.radioGroup.addView(btn)
        }

        // The listener is attached only after all buttons exist, so it reacts to user changes
        // alone. Because each id equals its index, checking the third button gives checkedId 2,
        // which reads enumeration[2] and enumerationRaw[2].
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            clickListener.onOptionSelected(
                data.id,
                data.enumeration[checkedId],
                data.enumerationRaw?.get(checkedId)
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusRadioSatisfactionItemViewHolder {
            val binding = KusItemCsatRadioQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return KusRadioSatisfactionItemViewHolder(binding)
        }
    }
}
