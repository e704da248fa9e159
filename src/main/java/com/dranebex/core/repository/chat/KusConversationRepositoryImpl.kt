/*
 * Keeps the customer's conversations in memory by id, together with per-conversation unread
 * counts. It publishes two LiveData views of that state: the total unread count, and the ids of
 * conversations for which isConversationClosed and isConversationDeleted are both false. Server
 * calls go through the client chat API on the IO dispatcher, with exceptions and null bodies
 * turned into KusResult.Error, and PubNub carries read receipts, satisfaction updates and unread
 * counts. Fetched conversations pass through transformConversation before addOrReplace stores
 * them, and every change to either map ends in publish so observers see the new totals.
 */
package com.dranebex.core.repository.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.utils.log.KusLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusConversationRepositoryImpl(
    private val clientChatService: KusClientChatApi,
    private val pubnubService: KusPubnubApi,
    private val userRepository: KusUserRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusConversationRepository {
    /**
     * Keyed by conversation id; entries are replaced whole, never merged.
     */
    private val conversations = ConcurrentHashMap<String, KusConversation>()
    /**
     * Holds only conversations with at least one unread message: increments start at 1, resets and
     * deletions remove the entry, and refreshes drop zero counts. publish sums these values, so a
     * missing key means zero.
     */
    private val unreadCounts = ConcurrentHashMap<String, Int>()
    private val unreadCount = MutableLiveData(0)
    private val activeConversationIds = MutableLiveData<Set<String>>(emptySet())

    override suspend fun createConversation(
        title: String?,
        brandId: String?,
        attributes: Map<String, Any>?,
    ): KusResult<KusConversation> = withContext(ioDispatcher) {
        try {
            // The created conversation is stored as returned, without transformConversation, so
            // agents and unread count are not added here.
            val conversation = clientChatService.createConversation(KusConversationCreateNetworkPostBody(title, brandId, attributes))
                ?: return@withContext KusResult.Error(KusApplicationException("Error while creating conversation"))
            addOrReplace(conversation)
            KusResult.Success(conversation)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while creating conversation", e)
            KusResult.Error(e)
        }
    }

    /**
     * A kept conversation is returned as is, without contacting the server or transforming it
     * again.
     */
    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        conversations[conversationId]?.let { KusResult.Success(it) } ?: fetchConversation(conversationId)

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        withContext(ioDispatcher) {
            try {
                val conversation = clientChatService.getConversationById(conversationId)
                    ?: return@withContext KusResult.Error(
                        KusApplicationException("Conversation with id $conversationId not found")
                    )
                val transformed = transformConversation(conversation)
                addOrReplace(transformed)
                KusResult.Success(transformed)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching conversation $conversationId", e)
                KusResult.Error(e)
            }
        }

    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation?>> =
        withContext(ioDispatcher) {
            try {
                // When settings cannot be loaded, dataOrNull is null, so the flag is false and all
                // conversations are fetched.
                val noHistory = chatSettingRepository.getChatSettings().dataOrNull?.noHistory == true
                val found = if (noHistory) {
                    clientChatService.getActiveConversations(page = page, pageSize = pageSize)
                } else {
                    clientChatService.getAllConversations(page, pageSize)
                }
                // Null entries keep their place in the returned page but are not stored.
                val transformed = found.map { conversation -> conversation?.let { transformConversation(it) } }
                transformed.filterNotNull().forEach { addOrReplace(it) }
                KusResult.Success(transformed)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching conversations", e)
                KusResult.Error(e)
            }
        }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation?> =
        withContext(ioDispatcher) {
            try {
                // A null response yields Success(null) and leaves the kept conversation unchanged.
                val ended = clientChatService.endConversation(conversationId, KusConversationEndNetworkPostBody())
                    ?.let { transformConversation(it) }
                ended?.let { markConversationEnded(it) }
                KusResult.Success(ended)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while ending conversation $conversationId", e)
                KusResult.Error(e)
            }
        }

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>,
    ): KusResult<Boolean?> = withContext(ioDispatcher) {
        try {
            clientChatService.describeConversation(conversationId, KusConversationDescribeNetworkPostBody(customAttributes))
            KusResult.Success(true)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while describing conversation $conversationId", e)
            KusResult.Error(e)
        }
    }

    /**
     * Reopening is only a fresh fetch, which replaces the kept entry with the server's current
     * state.
     */
    override suspend fun reopenConversation(conversationId: String): KusResult<KusConversation> =
        fetchConversation(conversationId)

    override suspend fun markRead(conversationId: String, messageIds: List<String>): KusResult<Boolean> =
        withContext(ioDispatcher) {
            try {
                if (messageIds.isNotEmpty()) {
                    // The server takes the ids as one comma-joined string, e.g. ["a", "b"] becomes
                    // "a,b". An empty list skips the call but still clears the unread count below.
                    clientChatService.markAsRead(conversationId, messageIds.joinToString(","))
                }
                // getConversation may fetch the conversation if it is not kept; without a
                // conversation-type channel no receipt is published.
                val channel = getConversation(conversationId).dataOrNull?.channelName(KusChannelType.CONVERSATION)
                // replaceRange swaps the first three characters for the prefix, e.g. a channel
                // "abc-42" becomes "ext-meta-42". A name shorter than three characters throws,
                // which ends in the catch below.
                if (channel != null) {
                    // Receipts go to the conversation's meta channel, named like the service names it.
                    pubnubService.storeReadReceipt(channel.replaceRange(0, 3, "ext-meta"))
                }
                resetUnreadCount(conversationId)
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking messages read in $conversationId", e)
                KusResult.Error(e)
            }
        }

    override suspend fun getSatisfactionForm(conversationId: String): KusResult<KusSatisfaction> =
        withContext(ioDispatcher) {
            try {
                val satisfaction = clientChatService.getSatisfactionForm(conversationId)
                if (satisfaction.conversationId == null) satisfaction.conversationId = conversationId
                KusResult.Success(satisfaction)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching the satisfaction form of $conversationId", e)
                KusResult.Error(e)
            }
        }

    override suspend fun submitSatisfaction(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction> = withContext(ioDispatcher) {
        try {
            val satisfaction = clientChatService.submitSatisfactionForm(conversationSatisfactionId, response)
            if (satisfaction.conversationId == null) satisfaction.conversationId = conversationId
            // The rating is shared only when the conversation has a conversation-type channel;
            // otherwise the server submission alone stands and Success is still returned.
            getConversation(conversationId).dataOrNull?.channelName(KusChannelType.CONVERSATION)?.let {
                pubnubService.addSatisfactionRating(satisfaction, it)
            }
            KusResult.Success(satisfaction)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while submitting satisfaction $conversationSatisfactionId", e)
            KusResult.Error(e)
        }
    }

    private fun KusConversation.channelName(type: KusChannelType): String? =
        channelInfo.data.channels.find { it.type == type.value }?.name

    override suspend fun transformConversation(conversation: KusConversation): KusConversation {
        // Responder ids whose lookup fails are dropped, and the rest are appended to users; users
        // is left untouched when none resolve.
        val agents = conversation.responders.orEmpty().mapNotNull { userRepository.getUser(it).dataOrNull }
        if (agents.isNotEmpty()) {
            conversation.users = conversation.users.orEmpty() + agents
        }
        // Only a kept count overrides the conversation's own unreadMessageCount; with no entry,
        // the value from the server stays.
        unreadCounts[conversation.id]?.let { conversation.unreadMessageCount = it }
        return conversation
    }

    override suspend fun addOrReplace(conversation: KusConversation) {
        // Conversations with a blank id are neither stored nor published.
        if (conversation.id.isBlank()) return
        conversations[conversation.id] = conversation
        publish()
    }

    override suspend fun markConversationEnded(conversation: KusConversation) {
        // lockedAt is set to the current epoch milliseconds only when the conversation does not
        // already count as closed, so an existing close time is kept.
        if (!conversation.isConversationClosed) conversation.lockedAt = System.currentTimeMillis()
        addOrReplace(conversation)
    }

    override suspend fun markConversationDeleted(conversation: KusConversation) {
        conversation.isDeleted = true
        // Removing the count makes the published total drop, although the conversation's own
        // unreadMessageCount is left as it was.
        unreadCounts.remove(conversation.id)
        addOrReplace(conversation)
    }

    override fun incrementUnreadCountInMap(conversationId: String): Int {
        // merge starts an absent id at 1 and adds 1 otherwise, e.g. 2 becomes 3; the kept
        // conversation, if any, mirrors the new count.
        val count = unreadCounts.merge(conversationId, 1, Int::plus) ?: 1
        conversations[conversationId]?.unreadMessageCount = count
        publish()
        return count
    }

    override fun resetUnreadCount(conversationId: String) {
        unreadCounts.remove(conversationId)
        conversations[conversationId]?.unreadMessageCount = 0
        publish()
    }

    override suspend fun refreshUnreadCounts() {
        // A null map from PubNub leaves all counts as they are.
        val counts = pubnubService.fetchUnreadCountMap() ?: return
        unreadCounts.clear()
        unreadCounts.putAll(counts.filterValues { it > 0 })
        // Every kept conversation is set to its new count, and one missing from the map goes to 0.
        conversations.values.forEach { it.unreadMessageCount = unreadCounts[it.id] ?: 0 }
        publish()
    }

    override fun observeUnreadCount(): LiveData<Int> = unreadCount

    override fun observeActiveConversationIds(): LiveData<Set<String>> = activeConversationIds

    private fun publish() {
        // postValue may be called from any thread; values posted before the main thread delivers
        // them collapse into the last one.
        unreadCount.postValue(unreadCounts.values.sum())
        activeConversationIds.postValue(
            conversations.values.filter { !it.isConversationClosed && !it.isConversationDeleted }.map { it.id }.toSet()
        )
    }

    /**
     * Leaves observers with a zero unread total and an empty set of active ids.
     */
    override fun clear() {
        conversations.clear()
        unreadCounts.clear()
        publish()
    }
}
