/*
 * Reads a satisfaction form through KusJsonApi.readObject. A JSON:API document's attributes go to
 * the generated adapter, and its id and whole decoded document are set on the form; other JSON is
 * read as the plain form.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Satisfaction forms ("satisfaction"): intro, rating scale and follow-up questions.
 */
internal class KusChatSatisfactionFormJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusCsatForm>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusCsatForm? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) {
        id = it.model.id
        rawJson = it.raw
    }
}
