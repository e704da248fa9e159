/*
 * Checkbox survey question for the UI whose isMandatory flag and convertToAnswer both read the
 * current selections, so one object reports whether an answer is still owed and builds the
 * KusCsatAnswer.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

internal data class KusUICsatCheckboxTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val selections: List<String>?,
    val selectionsRaw: List<String>?,
) : KusUICsatQuestionTemplate(
    KusCsatQuestionTemplateType.CHECKBOX
) {
    /**
     * True only when the question is required and selections is null or empty, e.g. isRequired
     * true with selections [] gives true.
     */
    override val isMandatory: Boolean get() = isRequired && selections.isNullOrEmpty()

    override fun convertToAnswer(): KusCsatAnswer {
        // Null selection lists become empty lists in the answer.
        return KusCsatAnswer(
            id = this.id,
            questionPrompt = this.prompt,
            selections = this.selections ?: listOf(),
            selectionsRaw = this.selectionsRaw ?: listOf()
        )
    }
}
