/*
 * Turns documents that have data, included and relationships sections into chat messages and
 * attachments for Moshi, which picks the @FromJson method whose return type matches the requested
 * type and passes in the delegate adapters as parameters. Each entry point first captures the
 * whole payload as a string through a peeked reader, and only then lets the base-model adapter
 * consume the real reader. Chat message entries go through convertToChatMessage, which copies ids
 * from the entry onto the parsed attributes and, when a template relationship resolves in
 * included, builds the template with convertToTemplate. A wrong document type or missing data is
 * logged locally and remotely, and the method returns null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusChatMessageJsonAdapter {

    @FromJson
    fun fromJson(
        reader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
    ): List<KusChatMessage?>? {
        // peekJson reads ahead without consuming, so the next line can still parse the same
        // document; the captured value is re-serialized into the rawJson string that each
        // converted message stores.
        val rawJson = jsonObjectAdapter.toJson(reader.peekJson().readJsonValue())
        val arrayBaseModel = kusArrayBaseModelAdapter.fromJson(reader)
        // A missing data array makes the whole result null and is logged below, while an empty
        // array gives an empty list.
        return arrayBaseModel?.data?.let { modelArray ->
            val chatMessageList = mutableListOf<KusChatMessage?>()
            for (model in modelArray) {
                // Entries of any other type are skipped without logging, so the list can be
                // shorter than data.
                if (model.type == KusModelType.CHAT_MESSAGE) {
                    // Failures are caught per entry: with three chat_message entries where the
                    // second throws, the list holds the first and third.
                    try {
                        // Every message receives the same rawJson, which is the text of the whole
                        // response and not of its own entry.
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
                            KusChatMessageJsonAdapter::class.toString(),
                            "Error in conversion of List of KusChatMessage",
                            e
                        )
                        KusLog.kusLogError("Error in conversion of chat message object", e)
                    }
                }
            }
            chatMessageList
        } ?: run {
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        }
    }

    @FromJson
    fun fromJson(
        reader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusChatMessage? {
        val rawJson = jsonObjectAdapter.toJson(reader.peekJson().readJsonValue())
        val objectBaseModel = kusObjectBaseModelAdapter.fromJson(reader)
        // Without a document wrapper the json is read as a plain chat message
        val model = objectBaseModel?.data ?: return kusChatMessageAdapter.fromJson(rawJson)
        return when (model.type) {
            KusModelType.CHAT_MESSAGE -> {
                convertToChatMessage(
                   model,
                   objectBaseModel.included,
                    kusChatMessageAdapter,
                    kusMessageTemplateAdapter,
                    kusArticleAdapter,
                   rawJson
                )
            }
            // Satisfaction responses can arrive here; they give null with only a debug log, not an
            // error.
            KusModelType.SATISFACTION_RESPONSE -> {
                KusLog.kusLogDebug("Skipping conversion of satisfaction response json in ChatMessageJsonAdapter")
                null
            }
            else -> {
                KusRemoteLog.logError(
                    KusChatMessageJsonAdapter::class.toString(),
                    "Expected Document type is: chat_message. " +
                        "Returned Document type is: ${model.type}"
                )
                KusLog.kusLogError("Error in conversion of KusChatMessage object. " +
                    "Expected Document type is: chat_message. " +
                    "Returned Document type is: ${model.type}"
                )
                null
            }
        }
    }

    /**
     * Parses the entry's attributes into a message, then sets id, rawJson, sender id and
     * attachment ids from the entry itself; returns null when the attributes parse to null.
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
            // attachmentIds is left unchanged when there is no attachments relationship, and
            // becomes an empty list when the relationship has no entries.
            kusModel.relationships?.attachments?.let { relationship ->
                attachmentIds = relationship.data.map {
                    it.id
                }.toList()
            }
            val templateId = kusModel.relationships?.template?.data?.id
            // A template is looked up only when both the relationship id and the included list
            // exist; a match needs type TEMPLATE and the same id.
            if (templateId != null && included != null) {
                // Because apply is inline, this return leaves convertToChatMessage with the
                // message as built so far, so template stays unset when no included entry matches.
                val templateModel = included.find { it.type == KusModelType.TEMPLATE && it.id == templateId} ?: return this
                template = convertToTemplate(templateModel, kusMessageTemplateAdapter, kusArticleAdapter, included)
            }
        }
    }

    /**
     * Builds a template from an included entry, and adds articles only for the knowledge-base
     * deflect subtype.
     */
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
            // Articles come from every KB_ARTICLE entry in included, not only from those linked to
            // this template; entries whose attributes parse to null are dropped.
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

    /**
     * Attachments follow the same peek-then-parse order. The result is null when data is missing,
     * when its type is not attachment, or when its attributes parse to null, and only the first
     * two cases are logged.
     */
    @FromJson
    fun fromJson(
        reader: JsonReader,
        kusChatAttachmentAdapter: JsonAdapter<KusChatAttachment>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusChatAttachment? {
        val rawJson = jsonObjectAdapter.toJson(reader.peekJson().readJsonValue())
        val objectBaseModel = kusObjectBaseModelAdapter.fromJson(reader)
        val model = objectBaseModel?.data
        return if (model != null && model.type == KusModelType.ATTACHMENT) {
            kusChatAttachmentAdapter.fromJsonValue(model.attributes)?.apply {
                id = model.id
                this.rawJson = rawJson
                // A missing related link becomes empty text, so link is set to a string rather
                // than null.
                link = model.links?.related ?: ""
            }
        } else {
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Expected Document type is: attachment. " +
                        "Returned Document type is: ${model?.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of KusChatAttachment object. " +
                    "Expected Document type is: attachment. " +
                    "Returned Document type is: ${model?.type}"
            )
            null
        }
    }
}
