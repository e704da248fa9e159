/*
 * Reads the settings version through KusJsonApi.readObject with no fill block, so a JSON:API
 * document only has its attributes parsed; neither id nor raw JSON is copied over.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSettingsVersion
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusSettingsVersionJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusSettingsVersion>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusSettingsVersion? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter)
}
