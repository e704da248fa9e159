/*
 * Reads one knowledge base article or a list. Moshi picks the method by declared return type,
 * sending a single article through KusJsonApi.readObject and a list through readList.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Knowledge base articles ("kb_article"), one or a list of search results.
 */
internal class KusKbArticleJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusKbArticle>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusKbArticle? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        id = it.model.id
        rawJson = it.raw
    }

    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusKbArticle>,
        documentAdapter: JsonAdapter<KusArrayBaseModel>,
    ): List<KusKbArticle>? = KusJsonApi.readList(reader, modelAdapter, documentAdapter) {
        id = it.model.id
        // Here raw is the article's own entry from the data array, not the whole document; a bare
        // JSON array gets neither id nor rawJson.
        rawJson = it.raw
    }
}
