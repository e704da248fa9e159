/*
 * Moshi wrapper that holds the article entries of the last deflection.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbLastDeflectionData(
    val articles: List<KusKbLastDeflectionArticleVisitedData>
)
