package com.dranebex.core.repository.kb

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Repository responsible for getting different types of Knowledge Base objects from server
 */
internal class
/**
 * Keeps categories by id and every article seen in memory; the config result is read once from
 * kbSettings and never stored after a fetch here.
 */
KusKbRepositoryImpl(
    private val service: KusPublicKbApi,
    private var categoriesMap: MutableMap<String, KusKbCategory> = mutableMapOf(),
    private var articles: MutableSet<KusKbArticle> = mutableSetOf(),
    private var kbSettings: KusResult<KusKnowledgeBaseConfig>? = null,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusKbRepository {


    /**
     * Proxy method for fetchCategoryById API call with RootCategory id
     * @param locale - iso language code to fetch Kb articles in specific language (e.g. "en", "de", "es", "fr")
     *
     *     @return a KusResult with the root KbCategory, or an error result
     */
    override suspend fun fetchRootCategory(
        locale: Locale,
        knowledgeBaseId: String
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            try {
                val response =
                    service.getRootCategory(locale.formattedLanguage(), knowledgeBaseId)
                // The root call only supplies the id; the full category comes from
                // fetchCategoryById, which also fills the caches.
                val rootCategoryRes = fetchCategoryById(response.id, locale, knowledgeBaseId)
                if (rootCategoryRes is KusResult.Success) {
                    // The entry is already written by fetchCategoryById, so this only repeats that
                    // write.
                    categoriesMap[rootCategoryRes.data.id] = rootCategoryRes.data
                }
                return@withContext rootCategoryRes
            } catch (ex: Exception) {
                KusLog.kusLogError("Error while fetching Root KB Category from server", ex)
                // Both a failed root lookup and an unexpected failure here end as an error result,
                // never an exception to the caller.
                return@withContext KusResult.Error(ex)
            }
        }


    /**
     * Fetch KusKbCategory with given category ID, offset by the number of already cached items
     * @param categoryId - hash id of the category
     * @param locale - iso language code to fetch Kb articles in specific language (e.g. "en", "de", "es", "fr")
     *
     *     @return a KusResult with the fetched KbCategory, or an error result
     */
    override suspend fun fetchCategoryById(
        categoryId: String, locale: Locale, knowledgeBaseId: String
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            try {
                val cachedCategory = categoriesMap[categoryId]
                // A cached category asks the server for items after those already held, e.g. 3
                // subcategory positions plus 10 article positions gives offset 13; an unseen
                // category starts at 0.
                val offset =
                    if (cachedCategory == null) 0 else cachedCategory.categoryPositions.size + cachedCategory.positions.size
                val category = service.getCategory(
                    categoryId,
                    offset,
                    locale.formattedLanguage(),
                    knowledgeBaseId
                )

                // The fetched category replaces any cached one, so the next call for the same id
                // uses the offset from this response.
                categoriesMap[category.id] = category
                // Subcategories are cached as returned, so a later fetch of one of them starts
                // from its own counts; a null list adds nothing.
                category.subcategories?.let { subcategories ->
                    subcategories.forEach {
                        categoriesMap[it.id] = it
                    }
                }
                // Articles go into a set, so an article seen again is only kept once if it
                // compares equal.
                category.articles?.let { categoryArticles ->
                    articles.addAll(categoryArticles)
                }
                return@withContext KusResult.Success(category)
            } catch (ex: Exception) {
                KusLog.kusLogError(
                    "Error while fetching KB Category by Id from server",
                    ex
                )
                return@withContext KusResult.Error(ex)
            }
        }


    /**
     * Search articles with query (e.g. "refund")
     * @param term - query to search
     * @param locale - iso language code to fetch Kb articles in specific language (e.g. "en", "de", "es", "fr")
     * @param page for pagination
     * @param pageSize compatible with page, number of articles to get
     *
     * @return a KusResult with a List<KusKbArticle>, or an error result
     */
    override suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String,
        page: Int?,
        pageSize: Int?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            try {
                val foundArticles = service.searchArticles(
                    term,
                    locale.formattedLanguage(),
                    knowledgeBaseId,
                    page,
                    pageSize
                )
                // Search results feed the same article set as category fetches.
                articles.addAll(foundArticles)
                return@withContext KusResult.Success(foundArticles)
            } catch (ex: Exception) {
                KusLog.kusLogError(
                    "Error while searching KB Articles from server",
                    ex
                )
                return@withContext KusResult.Error(ex)
            }
        }

    /**
     *  Proxy method to fetch a KbArticle by id
     * @param articleId - hash id of the article
     */
    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String
    ): KusResult<KusKbArticle?> =
        withContext(ioDispatcher) {
            try {
                val article = service.getArticle(
                    articleId,
                    locale.formattedLanguage(),
                    knowledgeBaseId
                )
                articles.add(article)
                return@withContext KusResult.Success(article)
            } catch (ex: Exception) {
                KusLog.kusLogError(
                    "Error while fetching KB Article by Id from server",
                    ex
                )
                return@withContext KusResult.Error(ex)
            }
        }

    override suspend fun getKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig> {
        // Returns the held result when kbSettings was given at construction, even an error;
        // otherwise asks the server on every call.
        return kbSettings ?: fetchKnowledgeBaseConfig(knowledgeBaseId)
    }

    private suspend fun fetchKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig> {
        return withContext(ioDispatcher) {
            try {
                val response = service.getKnowledgeBaseSettings(knowledgeBaseId)
                KusResult.Success(response)
            } catch (ex: Exception) {
                KusLog.kusLogError(
                    "Error while getting Knowledge Base Settings for Knowledge Base with ID $knowledgeBaseId",
                    ex
                )
                // Any failure, not only a missing id, is reported as not found, and the original
                // exception is only logged.
                KusResult.Error(KusApplicationException("Knowledge Base with id $knowledgeBaseId not found"))
            }
        }
    }
}
