package com.dranebex.core.repository.chat

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.utils.log.KusLog
import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/*
 * The work behind KusChatMessageRepositoryImpl's calls; each runs on the caller's dispatcher.
 */

/** Oldest first by creation time, then by PubNub timetoken and id for messages of the same moment. */
internal val messageComparator: Comparator<KusChatMessage> =
    compareBy<KusChatMessage>({ it.createdAt }, { it.pubnubTimetoken ?: 0L }, { it.id })

/** PubNub timetokens count 100 ns steps; the callers' times are epoch milliseconds. */
private const val TIMETOKENS_PER_MILLISECOND = 10_000L

/**
 * Recent messages of a conversation from its PubNub channel, older than startTimeToken (epoch
 * milliseconds) when given. Without realtime history (PubNub not set up) the page is empty, so
 * callers go on to the server's history.
 */
internal suspend fun fetchChatMessagesIo(
    conversationId: String,
    repository: KusChatMessageRepositoryImpl,
    startTimeToken: Long?,
): KusResult<List<Any>> {
    val conversation = repository.conversationRepository.getConversation(conversationId)
    // An unknown conversation is an Error, unlike missing realtime history, which is an empty
    // page.
    if (conversation !is KusResult.Success) {
        val message = "Error while fetching chat messages. Conversation with id $conversationId not found"
        KusLog.kusLogError(message)
        return KusResult.Error(KusApplicationException(message))
    }
    // A conversation without a conversation channel yields an empty page and never touches PubNub.
    val channelName = conversation.data.channelInfo.data.channels
        .find { it.type == KusChannelType.CONVERSATION.value }?.name
        ?: return KusResult.Success(emptyList())

    repository.pubnubService.checkOrSubscribe()
    val history = repository.pubnubService.getChatHistory(
        channelName,
        startTimeToken?.let { it * TIMETOKENS_PER_MILLISECOND }
    )
    // Any history failure becomes an empty Success, never an Error.
    if (history !is KusResult.Success) {
        KusLog.kusLogDebug("No realtime history for conversation $conversationId")
        return KusResult.Success(emptyList())
    }
    // Only fetch items carry a timetoken. Raw JSON entries get none, and entries of any other type
    // are dropped.
    val items = history.data.mapNotNull { entry ->
        when (entry) {
            is PNFetchMessageItem -> readHistoryEntry(entry.message, entry.timetoken)
            is JsonElement -> readHistoryEntry(entry, null)
            else -> null
        }
    }
    return repository.sortAndReturnMessages(items, conversationId)
}

/**
 * A stored PubNub event: a satisfaction survey or a chat message.
 */
private fun readHistoryEntry(entry: JsonElement, timetoken: Long?): Any? {
    // A non-object entry or a missing data/type yields a null type and is read as a chat message.
    val type = try {
        entry.asJsonObject.getAsJsonObject("data")?.get("type")?.asString
    } catch (e: Exception) {
        null
    }
    return if (type == "satisfaction_response") {
        try {
            KusServiceLocator.moshi.adapter(KusSatisfaction::class.java).fromJson(entry.toString())
                ?.apply { this.timetoken = timetoken ?: 0L }
        } catch (e: Exception) {
            KusLog.kusLogError("Error converting stored satisfaction", e)
            null
        }
    } else {
        // Entries that do not parse as a message return null and are dropped by mapNotNull.
        entry.asChatMessage()?.apply { pubnubTimetoken = timetoken }
    }
}

/**
 * Fills in what the message itself does not carry: its conversation, the agent who sent it and
 * the details of its attachments.
 */
internal suspend fun transformMessageIo(
    chatMessage: KusChatMessage,
    repository: KusChatMessageRepositoryImpl,
    conversationId: String,
): KusResult<KusChatMessage> = try {
    // Always overwritten with the given id, whatever the message carried.
    chatMessage.conversationId = conversationId
    // Only agent messages without a sender get a lookup. Customer messages are left as they are.
    if (chatMessage.sentByUser == null && chatMessage.direction == KusChatMessageDirection.AGENT) {
        chatMessage.sentByUser = repository.getSentByUser(chatMessage)
    }
    // Existing attachments are not refetched. Lookups that return null are dropped, so a message
    // can end up with fewer attachments than ids.
    if (chatMessage.attachmentIds.isNotEmpty() && chatMessage.attachments.isNullOrEmpty()) {
        chatMessage.attachments = chatMessage.attachmentIds.mapNotNull {
            repository.fetchAttachmentDetails(chatMessage.id, it)
        }
    }
    KusResult.Success(chatMessage)
} catch (e: Exception) {
    KusLog.kusLogError("Error while transforming chat message ${chatMessage.id}", e)
    KusResult.Error(e)
}

internal suspend fun getSentByUserIo(chatMessage: KusChatMessage, repository: KusChatMessageRepositoryImpl): KusUser? =
    chatMessage.sentById?.let { repository.userRepository.getUser(it).dataOrNull }

/**
 * Creates each attachment on the server, uploads its file to the place the server names and keeps
 * its details, so messages that refer to it need no lookup. Stops at the first failure.
 */
internal suspend fun uploadAttachmentsIo(
    attachments: List<KusUploadAttachment>,
    repository: KusChatMessageRepositoryImpl,
): KusResult<List<KusChatAttachment>> = try {
    // Runs one by one. When a later attachment fails, earlier ones stay created on the server and
    // in localAttachmentDetails even though the result is an Error.
    val uploaded = attachments.map { upload ->
        val attachment = repository.service.postChatAttachment(
            KusChatAttachmentNetworkPostBody(upload.name, upload.contentType, upload.contentLength)
        ) ?: throw KusApplicationException("Error while creating attachment ${upload.name}")
        // No file is sent when the server returns no upload target.
        attachment.upload?.let { repository.uploadAttachmentOnS3(upload, it) }
        // A blank link falls back to the local file URI when one is given.
        if (attachment.link.isBlank() && upload.localFileUri != null) attachment.link = upload.localFileUri
        repository.localAttachmentDetails.add(attachment)
        attachment
    }
    KusResult.Success(uploaded)
} catch (e: Exception) {
    KusLog.kusLogError("Error while uploading attachments", e)
    KusResult.Error(e)
}

/**
 * A form upload: the fields the server gave, then the file itself.
 */
internal suspend fun uploadAttachmentOnS3Io(
    uploadMeta: KusChatAttachmentMeta,
    attachment: KusUploadAttachment,
    repository: KusChatMessageRepositoryImpl,
): Response<Unit> {
    // Each field goes as a plain part with no media type.
    val params: Map<String, RequestBody> = uploadMeta.fields.mapValues { (_, value) -> value.toRequestBody(null) }
    val file = MultipartBody.Part.createFormData(
        "file",
        attachment.name,
        attachment.fileBytes.toRequestBody(attachment.contentType.toMediaTypeOrNull())
    )
    val response = repository.service.uploadAttachmentOnS3(uploadMeta.url, params, file)
    // A non-2xx response throws, so the caller's catch stops the whole batch.
    if (!response.isSuccessful) {
        throw KusApplicationException("Upload of ${attachment.name} failed with HTTP ${response.code()}")
    }
    return response
}

/**
 * Sends a customer message with already uploaded attachments and returns it as the server stored
 * it, with its details filled in.
 */
internal suspend fun sendMessageWithAttachmentIo(
    message: String,
    attachments: List<KusChatAttachment>,
    repository: KusChatMessageRepositoryImpl,
    payload: String,
    lastDeflectionData: KusKbLastDeflectionData?,
    conversationId: String,
): KusResult<KusChatMessage> {
    // A blank message with attachments, or text without them, is allowed. Only both empty is
    // refused, and that happens before any request.
    if (message.isBlank() && attachments.isEmpty()) {
        return KusResult.Error(KusApplicationException("Error sending message. Message and attachments are empty"))
    }
    return try {
        val sent = repository.postMessage(
            message,
            payload,
            lastDeflectionData,
            attachments.map { it.id },
            conversationId
        ) ?: return KusResult.Error(KusApplicationException("Error sending message. Empty response"))
        // Keeps only the uploaded attachments the server echoed back. If none match, attachments
        // is null rather than an empty list.
        if (sent.attachmentIds.isNotEmpty()) {
            sent.attachments = attachments.filter { it.id in sent.attachmentIds }.ifEmpty { null }
        }
        // Fills in the sender and conversation as for received messages.
        repository.transformMessage(conversationId, sent)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while sending message", e)
        KusResult.Error(e)
    }
}
