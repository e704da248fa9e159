package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Init assistant template
 *
 * @property template       template type
 */
@JsonClass(generateAdapter = true)
data class KusAssistantInitTemplate(
    val template: KusAssistantInitTemplateType
)
