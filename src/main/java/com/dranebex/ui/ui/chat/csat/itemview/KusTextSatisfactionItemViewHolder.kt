/*
 * Renders a free-text survey question: the prompt, with an asterisk when required, and an input
 * field pre-filled with the stored answer, with the cursor placed at the end. The field is
 * editable only when the question is unlocked, and only then is each text change reported with the
 * question id. The textWatcher field links successive binds of a recycled holder.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemCsatTextQuestionBinding
import com.dranebex.ui.model.KusUICsatTextTemplate

internal class KusTextSatisfactionItemViewHolder private constructor(
    val binding: KusItemCsatTextQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the watcher attached by the last unlocked bind; it is null after a locked bind or
     * before the first bind.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(
        data: KusUICsatTextTemplate,
        clickListener: KusCsatTextQuestionListener,
        isLocked: Boolean
    ) {
        binding.prompt.text = buildString {
            append(data.prompt)
            append(if (data.isRequired) "*" else "")
        }
        // This removal must precede setText; otherwise writing the stored answer would be reported
        // as an edit, possibly under a previous question's id.
        textWatcher?.let { binding.feedback.removeTextChangedListener(it) }
        textWatcher = null
        binding.feedback.setText(data.answer)
        // The cursor goes after the last character: an answer of "ok" puts it at 2, and a null
        // answer puts it at 0.
        binding.feedback.setSelection(data.answer?.length ?: 0)
        // When locked, no watcher is attached, so textWatcher stays null until the next unlocked
        // bind.
        if (isLocked) {
            binding.feedback.isEnabled = false
        } else {
            binding.feedback.isEnabled = true
            // The watcher is added on every unlocked bind and removed at the start of the next
            // bind, so only the current question's watcher stays attached.
            textWatcher = binding.feedback.addTextChangedListener { text ->
                clickListener.onTextChanged(data.id, text.toString())
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusTextSatisfactionItemViewHolder {
            val binding = KusItemCsatTextQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return KusTextSatisfactionItemViewHolder(binding)
        }
    }
}
