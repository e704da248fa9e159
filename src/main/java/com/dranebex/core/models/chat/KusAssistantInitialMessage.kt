package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * Init assistant message
 *
 * @property meta         template
 * @property direction    message direction
 * @property directionType message direction type
 * @property importedAt   date imported
 * @property lang         message language
 */
@JsonClass(generateAdapter = true)
data class KusAssistantInitialMessage(
        val meta: KusAssistantInitTemplate,
        val direction: KusChatMessageDirection,
        val directionType: String?,
        @KusOptionalDate
        val importedAt: Long?,
        val lang: String?,
        val trackingId: String?
)
