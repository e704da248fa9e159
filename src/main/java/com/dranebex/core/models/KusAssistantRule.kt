package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An org rule choosing a chat assistant: when its criteria match the customer and session, its
 * first action applies.
 */
@JsonClass(generateAdapter = true)
data class KusAssistantRule(
    val id: String? = null,
    val criteria: KusRuleCriteria? = null,
    val actions: List<KusAssistantAction>? = null,
)

/**
 * All of andCriteria must hold, and at least one of orCriteria when that list is not empty.
 */
@JsonClass(generateAdapter = true)
data class KusRuleCriteria(
    @Json(name = "and") val andCriteria: List<KusCriterion>? = null,
    @Json(name = "or") val orCriteria: List<KusCriterion>? = null,
)
