/*
 * Fetches, reshapes and sends chat messages, uploads attachments, and publishes typing and
 * delivery signals for a conversation. Each public method first switches to the injected I/O
 * dispatcher, then either calls the REST service and the pubsub service directly or passes this
 * instance to an *Io helper function. Fetch paths check that the conversation exists through the
 * conversation repository, then pass the raw list to sortAndReturnMessages, which transforms and
 * orders the messages. Typing and delivery paths resolve a channel name from the conversation's
 * channel info before publishing. Most failures are logged and returned as KusResult.Error rather
 * than thrown.
 */
package com.dranebex.core.repository.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * localAttachmentDetails is a mutable cache of attachments: fetchAttachmentDetails reads it and
 * clear empties it. ioDispatcher defaults to Dispatchers.IO and is the context every suspend
 * method here runs on.
 */
internal class KusChatMessageRepositoryImpl(
    private val moshi: Moshi,
    internal val service: KusClientChatApi,
    internal val pubnubService: KusPubnubApi,
    internal val conversationRepository: KusConversationRepository,
    internal val userRepository: KusUserRepository,
    internal var localAttachmentDetails: HashSet<KusChatAttachment> = HashSet(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatMessageRepository {
    /**
     * page and pageSize are accepted but not passed on; only conversationId, startTimeToken and
     * this instance reach fetchChatMessagesIo.
     */
    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ) = withContext(ioDispatcher) {
        fetchChatMessagesIo(conversationId, this@KusChatMessageRepositoryImpl, startTimeToken)
    }

    override suspend fun fetchChatMessagesBeforeTimestamp(
        conversationId: String,
        timestamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        try {
            // First check if conversation exists
            when (conversationRepository.getConversation(conversationId)) {
                is KusResult.Success -> {
                    // A null timestamp stays null and is passed through as is. Otherwise the epoch
                    // millis are formatted as an ISO 8601 UTC string, so 0L becomes
                    // "1970-01-01T00:00:00Z".
                    val isoDate = timestamp?.let { 
                        ISO8601Utils.format(Date(it))
                    }
                    
                    val response = service.getChatMessagesBeforeTimestamp(
                        conversationId, 
                        isoDate,
                        pageSize
                    )
                    
                    // If response.data is null, the !! throws, the catch below logs it, and it is
                    // returned as KusResult.Error.
                    sortAndReturnMessages(response.data!!, conversationId)
                }
                else -> {
                    val message = "Error while fetching chat messages. Conversation with id $conversationId not found"
                    KusLog.kusLogError(message)
                    KusResult.Error(KusApplicationException(message))
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching chat messages", e)
            KusResult.Error(e)
        }
    }

    override suspend fun fetchHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> = withContext(ioDispatcher) {
        try {
            // This follows the same existence check and error shape as
            // fetchChatMessagesBeforeTimestamp, but pages by page number instead of by timestamp.
            when (conversationRepository.getConversation(conversationId)) {
                is KusResult.Success -> {
                    val chatMessages = service.getHistoricChatMessages(conversationId, page, pageSize)
                    sortAndReturnMessages(chatMessages.data!!, conversationId)
                }
                else -> {
                    val message =
                        "Error while fetching chat messages. Conversation with id $conversationId not found"
                    KusLog.kusLogError(message)
                    KusResult.Error(KusApplicationException(message))
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching chat messages", e)
            KusResult.Error(e)
        }
    }

    /**
     * Walks the raw list once. Each KusChatMessage is transformed, and any it cannot transform is
     * dropped. The messages are then sorted with messageComparator, and a KusSatisfaction, if
     * present, is appended after them. Items of any other type are discarded. For example,
     * [satisfaction, msgB, msgA] comes back as [msgA, msgB, satisfaction] when the comparator puts
     * msgA first.
     */
    internal suspend fun sortAndReturnMessages(
        response: List<Any>,
        conversationId: String
    ): KusResult.Success<List<Any>> {
        val messages = mutableListOf<KusChatMessage>()
        var satisfaction: KusSatisfaction? = null
        response.forEach {
            (it as? KusChatMessage)?.let { message ->
                val transformedMessage =
                    transformMessage(conversationId, message).dataOrNull
                // dataOrNull is null when the transform failed, so that message is skipped rather
                // than failing the whole page.
                if (transformedMessage != null) {
                    messages.add(transformedMessage)
                }
            }
            // Only one satisfaction is kept. When several appear, a later one overwrites an
            // earlier one.
            if (it is KusSatisfaction) {
                satisfaction = it
            }
        }
        val newMessages = mutableListOf<Any>().apply {
            addAll(messages.sortedWith(messageComparator))
        }
        // The satisfaction is added after sorting, so it always ends up last, whatever the
        // comparator does.
        satisfaction?.let {
            newMessages.add(it)
        }
        return KusResult.Success(newMessages)
    }

    override suspend fun transformMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): KusResult<KusChatMessage> = withContext(ioDispatcher) {
        transformMessageIo(chatMessage, this@KusChatMessageRepositoryImpl, conversationId)
    }

    suspend fun getSentByUser(chatMessage: KusChatMessage) = withContext(ioDispatcher) {
        getSentByUserIo(chatMessage, this@KusChatMessageRepositoryImpl)
    }

    /**
     * The cache is matched by attachment id alone, so messageId matters only on a cache miss, when
     * the network is called. Any exception is logged and gives null.
     */
    suspend fun fetchAttachmentDetails(messageId: String, attachmentId: String) = withContext(ioDispatcher) {
        try {
            localAttachmentDetails.firstOrNull { it.id == attachmentId }?.let {
                // This exits the whole withContext block with the cached attachment, which skips
                // the network call.
                return@withContext it
            }
            service.getAttachmentDetails(messageId, attachmentId)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching chat attachment details", e)
            null
        }
    }

    /**
     * Null attachment ids are removed before the body is built, so ["a", null, "b"] is posted as
     * ["a", "b"].
     */
    suspend fun postMessage(
        message: String,
        payload: String,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attachmentIds: List<String?>,
        conversationId: String
    ) = withContext(ioDispatcher) {
        service.postChatMessage(
            KusChatMessageNetworkPostBody(
                conversationId,
                message,
                payload,
                lastDeflectionData,
                attachmentIds.filterNotNull()
            )
        )
    }

    override suspend fun sendMessageWithAttachment(
        message: String,
        payload: String,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>,
        conversationId: String
    ) = withContext(ioDispatcher) {
        sendMessageWithAttachmentIo(
            message,
            attachments,
            this@KusChatMessageRepositoryImpl,
            payload,
            lastDeflectionData,
            conversationId
        )
    }

    override suspend fun uploadAttachments(attachments: List<KusUploadAttachment>) = withContext(ioDispatcher) {
        uploadAttachmentsIo(attachments, this@KusChatMessageRepositoryImpl)
    }

    /**
     * The trailing Unit makes the method's result Unit, whatever uploadAttachmentOnS3Io returns.
     */
    suspend fun uploadAttachmentOnS3(attachment: KusUploadAttachment, uploadMeta: KusChatAttachmentMeta) = withContext(ioDispatcher) {
        uploadAttachmentOnS3Io(uploadMeta, attachment, this@KusChatMessageRepositoryImpl)
        Unit
    }

    override suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean> = withContext(ioDispatcher) {
        try {
            val conversation = conversationRepository.getConversation(conversationId)
            // A conversation that is missing makes this return early with a logged error, before
            // any channel lookup.
            if (conversation !is KusResult.Success) {
                val message =
                    "Error while sending typing status. Conversation with id $conversationId does not exist"
                KusLog.kusLogError(message)
                return@withContext (KusResult.Error(KusApplicationException(message)))
            }
            // Typing status goes to the SHARED_CONVERSATION channel. A null channel list, or no
            // channel of that type, gives a null name.
            val channelName = conversation.data.channelInfo.data.channels?.find {
                it.type == KusChannelType.SHARED_CONVERSATION.value
            }?.name
            // Unlike the missing-conversation case, this error is returned without being logged.
            if (channelName == null) {
                val message =
                    "Error while sending typing status. Channel name not found in pubnub"
                return@withContext (KusResult.Error(KusApplicationException(message)))
            }
            return@withContext (pubnubService.sendTypingStatus(typingStatus, channelName))
        } catch (e: Exception) {
            val message = "Error while sending typing status "
            KusLog.kusLogError("Error while sending typing status", e)
            // The returned exception carries the fixed prefix followed by the original exception's
            // localized message.
            return@withContext (KusResult.Error(KusApplicationException(message + e.localizedMessage)))
        }
    }

    override suspend fun markAsDelivered(conversationId: String, messages: List<KusChatMessage>) =
        withContext(ioDispatcher) {
            try {
                val conversation = conversationRepository.getConversation(conversationId)
                if (conversation !is KusResult.Success) {
                    val message =
                        "Error while marking message as delivered. Conversation with id $conversationId does not exist"
                    KusLog.kusLogError(message)
                    return@withContext (KusResult.Error(KusApplicationException(message)))
                }
                // Delivery uses the CONVERSATION channel, not the shared one used by
                // sendTypingStatus.
                val channelName = conversation.data.channelInfo.data.channels?.find {
                    it.type == KusChannelType.CONVERSATION.value
                }?.name
                if (channelName == null) {
                    val message =
                        "Error while marking message as delivered. Channel name not found in pubnub"
                    return@withContext (KusResult.Error(KusApplicationException(message)))
                }
                // The REST call runs first, with all marked texts in one comma-joined string:
                // texts "x", "y", "z" are sent as "x,y,z". If it throws, no pubsub delivery is
                // sent and an error is returned.
                service.markAsDelivered(
                    conversationId,
                    messages.joinToString(",") { it.markedMessageText }
                )
                messages.forEach {
                    // A message without a pubnub timetoken is skipped, and the remaining messages
                    // are still marked.
                    pubnubService.markAsDelivered(it.pubnubTimetoken ?: return@forEach, channelName)
                }
                return@withContext (KusResult.Success(true))
            } catch (e: Exception) {
                val message = "Error while marking message as delivered "
                KusLog.kusLogError("Error while marking message as delivered", e)
                return@withContext (KusResult.Error(KusApplicationException(message + e.localizedMessage)))
            }
        }

    /**
     * For every channel, this fetches a pair of conversation id and agent messages that lack a
     * delivery action, then marks those messages in chunks. If the channel list fails, it returns
     * silently. An exception stops the channels still left and is only logged.
     */
    override suspend fun markNewAgentMessagesDelivered() = withContext(ioDispatcher) {
        try {
            val channelNamesResult = pubnubService.fetchAllChannelList()
            if (channelNamesResult !is KusResult.Success) {
                return@withContext
            }
            channelNamesResult.data.forEach {
                // A null pair skips just this channel. Null entries in the message list are
                // filtered out before chunking.
                val messages = pubnubService.fetchMessagesWithoutDeliveryAction(it) ?: return@forEach
                val allAgentMessages = messages.second.orEmpty().filterNotNull()
                // Messages are marked as delivered in batches of 10
                allAgentMessages.chunked(10).forEach { messagesChunk ->
                    markAsDelivered(messages.first, messagesChunk)
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while marking message as delivered on init", e)
        }
    }

    override fun clear() {
        // After this, every fetchAttachmentDetails call goes to the network until the cache is
        // filled again.
        localAttachmentDetails.clear()
    }
}
