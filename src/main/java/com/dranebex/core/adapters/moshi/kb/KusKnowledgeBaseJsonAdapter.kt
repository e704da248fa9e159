/*
 * Moshi calls fromJson, a @FromJson method, when it reads a KusKnowledgeBaseConfig. It passes the
 * reader plus delegate adapters for the config and for a single-resource JSON:API document, and
 * KusJsonApi.readObject's nullable result is returned as is.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * A knowledge base's settings ("knowledge_base").
 */
internal class KusKnowledgeBaseJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusKnowledgeBaseConfig>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusKnowledgeBaseConfig? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter)
}
