package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Init assistant template
 *
 * @property id    template id
 * @property templateType   template type
 * @property body   template body
 * @property actions template actions
 */
@JsonClass(generateAdapter = true)
data class KusAssistantInitTemplateType(
    val id: String?,
    val templateType: String?,
    val body: String?,
    val actions: Any?
)
