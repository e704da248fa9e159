/*
 * Declares the chat operations available to callers: identifying the customer, creating, ending
 * and describing conversations, paging through messages, typing and presence signals, satisfaction
 * forms, and overrides for assistant, brand and business schedule. Most operations are suspend
 * functions that return a KusResult wrapper. Listener registration, logout, presence sending and
 * the two LiveData observers are plain, non-suspending calls.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent

interface KusChatProvider {
    /**
     * Exchanges a JWT string for the identified customer, delivered inside a KusResult.
     */
    suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer>
    fun logOut()
    /**
     * On success the result pairs the new conversation with the messages created for it. Title,
     * action, deflection data and attributes default to null, so a caller can pass only messages
     * and attachments.
     */
    suspend fun createConversation(
        title: String? = null,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction? = null,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attributes: Map<String, Any>? = null,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    /**
     * The conversation inside a successful result is nullable, so success does not guarantee an
     * ending conversation object.
     */
    suspend fun endConversation(conversationId: String): KusResult<KusConversation?>
    /**
     * Listeners are added and removed individually, while removeAllListeners drops every
     * registered one at once.
     */
    fun addChatListener(listener: KusChatListener)
    fun removeChatListener(listener: KusChatListener)
    fun removeAllListeners()
    suspend fun markRead(conversationId: String, messageIds: List<String>)
    /**
     * Reports its outcome as a Boolean inside KusResult rather than throwing.
     */
    suspend fun init(): KusResult<Boolean>
    suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean?>
    /**
     * Unread count is exposed as LiveData, so observers receive updates instead of polling.
     */
    fun observeUnreadCount(): LiveData<Int>
    fun observeActiveConversationIds(): LiveData<Set<String>>
    /**
     * Elements of the returned list are nullable, so callers must handle null entries.
     */
    suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation?>>
    suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>
    /**
     * Messages come back as List<Any>, so callers must check each element's type. startTimeToken
     * is optional and defaults to null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null,
    ): KusResult<List<Any>>

    suspend fun getHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
    ): KusResult<List<Any>>

    /**
     * timeStamp is nullable, which lets a caller make the request without a timestamp.
     */
    suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int,
    ): KusResult<List<Any>>

    suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>,
    ): KusResult<Boolean?>

    /**
     * isFirstMessage defaults to false, and lastDeflectionData is optional.
     */
    suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
    ): KusResult<KusChatMessage?>

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean?>
    suspend fun getInitialMessages(): KusResult<List<KusChatMessage?>?>
    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant?>
    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant?>
    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting?>
    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule?>
    suspend fun getConversation(conversationId: String): KusResult<KusConversation?>
    suspend fun getChatSettings(): KusResult<KusChatSetting?>

    suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction?>

    suspend fun isChatAvailable(): KusResult<KusChatAvailability?>
    suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean?>
    suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean?>
    /**
     * Returns a plain map from channel name to time token rather than a KusResult, so no error
     * case appears in the signature.
     */
    suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long>
    /**
     * A non-suspending call that returns nothing, so the caller gets no result to check.
     */
    fun sendPresenceActivity(presence: KusPresenceEvent)
}
