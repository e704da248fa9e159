/*
 * Reads the current customer through KusJsonApi.readObject; for a document the block copies the
 * id, the raw document, two relationship ids and the custom attributes.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * The current customer ("customer"). Who created them and the last unanswered message are
 * relationships; the "custom" attribute object becomes the list of custom attributes.
 */
internal class KusCurrentCustomerJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusCurrentCustomer>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusCurrentCustomer? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) { resource ->
        id = resource.model.id
        rawJson = resource.raw
        // Both relationship ids are set outright, so they become null when the relationship is
        // absent.
        createdBy = resource.model.relationships?.createdBy?.data?.id
        lastMessageUnrespondedTo = resource.model.relationships?.lastMessageUnrespondedTo?.data?.id
        // Each key of the custom object becomes one KusCustomAttribute typed by
        // KusCustomAttributeType.fromName; non-string keys are dropped, and a missing object gives
        // an empty list.
        customAttributes = (resource.model.attributes["custom"] as? Map<*, *>).orEmpty().mapNotNull { (name, value) ->
            (name as? String)?.let { KusCustomAttribute(it, KusCustomAttributeType.fromName(it), value) }
        }
    }
}
