/*
 * Each of the three question item views inflates its own layout and builds its view holder through
 * that holder's from factory. On bind, each passes the template, its listener and the lock flag on
 * to the holder. The lock flag is fixed when the item view is built, so switching a form between
 * locked and open takes new item views.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUICsatCheckboxTemplate
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate

/** The satisfaction form's follow-up questions, one item view per kind; a locked form shows answers read-only. */
internal class KusCsatTextQuestionItemView(
    private val listener: KusCsatTextQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatTextTemplate, KusTextSatisfactionItemViewHolder>(KusUICsatTextTemplate::class.java) {

    /**
     * The layout id also serves as this row kind's type number, and the three question kinds each
     * use a different layout.
     */
    override val feedItemType: Int = R.layout.kus_item_csat_text_question

    override fun createViewHolder(parent: ViewGroup) = KusTextSatisfactionItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUICsatTextTemplate, viewHolder: KusTextSatisfactionItemViewHolder) =
        viewHolder.bind(model, listener, isLocked)

    /**
     * Rows are matched by template id alone, so a template with the same id but other answers is
     * still the same row.
     */
    override fun areItemsTheSame(oldItem: KusUICsatTextTemplate, newItem: KusUICsatTextTemplate) = oldItem.id == newItem.id
}

/**
 * Radio rows report a single chosen option, so their listener takes no checked state.
 */
internal class KusCsatRadioQuestionItemView(
    private val listener: KusCsatRadioQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatRadioTemplate, KusRadioSatisfactionItemViewHolder>(KusUICsatRadioTemplate::class.java) {

    override val feedItemType: Int = R.layout.kus_item_csat_radio_question

    override fun createViewHolder(parent: ViewGroup) = KusRadioSatisfactionItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUICsatRadioTemplate, viewHolder: KusRadioSatisfactionItemViewHolder) =
        viewHolder.bind(model, listener, isLocked)

    override fun areItemsTheSame(oldItem: KusUICsatRadioTemplate, newItem: KusUICsatRadioTemplate) = oldItem.id == newItem.id
}

/**
 * Checkbox question rows take the same listener type as the checkbox option rows, whose callback
 * also carries the checked state.
 */
internal class KusCsatCheckboxQuestionItemView(
    private val listener: KusCsatCheckboxQuestionListener,
    private val isLocked: Boolean
) : KusItemView<KusUICsatCheckboxTemplate, KusCheckboxSatisfactionItemViewHolder>(KusUICsatCheckboxTemplate::class.java) {

    override val feedItemType: Int = R.layout.kus_item_csat_checkbox_question

    override fun createViewHolder(parent: ViewGroup) = KusCheckboxSatisfactionItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUICsatCheckboxTemplate, viewHolder: KusCheckboxSatisfactionItemViewHolder) =
        viewHolder.bind(model, listener, isLocked)

    override fun areItemsTheSame(oldItem: KusUICsatCheckboxTemplate, newItem: KusUICsatCheckboxTemplate) = oldItem.id == newItem.id
}
