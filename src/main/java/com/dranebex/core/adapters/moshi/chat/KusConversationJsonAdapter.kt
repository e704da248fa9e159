/*
 * Reads one conversation or a page of them. Moshi picks the method by declared type: a single
 * document goes through KusJsonApi.readObject and a list through readList, and both hand each
 * resource to fill.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusConversation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Conversations ("conversation"), one or a page of them. The id, the conversation a merge moved
 * it into and the raw JSON come from the resource wrapper.
 */
internal class KusConversationJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusConversation>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonAdapter: JsonAdapter<Any>,
    ): KusConversation? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        fill(it, jsonAdapter)
    }

    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusConversation>,
        documentAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonAdapter: JsonAdapter<Any>,
    ): List<KusConversation?>? = KusJsonApi.readList(reader, modelAdapter, documentAdapter) {
        // For a page, raw is the item's own entry in the data array, so rawJson holds only that
        // conversation; a bare JSON array skips fill.
        fill(it, jsonAdapter)
    }

    private fun KusConversation.fill(resource: KusJsonApi.Resource, jsonAdapter: JsonAdapter<Any>) {
        id = resource.model.id
        rawJson = jsonAdapter.toJson(resource.raw)
        // mergedTo changes only when the relationship carries an id, while a brandId from the
        // attributes is kept.
        resource.model.relationships?.mergedTo?.data?.id?.let { mergedTo = it }
        if (brandId == null) brandId = resource.model.relationships?.brand?.data?.id
    }
}
