/*
 * Declares the knowledge-base store in which the chat UI records deflected articles and from which
 * it reads deflection data.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle

internal interface KusUiKbRepository {
    fun addKbDeflectArticle(article: KusKbArticle)

    suspend fun getKbLastDeflectionData(articles: List<KusKbArticle>?): KusKbLastDeflectionData

    fun clear()
}
