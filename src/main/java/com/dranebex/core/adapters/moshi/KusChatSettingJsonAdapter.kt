/*
 * Reads chat settings through KusJsonApi.readObject. When the input is a JSON:API document, it
 * checks KusChatSetting.requiredProperties and then runs the block below. A JsonDataException is
 * logged remotely and then rethrown, so a bad payload is reported and still fails the parse.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * Chat settings ("chat_settings"): the brand and knowledge base may come as relationships. Missing
 * required settings are all named in one error.
 */
internal class KusChatSettingJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusChatSetting>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusChatSetting? = try {
        KusJsonApi.readObject(reader, modelAdapter, documentAdapter, KusChatSetting.requiredProperties) { resource ->
            id = resource.model.id
            rawJson = resource.raw
            // Ids already read from the attributes are kept; the relationships only fill gaps.
            if (brandId == null) brandId = resource.model.relationships?.brand?.data?.id
            if (kbId == null) kbId = resource.model.relationships?.kb?.data?.id
        }
    } catch (e: JsonDataException) {
        KusRemoteLog.logError(KusChatSettingJsonAdapter::class.toString(), "Error in conversion of chat settings", e)
        throw e
    }
}
