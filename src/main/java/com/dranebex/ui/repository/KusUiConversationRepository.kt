/*
 * Declares the UI-facing contract for the conversation list. It covers observing and fetching the
 * list and applying per-conversation updates to previews, last-message time, unread counts, agents
 * and merges. Apart from addOrReplace, which takes a whole conversation, each update is keyed by a
 * conversation id string.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser

interface KusUiConversationRepository {

    /**
     * Unlike the chat repository's observers, both the LiveData and its list are non-null here.
     */
    fun observeConversations(): LiveData<KusResult<List<KusConversation>>>

    /**
     * isRefreshing defaults to false, so a plain call is a non-refresh fetch.
     */
    suspend fun fetchConversations(isRefreshing: Boolean = false)

    suspend fun addAgent(
        conversationId: String,
        agent: KusUser
    ): KusResult<KusConversation?>?

    suspend fun onConversationMerged(
        source: KusConversation,
        target: KusConversation
    )

    suspend fun updatePreview(
        conversationId: String,
        preview: KusConversationPreview
    )

    suspend fun updateLastMessageAt(conversationId: String, lastMessageAt: Long)

    /**
     * Matches KusUiChatMessageRepository.createConversation exactly, pairing a conversation with
     * its message list, with every level nullable.
     */
    suspend fun createConversation(
        title: String?,
        messages: List<String?>?,
        attachments: List<KusUploadAttachment?>?,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String?, Any?>? = null
    ): KusResult<Pair<KusConversation?, List<KusChatMessage?>?>?>?

    fun clear()

    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int)

    suspend fun addOrReplace(conversation: KusConversation)
}
