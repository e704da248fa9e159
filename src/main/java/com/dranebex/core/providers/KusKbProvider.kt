/*
 * Declares knowledge base lookups: the root category, a category by id, paged article search, a
 * single article, and knowledge base settings. Each lookup takes a Locale, except the settings
 * call.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

interface KusKbProvider {
    suspend fun fetchRootCategory(locale: Locale): KusResult<KusKbCategory?>
    suspend fun fetchCategoryById(categoryId: String, locale: Locale): KusResult<KusKbCategory?>
    suspend fun searchArticles(
        term: String,
        page: Int,
        pageSize: Int,
        locale: Locale,
    ): KusResult<List<KusKbArticle>?>

    suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String,
    ): KusResult<KusKbArticle?>

    /**
     * The result itself is nullable, so null is a separate outcome from a KusResult error.
     */
    suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>?
}
