/*
 * Declares suspend calls that load a knowledge base's categories, article searches, single
 * articles and settings, each keyed by a knowledge base id, and wrap each outcome in KusResult.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

internal interface KusKbRepository {

    suspend fun fetchRootCategory(
        locale: Locale,
        knowledgeBaseId: String
    ): KusResult<KusKbCategory>

    /**
     * In the shown implementation, the request offset is the cached category's position counts
     * summed, e.g. 3 + 5 gives 8, or 0 if uncached.
     */
    suspend fun fetchCategoryById(
        categoryId: String, locale: Locale, knowledgeBaseId: String
    ): KusResult<KusKbCategory>

    /**
     * A null page or pageSize is passed to the service unchanged.
     */
    suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String,
        page: Int?,
        pageSize: Int?
    ): KusResult<List<KusKbArticle>>

    suspend fun getArticleById(
        articleId: String, locale: Locale, knowledgeBaseId: String
    ): KusResult<KusKbArticle?>

    suspend fun getKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig>

}
