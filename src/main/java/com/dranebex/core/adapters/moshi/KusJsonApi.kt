package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusObjectBaseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * Shared reading of JSON:API documents for the resource adapters. A resource's attributes are read
 * with the model's generated adapter; fill then copies what the wrapper holds (id, relationships,
 * included resources, the raw document). A value that is not a document is read as the plain
 * model, so nested copies and already unwrapped JSON still parse.
 */
internal object KusJsonApi {

    /**
     * For readObject, raw is the whole document. For readList, it is the item's own JSON.
     */
    class Resource(val model: KusModel, val included: List<KusModel>, val raw: Any)

    fun <T> readObject(
        reader: JsonReader,
        modelAdapter: JsonAdapter<T>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
        requiredAttributes: List<String> = emptyList(),
        fill: T.(Resource) -> Unit = {},
    ): T? {
        // JSON null reads as null.
        val raw = reader.readJsonValue() ?: return null
        // Only an object with a "data" key is treated as a document.
        val document = if (raw is Map<*, *> && raw.containsKey("data")) documentAdapter.fromJsonValue(raw) else null
        // With no document, or null data, the whole value is read as a plain model. Required
        // attributes are not checked and fill does not run.
        val model = document?.data ?: return modelAdapter.fromJsonValue(raw)
        // An attribute present as JSON null counts as missing.
        val missing = requiredAttributes.filter { model.attributes[it] == null }
        if (missing.isNotEmpty()) {
            throw JsonDataException("${model.type} ${model.id} is missing $missing")
        }
        // fill runs only when the model adapter returns a model.
        return modelAdapter.fromJsonValue(model.attributes)?.apply {
            fill(Resource(model, document.included.orEmpty(), raw))
        }
    }

    fun <T> readList(
        reader: JsonReader,
        modelAdapter: JsonAdapter<T>,
        documentAdapter: JsonAdapter<KusArrayBaseModel>,
        fill: T.(Resource) -> Unit = {},
    ): List<T>? {
        val raw = reader.readJsonValue() ?: return null
        // For a bare array, each item is read as a plain model, with no fill.
        if (raw is List<*>) {
            return raw.mapNotNull { modelAdapter.fromJsonValue(it) }
        }
        val document = documentAdapter.fromJsonValue(raw) ?: return null
        val included = document.included.orEmpty()
        val rawItems = ((raw as? Map<*, *>)?.get("data") as? List<*>).orEmpty()
        // Indexes refer to positions in data, so each raw item stays matched even when earlier
        // items are dropped. A missing raw item falls back to the attributes.
        return document.data.orEmpty().mapIndexedNotNull { index, model ->
            modelAdapter.fromJsonValue(model.attributes)?.apply {
                fill(Resource(model, included, rawItems.getOrNull(index) ?: model.attributes))
            }
        }
    }

    /** The raw JSON objects of the document's included resources. */
    fun rawIncluded(raw: Any): List<Map<*, *>> =
        ((raw as? Map<*, *>)?.get("included") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
}
