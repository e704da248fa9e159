/*
 * Holds a knowledge-base article's display data, whose body and update time may be absent.
 */
package com.dranebex.ui.model

internal data class KusUIKbArticle(
        val title: String,
        val slug: String,
        val hash: String,
        val lang: String,
        val htmlBody: String?,
        val updatedAt: Long?,
        val articleEmbedUrl: String
)
