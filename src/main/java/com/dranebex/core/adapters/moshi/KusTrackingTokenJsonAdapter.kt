/*
 * Reads a tracking token through KusJsonApi.readObject. For a JSON:API document the block sets the
 * id and the raw value, and takes the customer relationship's id if the attributes gave none.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusTrackingToken
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Tracking tokens ("tracking_token"); the customer may come as a relationship.
 */
internal class KusTrackingTokenJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusTrackingToken>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusTrackingToken? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        id = it.model.id
        // Raw is the whole decoded document, included resources too.
        rawJson = it.raw
        if (customerId == null) customerId = it.model.relationships?.customer?.data?.id
    }
}
