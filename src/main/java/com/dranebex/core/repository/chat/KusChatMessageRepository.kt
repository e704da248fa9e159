/*
 * Declares the chat-message operations: paged and time-bounded history loading, typing and
 * delivery signals, message transformation, and attachment upload and sending, each reporting its
 * result as a KusResult.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment

internal interface KusChatMessageRepository {
    fun clear()
    /**
     * Pages by number and size; startTimeToken is optional and defaults to null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null
    ): KusResult<List<Any>>

    /**
     * Takes a nullable timestamp in place of a page number.
     */
    suspend fun fetchChatMessagesBeforeTimestamp(
        conversationId: String,
        timestamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>>

    suspend fun fetchHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>>

    suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean>

    suspend fun markAsDelivered(
        conversationId: String,
        messages: List<KusChatMessage>
    ): KusResult<Boolean>

    suspend fun markNewAgentMessagesDelivered()

    suspend fun transformMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): KusResult<KusChatMessage>

    /**
     * The returned attachments are what sendMessageWithAttachment takes, so uploads come before
     * sending.
     */
    suspend fun uploadAttachments(
        attachments: List<KusUploadAttachment>
    ): KusResult<List<KusChatAttachment>>

    /**
     * Sends text with a separate payload string and optional deflection data in the given
     * conversation.
     */
    suspend fun sendMessageWithAttachment(
        message: String,
        payload: String,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>,
        conversationId: String
    ): KusResult<KusChatMessage>
}
