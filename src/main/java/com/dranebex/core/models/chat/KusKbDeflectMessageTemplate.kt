/*
 * Deflection chat template that serves its body and actions through the KusMessageTemplate
 * accessors, tagged with the DEFLECTION type value.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.JsonClass

/**
 * Moshi leaves articles out of the JSON and starts it empty; because it is a var, it can be filled
 * after decoding.
 */
@JsonClass(generateAdapter = true)
internal data class KusKbDeflectMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
    @Transient
    var articles: List<KusKbArticle> = listOf(),
    val followupText: String

) : KusMessageTemplate(templateType = KusMessageTemplateType.DEFLECTION.value) {

    override val messageBody: String
        get() = this.body

    override val messageActions: Any
        get() = this.actions
}
