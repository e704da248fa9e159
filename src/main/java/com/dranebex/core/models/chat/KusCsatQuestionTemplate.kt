package com.dranebex.core.models.chat

import android.os.Parcelable

/**
 * A follow-up question of a satisfaction form; displayType is a KusCsatQuestionTemplateType value.
 */
abstract class KusCsatQuestionTemplate(
    @Transient val displayType: String = "",
) : Parcelable {
    abstract val id: String
}
