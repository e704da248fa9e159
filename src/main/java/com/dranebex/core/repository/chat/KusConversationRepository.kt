package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody

/**
 * The customer's conversations, kept by id with their unread counts.
 */
internal interface KusConversationRepository {
    /**
     * Keeps the created conversation before returning it.
     */
    suspend fun createConversation(
        title: String?,
        brandId: String?,
        attributes: Map<String, Any>?,
    ): KusResult<KusConversation>

    /** The kept conversation, or a fetch when it is not kept. */
    suspend fun getConversation(conversationId: String): KusResult<KusConversation>
    /**
     * Always asks the server and replaces the kept copy.
     */
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>
    /** A page of conversations; only open ones when the org keeps no chat history. */
    suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation?>>
    /**
     * Success may hold null when the server returns nothing. Only a returned conversation is
     * marked ended.
     */
    suspend fun endConversation(conversationId: String): KusResult<KusConversation?>
    /**
     * Success(true) once the server accepts the attributes.
     */
    suspend fun describeConversation(conversationId: String, customAttributes: Map<String, Any?>): KusResult<Boolean?>
    /** Fetches an ended conversation that was opened again and keeps it. */
    suspend fun reopenConversation(conversationId: String): KusResult<KusConversation>

    /**
     * Marks these messages read on the server, publishes a read receipt on the conversation's meta
     * channel and clears its unread count.
     */
    suspend fun markRead(conversationId: String, messageIds: List<String>): KusResult<Boolean>

    /** Asks for the satisfaction survey of an ended conversation. */
    suspend fun getSatisfactionForm(conversationId: String): KusResult<KusSatisfaction>

    /** Submits a rating or answers and shares the updated survey on the conversation's channel. */
    suspend fun submitSatisfaction(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction>

    /** Adds the agents who answered and the unread count. */
    suspend fun transformConversation(conversation: KusConversation): KusConversation
    /**
     * Keeps the conversation by id and updates the observed values. A blank id is ignored.
     */
    suspend fun addOrReplace(conversation: KusConversation)
    /**
     * Stamps lockedAt when not yet closed, then keeps it.
     */
    suspend fun markConversationEnded(conversation: KusConversation)
    /**
     * Flags it deleted and drops its unread count.
     */
    suspend fun markConversationDeleted(conversation: KusConversation)

    /**
     * Adds one unread message and returns the new count for that conversation.
     */
    fun incrementUnreadCountInMap(conversationId: String): Int
    fun resetUnreadCount(conversationId: String)
    /** Reads the unread counts from PubNub again. */
    suspend fun refreshUnreadCounts()

    /**
     * Sum of unread counts over all conversations.
     */
    fun observeUnreadCount(): LiveData<Int>
    /**
     * Ids of kept conversations that are neither closed nor deleted.
     */
    fun observeActiveConversationIds(): LiveData<Set<String>>
    /**
     * Forgets all conversations and counts. Observers then see 0 and an empty set.
     */
    fun clear()
}
