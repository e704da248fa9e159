/*
 * Keeps a set of article ids recorded through addKbDeflectArticle and uses it to turn a list of
 * knowledge-base articles into a KusKbLastDeflectionData report. Each article in the report is
 * flagged as visited or not. The set lives as long as this instance, and only clear() empties it.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusUiKbRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val kbDeflectArticles: MutableSet<String> = mutableSetOf()
) : KusUiKbRepository {

    override fun addKbDeflectArticle(article: KusKbArticle) {
        // A null articleId is stored as the empty string, so every article without an id shares
        // one entry.
        kbDeflectArticles.add(article.articleId ?: "")
    }

    override suspend fun getKbLastDeflectionData(articles: List<KusKbArticle>?): KusKbLastDeflectionData =
        withContext(defaultDispatcher) {
            // A null input list gives an empty articles list, not null. For example, kbUrl "base",
            // lang "en", slug "reset" and hash "a1" build the url "base/en/reset-a1".
            KusKbLastDeflectionData(
                articles = articles?.map {
                    KusKbLastDeflectionArticleVisitedData(
                        visited = if (kbDeflectArticles.contains(it.articleId)) 1 else 0,
                        id = it.articleId ?: "",
                        version = it.version.toString(),
                        lang = it.lang,
                        title = it.title,
                        url = "${it.kbUrl}/${it.lang}/${it.slug}-${it.hash}"
                    )
                }?.toList() ?: arrayListOf()
            )
        }

    override fun clear() {
        kbDeflectArticles.clear()
    }
}
