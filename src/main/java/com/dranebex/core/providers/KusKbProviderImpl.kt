/*
 * Serves knowledge base requests by delegating to KusKbRepository after working out which
 * knowledge base to query. The id is taken from DranebexCore.dranebexOptions when set; otherwise
 * it comes from the kbId in the chat settings repository. Chat settings are fetched only when the
 * options have no id, because the elvis chain short-circuits. If neither source gives an id, the
 * category and search calls return a KusResult.Error, and the settings call returns null.
 * getArticleById skips this lookup and uses the id the caller passes.
 */
package com.dranebex.core.providers

import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.kb.KusKbRepository
import java.util.Locale

/**
 * Both repositories are supplied through the constructor, and the class is internal to the module.
 */
internal class KusKbProviderImpl(
    private val kbRepository: KusKbRepository,
    private val chatSettingsRepository: KusChatSettingRepository,
) : KusKbProvider {
    override suspend fun fetchRootCategory(locale: Locale): KusResult<KusKbCategory?> {
        // The configured knowledge base id wins; otherwise fall back to the one from chat settings
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
            ?: return KusResult.Error(KusApplicationException("Knowledge base id not found"))
        return kbRepository.fetchRootCategory(
            locale,
            knowledgeBaseId,
        )
    }

    /**
     * Resolves the knowledge base id the same way as fetchRootCategory before the repository
     * lookup.
     */
    override suspend fun fetchCategoryById(categoryId: String, locale: Locale): KusResult<KusKbCategory?> {
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
            ?: return KusResult.Error(KusApplicationException("Knowledge base id not found"))
        return kbRepository.fetchCategoryById(
            categoryId,
            locale,
            knowledgeBaseId,
        )
    }

    override suspend fun searchArticles(
        term: String,
        page: Int,
        pageSize: Int,
        locale: Locale,
    ): KusResult<List<KusKbArticle>?> {
        // Trimming happens before the length check. For example, " ab " trims to "ab" with length
        // 2, so the call returns an empty success. The trimmed form is also what gets sent to the
        // repository.
        val trimmedTerm = term.trim()
        // Terms shorter than three characters yield no results without querying
        if (trimmedTerm.length < 3) {
            return KusResult.Success(emptyList())
        }
        // Id resolution comes after the length check, so a too-short term never triggers a chat
        // settings fetch.
        val knowledgeBaseId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId
            ?: return KusResult.Error(KusApplicationException("Knowledge base id not found"))
        // The repository takes locale and id before the paging values, an order that differs from
        // this method's own parameters.
        return kbRepository.searchArticles(
            trimmedTerm,
            locale,
            knowledgeBaseId,
            page,
            pageSize,
        )
    }

    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String,
    ): KusResult<KusKbArticle?> {
        // Uses the knowledge base id supplied by the caller and does no fallback to options or
        // chat settings.
        return kbRepository.getArticleById(articleId, locale, knowledgeBaseId)
    }

    override suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>? {
        // When no id can be found, this returns null rather than an Error result, unlike the other
        // lookups.
        val kbId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingsRepository.getChatSettings().dataOrNull?.kbId ?: return null
        return kbRepository.getKnowledgeBaseConfig(kbId)
    }
}
