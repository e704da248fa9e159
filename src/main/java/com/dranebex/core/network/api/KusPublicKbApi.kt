/*
 * Declares the Retrofit endpoints for the public knowledge base: settings, the root category,
 * single categories, articles and search. Every call other than getKnowledgeBaseSettings passes
 * knowledgeBaseId and lang as query parameters.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface KusPublicKbApi {
    /**
     * The fixed chat=true query is sent on every settings request.
     */
    @GET("/p/v1/kb/knowledge-bases/{kbId}?chat=true")
    suspend fun getKnowledgeBaseSettings(@Path("kbId") knowledgeBaseId: String): KusKnowledgeBaseConfig

    @GET("/p/v3/kb/categories/root")
    suspend fun getRootCategory(
            @Query("lang") lang: String,
            @Query("knowledgeBaseId") knowledgeBaseId: String
    ): KusKbCategory

    /**
     * childrenLimit must be supplied, while includeChildren is true unless the caller overrides
     * it.
     */
    @GET("/p/v3/kb/categories/{categoryId}")
    suspend fun getCategory(
        @Path("categoryId") categoryId: String,
        @Query("childrenLimit") childrenLimit: Int,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String,
        @Query("includeChildren") includeChildren: Boolean = true
    ): KusKbCategory

    @GET("/p/v3/kb/articles/{articleId}")
    suspend fun getArticle(
        @Path("articleId") articleId: String,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String
    ): KusKbArticle

    /**
     * A null page or pageSize makes Retrofit omit that query parameter entirely.
     */
    @GET("/p/v3/kb/articles/search")
    suspend fun searchArticles(
            @Query("term") term: String,
            @Query("lang") lang: String,
            @Query("knowledgeBaseId") knowledgeBaseId: String,
            @Query("page") page: Int?,
            @Query("pageSize") pageSize: Int?
    ): List<KusKbArticle>
}
