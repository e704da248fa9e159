/*
 * Turns one checkbox option of a satisfaction question into a list row; on every bind the view
 * holder gets the option and the shared checkbox listener.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusCsatCheckboxOptionItemView(private val clickListener: KusCsatCheckboxQuestionListener) :
    KusItemView<KusUICsatCheckboxOption, KusSatisfactionCheckboxItemViewHolder>(KusUICsatCheckboxOption::class.java) {

    override val feedItemType: Int = R.layout.kus_item_csat_checkbox_option

    override fun createViewHolder(parent: ViewGroup) = KusSatisfactionCheckboxItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUICsatCheckboxOption, viewHolder: KusSatisfactionCheckboxItemViewHolder) =
        viewHolder.bind(model, clickListener)

    /**
     * Two options are the same row only when both question id and value match, so the value "yes"
     * under two questions stays two rows.
     */
    override fun areItemsTheSame(oldItem: KusUICsatCheckboxOption, newItem: KusUICsatCheckboxOption) =
        oldItem.questionId == newItem.questionId && oldItem.value == newItem.value
}
