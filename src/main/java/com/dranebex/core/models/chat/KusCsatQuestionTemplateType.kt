package com.dranebex.core.models.chat

/**
 * The "displayType" value that picks the satisfaction question subtype.
 */
enum class KusCsatQuestionTemplateType(val value: String) {
    /**
     * Compare with value; the enum names are uppercase.
     */
    TEXT("text"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
}
