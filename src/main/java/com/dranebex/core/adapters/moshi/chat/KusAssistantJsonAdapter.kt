package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * A chat assistant ("assistant") as the init call returns it: its dialog and starting node are
 * relationships, its opening messages the included "chat_message" resources (with their
 * templates, also included).
 */
internal class KusAssistantJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusAssistant>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
        messageAdapter: JsonAdapter<KusChatMessage>,
        jsonAdapter: JsonAdapter<Any>,
    ): KusAssistant? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) { resource ->
        id = resource.model.id
        // This model keeps the raw document as a JSON string, not as a map.
        rawJson = jsonAdapter.toJson(resource.raw)
        // The dialog and node are replaced only when the relationship names one.
        resource.model.relationships?.dialog?.data?.id?.let { dialog = it }
        resource.model.relationships?.node?.data?.id?.let { node = it }
        val rawIncluded = KusJsonApi.rawIncluded(resource.raw)
        val includedMessages = rawIncluded.filter { it["type"] == "chat_message" }
        // With no included messages, the messages parsed from the attributes stay.
        if (includedMessages.isNotEmpty()) {
            messages = includedMessages.mapNotNull {
                // Each message is wrapped as its own document together with all included
                // resources, so its templates resolve. Unreadable messages are dropped.
                messageAdapter.fromJsonValue(mapOf("data" to it, "included" to rawIncluded))
            }
        }
    }
}
