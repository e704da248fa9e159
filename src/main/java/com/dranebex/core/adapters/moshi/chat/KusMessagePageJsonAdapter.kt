/*
 * Parses an array document of chat messages into a KusMessagePage for Moshi, wrapping the
 * converted messages instead of returning a bare list. The order of steps is the same as in the
 * single-message adapter: the whole payload is re-serialized to a string before the array
 * base-model adapter consumes the reader. Each chat_message entry then passes through
 * convertToChatMessage, and through convertToTemplate when its template relationship resolves in
 * included. A missing data array is logged and gives null, while entries that fail or have another
 * type are left out of the page.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusMessagePageJsonAdapter {

    @FromJson
    fun fromJson(
        reader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
    ): KusMessagePage? {
        // Reading through the peeked reader leaves the original reader at the start of the
        // document for the next line.
        val rawJson = jsonObjectAdapter.toJson(reader.peekJson().readJsonValue())
        val arrayBaseModel = kusArrayBaseModelAdapter.fromJson(reader)
        return arrayBaseModel?.data?.let { modelArray ->
            val chatMessageList = mutableListOf<KusChatMessage>()
            for (model in modelArray) {
                if (model.type == KusModelType.CHAT_MESSAGE) {
                    // A failing entry is logged and skipped so the rest of the page still loads:
                    // of five chat_message entries with one that throws, the page holds four.
                    try {
                        // Each message stores as rawJson the text of the whole page response.
                        val chatMessage = convertToChatMessage(
                            model,
                            arrayBaseModel.included,
                            kusChatMessageAdapter,
                            kusMessageTemplateAdapter,
                            kusArticleAdapter,
                            rawJson
                        )
                        chatMessage?.let {
                            chatMessageList.add(it)
                        }
                    } catch (e: Exception) {
                        KusRemoteLog.logError(
                            KusMessagePageJsonAdapter::class.toString(),
                            "Error in conversion of chat message object",
                            e
                        )
                        KusLog.kusLogError("Error in conversion of chat message object", e)
                    }
                }
            }
            KusMessagePage(chatMessageList)
        } ?: run {
            KusRemoteLog.logError(
                KusMessagePageJsonAdapter::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        }
    }

    /**
     * Copies the entry's id, sender id and attachment ids onto the parsed attributes; returns null
     * when the attributes parse to null.
     */
    private fun convertToChatMessage(
        kusModel: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        json: String
    ): KusChatMessage? {
        return kusChatMessageAdapter.fromJsonValue(kusModel.attributes)?.apply {
            id = kusModel.id
            rawJson = json
            sentById = kusModel.relationships?.sentBy?.data?.id
            kusModel.relationships?.attachments?.let { relationship ->
                attachmentIds = relationship.data.map {
                    it.id
                }.toList()
            }
            val templateId = kusModel.relationships?.template?.data?.id
            if (templateId != null && included != null) {
                // The inline apply lets this return exit the function with the message but no
                // template when no included entry has type TEMPLATE and the referenced id.
                val templateModel = included.find { it.type == KusModelType.TEMPLATE && it.id == templateId} ?: return this
                template = convertToTemplate(templateModel, kusMessageTemplateAdapter, kusArticleAdapter, included)
            }
        }
    }

    private fun convertToTemplate(
        kusModel: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>
    ): KusMessageTemplate? {
        val template = kusMessageTemplateAdapter.fromJsonValue(kusModel.attributes)?.apply {
            id = kusModel.id
        }
        if (template is KusKbDeflectMessageTemplate) {
            // Every included KB_ARTICLE entry is attached, whichever template it belongs to;
            // articles whose attributes parse to null are dropped.
            template.articles = included
                .filter { it.type == KusModelType.KB_ARTICLE }
                .mapNotNull {
                    kusArticleAdapter.fromJsonValue(it.attributes)?.apply {
                        id = it.id
                    }
                }
        }
        return template
    }
}
