/*
 * Models a free-text survey question for the UI and turns its typed reply into a KusCsatAnswer.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

internal data class KusUICsatTextTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val answer: String?,
    val answerRaw: String?,
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT) {
    /**
     * True only when required and the answer is null or whitespace-only.
     */
    override val isMandatory: Boolean
        get() = isRequired && (answer == null || answer.isBlank())

    /**
     * Nulls become empty strings in the answer.
     */
    override fun convertToAnswer(): KusCsatAnswer {
        return KusCsatAnswer(id, prompt, answer ?: "", answerRaw ?: "")
    }
}
