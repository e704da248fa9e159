/*
 * Reads session stats through KusJsonApi.readObject; for a JSON:API document only the resource id
 * is added to what the attributes gave, and no raw JSON is kept.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusSessionStats
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusSessionStatsJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusSessionStats>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusSessionStats? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        id = it.model.id
    }
}
