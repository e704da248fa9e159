/*
 * List chat template tagged with the LIST type value, serving its body and kobject actions through
 * the KusMessageTemplate accessors.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusListMessageTemplate(
    val body: String,
    val actions: List<KusKObjectAction>
) : KusMessageTemplate(templateType = KusMessageTemplateType.LIST.value) {

    override val messageBody: String
        get() = this.body

    /**
     * Typed as Any so each template can return its own kind of action list.
     */
    override val messageActions: Any
        get() = this.actions
}
