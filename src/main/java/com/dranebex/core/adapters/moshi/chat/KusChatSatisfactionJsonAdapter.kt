/*
 * Reads a satisfaction response through KusJsonApi.readObject; for a document the block fills id,
 * raw value and conversation, and parses the form from the included resources with formAdapter.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusSatisfaction
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * A conversation's satisfaction survey ("satisfaction_response"). Its conversation is a
 * relationship and its form the included "satisfaction" resource.
 */
internal class KusChatSatisfactionJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusSatisfaction>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
        formAdapter: JsonAdapter<KusCsatForm>,
    ): KusSatisfaction? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) { resource ->
        id = resource.model.id
        rawJson = resource.raw
        val relationships = resource.model.relationships
        if (conversationId == null) {
            // The conversation relationship comes first and the session relationship is the
            // fallback; an id already in the attributes beats both.
            conversationId = (relationships?.conversation ?: relationships?.session)?.data?.id
        }
        val formModel = resource.included.firstOrNull { it.type == KusModelType.SATISFACTION }
        if (formModel != null) {
            // Only the first included satisfaction resource is used; the form's rawJson is its
            // attributes map, not a whole document.
            form = formAdapter.fromJsonValue(formModel.attributes)?.apply {
                id = formModel.id
                rawJson = formModel.attributes
            }
        }
    }
}
