/*
 * Models a radio-choice survey question for the UI and turns its selection into a KusCsatAnswer.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

internal data class KusUICsatRadioTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val answer: String?,
    val answerRaw: String?,
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO) {
    /**
     * True while a required question lacks a non-blank answer, so "  " still counts as missing.
     */
    override val isMandatory: Boolean
        get() = isRequired && (answer == null || answer.isBlank())

    /**
     * A null answer or raw answer is sent as an empty string.
     */
    override fun convertToAnswer(): KusCsatAnswer {
        return KusCsatAnswer(id, prompt, answer ?: "", answerRaw ?: "")
    }
}
