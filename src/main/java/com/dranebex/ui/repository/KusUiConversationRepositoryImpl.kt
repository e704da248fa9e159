/*
 * Keeps a paged list of conversations in step with the chat provider and publishes it through
 * LiveData. Fetches ask the provider for pages of 20 and track the next page number. Creation puts
 * the new conversation at the head of the list. Field updates first look the conversation up in
 * the provider, change it, then pass it through addOrReplace, which may drop it instead of storing
 * it. All suspend work runs on the injected dispatcher.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.utils.extensions.addOrReplace
import com.dranebex.ui.utils.extensions.addToStart
import com.dranebex.ui.utils.extensions.remove
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The LiveData is a constructor parameter, so a caller may pass one that already holds a list.
 */
internal class KusUiConversationRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _conversationList: MutableLiveData<KusResult<List<KusConversation>>> = MutableLiveData(),
) : KusUiConversationRepository {

    /**
     * Set to false once a page comes back empty; only a refresh or clear turns it back on.
     */
    private var morePagesToFetch: Boolean = true
    /**
     * The 1-based number of the next page to request when paging forward.
     */
    private var pageToFetch: Int = 1

    override fun observeConversations(): LiveData<KusResult<List<KusConversation>>> {
        return _conversationList
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String?>?,
        attachments: List<KusUploadAttachment?>?,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String?, Any?>?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> =
        withContext(defaultDispatcher) {
            // Null messages and attachments are dropped, and attribute entries with a null key or
            // value are left out, so {a=1, b=null} becomes {a=1}; a null attributes map stays
            // null.
            val results = chatProvider.createConversation(
                title,
                messages.orEmpty().filterNotNull(),
                attachments.orEmpty().filterNotNull(),
                messageAction,
                lastDeflectionData,
                attributes?.entries?.mapNotNull { (k, v) -> if (k != null && v != null) k to v else null }?.toMap()
            )

            // Only a successful creation touches the list; an error or loading result is returned
            // to the caller as is.
            if (results is KusResult.Success) {
                _conversationList.addToStart(results.data.first)
            }

            results
        }

    override suspend fun fetchConversations(isRefreshing: Boolean) {
        withContext(defaultDispatcher) {
            // A refresh always runs, but paging forward stops after an empty page has been seen.
            if (!isRefreshing && !morePagesToFetch) return@withContext

            val result = chatProvider.fetchConversations(if (isRefreshing) 1 else pageToFetch, 20)
            if (result is KusResult.Success) {
                // A refresh resets paging, and the increment below then moves it past page 1: a
                // refresh returning 20 items leaves pageToFetch at 2. If page 3 later comes back
                // empty, pageToFetch stays at 3 and paging stops.
                if (isRefreshing) {
                    pageToFetch = 1
                    morePagesToFetch = true
                }
                // an empty page means the end of the list
                if (result.data.isEmpty()) {
                    morePagesToFetch = false
                } else {
                    pageToFetch++
                }
                // A refresh replaces the list, while a forward page is appended to the current
                // data, or starts a new list when there is none.
                val current = if (isRefreshing) emptyList() else _conversationList.value?.dataOrNull ?: emptyList()
                _conversationList.postValue(KusResult.Success(current + result.data.filterNotNull()))
            }
        }
    }

    override suspend fun addOrReplace(conversation: KusConversation) {
        withContext(defaultDispatcher) {
            // The setting is read from the provider on each call, and failed or missing settings
            // count as off.
            val isNoHistory =
                (chatProvider.getChatSettings().dataOrNull as KusChatSetting?)?.noHistory == true

            // if no history setting is on and the conversation has been closed,
            // we remove it from conversation list
            if (isNoHistory && conversation.isConversationClosed && conversation.unreadMessageCount == 0) {
                _conversationList.remove(conversation)
            } else {
                _conversationList.addOrReplace(conversation)
            }
        }
    }

    /**
     * Users are held as a set, so adding an agent already present leaves one entry. The lookup
     * result is returned, errors included.
     */
    override suspend fun addAgent(conversationId: String, agent: KusUser) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                val agents = result.data.users?.toMutableSet() ?: mutableSetOf()
                agents.add(agent)
                result.data.users = agents
                addOrReplace(result.data)
            }

            result
        }

    /**
     * Sets the field on the conversation the provider returned, then stores it through
     * addOrReplace. A failed lookup leaves the list unchanged.
     */
    override suspend fun updateUnreadCount(conversationId: String, unreadCount: Int) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                result.data.unreadMessageCount = unreadCount
                addOrReplace(result.data)
            }
        }

    override suspend fun updatePreview(conversationId: String, preview: KusConversationPreview) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                result.data.preview = preview
                addOrReplace(result.data)
            }
        }

    override suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long) =
        withContext(defaultDispatcher) {
            val result = getConversation(conversationId)
            if (result is KusResult.Success) {
                result.data.lastMessageAt = lastMessageAt
                addOrReplace(result.data)
            }
        }

    override suspend fun onConversationMerged(source: KusConversation, target: KusConversation) =
        withContext(defaultDispatcher) {
            // Refresh the whole conversation list; source and target are not used
            fetchConversations(true)
        }

    /**
     * Resets paging so the next forward fetch asks for page 1, and publishes an empty successful
     * list.
     */
    override fun clear() {
        pageToFetch = 1
        morePagesToFetch = true
        _conversationList.postValue(KusResult.Success(emptyList()))
    }

    /**
     * A success with null data becomes an error naming the id. Errors keep their exception, and
     * loading passes through.
     */
    private suspend fun getConversation(conversationId: String): KusResult<KusConversation> {
        // get conversation from provider
        return when (val result = chatProvider.getConversation(conversationId)) {
            is KusResult.Success -> result.data?.let { KusResult.Success(it) }
                ?: KusResult.Error(IllegalStateException("Conversation $conversationId not found"))
            is KusResult.Error -> KusResult.Error(result.exception)
            KusResult.Loading -> KusResult.Loading
        }
    }

}
