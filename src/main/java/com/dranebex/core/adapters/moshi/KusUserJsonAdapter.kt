/*
 * Reads a user through KusJsonApi.readObject; for a JSON:API document, id comes from the resource
 * and rawJson is the whole decoded document, included resources too.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusUser
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Agents and other users ("user").
 */
internal class KusUserJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusUser>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusUser? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        id = it.model.id
        rawJson = it.raw
    }
}
