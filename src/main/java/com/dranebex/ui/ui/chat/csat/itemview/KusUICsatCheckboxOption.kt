/*
 * Holds one checkbox option's display and raw values, plus its checked and locked state.
 */
package com.dranebex.ui.ui.chat.csat.itemview

data class KusUICsatCheckboxOption(
    val questionId: String,
    val value: String,
    val rawValue: String?,
    val isChecked: Boolean,
    val isLocked: Boolean
)
