/*
 * Reads a business schedule through KusJsonApi.readObject, which throws a JsonDataException naming
 * each required property that is null or absent; a document's resource id and whole decoded value
 * then go onto the model.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSchedule
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Business schedules ("business_schedule").
 */
internal class KusScheduleJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusSchedule>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusSchedule? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter, KusSchedule.requiredProperties) {
        id = it.model.id
        rawJson = it.raw
    }
}
