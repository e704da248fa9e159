/*
 * Answer callbacks: radio and checkbox pass an option's value and nullable raw value, checkbox
 * also its checked state, and text passes the whole current text.
 */
package com.dranebex.ui.ui.chat.csat.itemview

interface KusCsatRadioQuestionListener {
    fun onOptionSelected(questionId: String, value: String, rawValue: String?)
}

interface KusCsatCheckboxQuestionListener {
    fun onOptionSelected(questionId: String, value: String, rawValue: String?, isChecked: Boolean)
}

interface KusCsatTextQuestionListener {
    fun onTextChanged(questionId: String, text: String)
}
