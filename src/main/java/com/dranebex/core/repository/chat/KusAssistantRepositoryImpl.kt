/*
 * Loads a chat assistant from the chat API and posts messages to it, keeping the last successful
 * load in memory. getAssistant returns that cached result or falls back to fetchAssistant, which
 * always calls the server and replaces the cache on success. postAssistantMessage goes through
 * getAssistant to get the assistant before it builds its request, and clear empties the cache so
 * the next lookup fetches again. Network calls run on the IO dispatcher, and their exceptions come
 * back as KusResult.Error.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusAssistantRepositoryImpl(
    private val service: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : KusAssistantRepository {

    /**
     * Holds only Success results; a failed fetch is not stored, so a later getAssistant tries the
     * server again.
     */
    private var assistant: KusResult<KusAssistant>? = null

    override suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> {
        return assistant ?: fetchAssistant(assistantId, null)
    }

    override suspend fun fetchAssistant(assistantId: String, dialogId: String?): KusResult<KusAssistant> {
        return withContext(ioDispatcher) {
            try {
                KusLog.kusLogDebug("Fetching Chat Assistant from server")
                val body = KusAssistantInitNetworkPostBody(assistantId, dialogId)
                val fetchedAssistant = service.getAssistant(body)
                val result = KusResult.Success(fetchedAssistant)
                assistant = result
                result
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching Chat Assistant from server", exception)
                KusResult.Error(exception)
            }
        }
    }

    override suspend fun postAssistantMessage(
        body: String,
        messageAction: KusMessageAction?,
        conversationId: String,
        assistantId: String,
        isInitialMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>?
    ): KusResult<KusChatMessage> {
        if (body.isBlank() && conversationId.isEmpty()) {
            throw KusApplicationException("Error sending assistant message. ConversationId or Message cannot be null or empty")
        }
        // When the lookup yields no data, this returns an Error naming the id instead of throwing.
        val assistantModel = this.getAssistant(assistantId).dataOrNull
            ?: return KusResult.Error(
                KusApplicationException("Error while sending message to Assistant - Assitant with id $assistantId not found")
            )

        // A message action overrides the typed text: an action with display text "Yes" and value
        // "y1" sends body "Yes" and payload "y1", while no action sends the body as typed with a
        // null payload.
        val actualMessage = messageAction?.displayText ?: body
        val actualPayload = messageAction?.value

        // The assistant id, dialog, node and initial messages are sent only with the first
        // message; attachments are sent as their ids only.
        val payload = KusAssistantMessageNetworkPostBody(
            id = if (isInitialMessage) assistantModel.id else null,
            dialog = if (isInitialMessage) assistantModel.dialog else null,
            node = if (isInitialMessage) assistantModel.node else null,
            initialMessages = if (isInitialMessage) assistantModel.getInitialMessages() else null,
            conversationId = conversationId,
            body = actualMessage,
            lastDeflectionData = lastDeflectionData,
            payload = actualPayload,
            attachments = attachments?.map { it.id }?.toList(),
        )
        return withContext(ioDispatcher) {
            try {
                KusResult.Success(service.postAssistantMessage(payload))
            } catch (exception: Exception) {
                KusResult.Error(exception)
            }
        }
    }

    /**
     * Dropping the cache makes the next getAssistant fetch from the server.
     */
    override fun clear() {
        assistant = null
    }
}
