/*
 * Declares the contract the UI layer uses for one conversation's chat. It covers fetching and
 * observing messages, the current conversation and the agent typing indicator, sending messages
 * with attachments, creating conversations, satisfaction ratings and read marking. Most methods
 * are suspend functions, so callers need a coroutine. Results come wrapped in KusResult, often
 * nullable both outside and inside, so a caller must handle a null result as well as a failed one.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.model.KusSplitChatMessage

interface KusUiChatMessageRepository {

    suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation?>

    fun clear()

    suspend fun fetchChatMessages(conversationId: String)

    /**
     * The LiveData carries a List<Any>, so this signature does not fix the element types. The
     * LiveData, its KusResult and the list may each be null.
     */
    suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>?>?>?

    fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator?>?

    fun onCustomerDeleted()

    /**
     * Returns KusSplitChatMessage items from the ui.model package rather than core KusChatMessage
     * objects; null is allowed as well as an empty list.
     */
    suspend fun getInitialMessages(): List<KusSplitChatMessage>?

    suspend fun setCurrentConversationFromId(conversationId: String)

    /**
     * messageAction and lastDeflectionData default to null and may be omitted, but attachments is
     * non-null, so a caller with none passes an empty list.
     */
    suspend fun sendMessageWithAttachment(
        message: String?,
        messageAction: KusMessageAction? = null,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData? = null
    ): KusResult<KusChatMessage?>?

    suspend fun onSatisfactionReceived(
        conversationId: String,
        satisfaction: KusSatisfaction?
    ): Boolean

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun isValidConversationId(id: String): Boolean

    suspend fun getOrgAsUser(): KusUser?

    fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation?>?>?

    suspend fun createConversation(
        title: String?,
        messages: List<String?>?,
        attachments: List<KusUploadAttachment?>?,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String?, Any?>? = null
    ): KusResult<Pair<KusConversation?, List<KusChatMessage?>?>?>?

    suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String
    ): KusResult<KusSatisfaction?>?

    fun onConversationMerged(source: KusConversation?, target: KusConversation?)

    suspend fun updateIfCurrentConversation(conversation: KusConversation?)

    /**
     * Both arguments are nullable, so implementations must accept a null conversation id or
     * indicator.
     */
    fun updateAgentTyping(conversationId: String?, typingIndicator: KusTypingIndicator?)

    suspend fun markNewMessagesRead(
        conversationId: String?,
        conversationChannelName: String?,
        viewWasHidden: Boolean
    )

    suspend fun addOrIgnoreChatMessage(
        conversationId: String?,
        chatMessage: KusChatMessage?
    ): Boolean
}
