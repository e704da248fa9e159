package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate

/** A follow-up question of the satisfaction form as shown, with the answer given so far. */
internal abstract class KusUICsatQuestionTemplate(val type: KusCsatQuestionTemplateType) {
    /** True while the question is required and not answered yet. */
    abstract val isMandatory: Boolean

    /**
     * The answer as it stands now, in the question's own shape. Text and radio questions carry
     * answer and answerRaw; checkbox questions carry their selections, as asUIModel fills them. A
     * question of unknown kind never gets here, since asUIModel gives null for it.
     */
    abstract fun convertToAnswer(): KusCsatAnswer
}

/** The UI question for this form question with [answer] filled in; null for an unknown kind. */
internal fun KusCsatQuestionTemplate.asUIModel(answer: KusCsatAnswer?): KusUICsatQuestionTemplate? = when (this) {
    is KusCsatTextTemplate -> KusUICsatTextTemplate(id, prompt, isRequired, answer?.answer, answer?.answerRaw)
    is KusCsatRadioTemplate ->
        KusUICsatRadioTemplate(id, prompt, isRequired, enumeration, enumerationRaw, answer?.answer, answer?.answerRaw)
    is KusCsatCheckboxTemplate -> KusUICsatCheckboxTemplate(
        id, prompt, isRequired, enumeration, enumerationRaw, answer?.selections, answer?.selectionsRaw
    )
    else -> null
}
