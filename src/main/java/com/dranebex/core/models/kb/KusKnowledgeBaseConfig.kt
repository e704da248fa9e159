/*
 * Wraps an optional external domain. Because a generator tag is set, Moshi's own codegen skips
 * this class.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "sources")
data class KusKnowledgeBaseConfig(
        val domain: KusExternalDomain?
)
