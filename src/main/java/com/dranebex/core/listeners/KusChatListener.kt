/*
 * Callback contract for chat events, each naming the conversation by id or passing the whole
 * KusConversation. KusListenerManagerImpl implements it too, so event sources call one object and
 * it forwards every call to each registered listener.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * Realtime chat events for the current customer. Calls come from a background thread.
 */
interface KusChatListener {
    fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage)
    fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator)
    fun onUnreadCountChange(conversationId: String, unreadCount: Int)
    fun onAgentJoined(conversationId: String, agent: KusUser)
    fun onPreviewChanged(conversationId: String, preview: KusConversationPreview)
    fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long)
    fun onConversationCreated(conversation: KusConversation)
    fun onConversationEnded(conversation: KusConversation)
    fun onConversationDeleted(conversation: KusConversation)
    fun onConversationUnended(conversation: KusConversation)
    /**
     * Only the customer's id is passed, not a customer object.
     */
    fun onCustomerMerged(customerId: String)
    /**
     * Takes no arguments, since the events concern the current customer.
     */
    fun onCustomerDeleted()
    fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction)
    fun onAssistantEnded(conversation: KusConversation)
    /**
     * Both conversations of a merge come in one call, source first.
     */
    fun onConversationMerged(source: KusConversation, target: KusConversation)
}
