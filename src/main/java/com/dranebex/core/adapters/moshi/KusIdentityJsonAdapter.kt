/*
 * Reads the identity answer through KusJsonApi.readObject; for a JSON:API document the block
 * copies the resource id and takes customerId from the customer relationship.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusObjectBaseModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * The identity call's answer ("identity"); the customer may come as a relationship.
 */
internal class KusIdentityJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusIdentifiedCustomer>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusIdentifiedCustomer? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        id = it.model.id
        // A customerId already present in the attributes is kept.
        if (customerId == null) customerId = it.model.relationships?.customer?.data?.id
    }
}
