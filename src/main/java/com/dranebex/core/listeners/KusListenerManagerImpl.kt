/*
 * Fans each chat event out to every registered KusChatListener: event sources call this manager as
 * if it were one listener, and each override hands its call to notifyAll with a short label used
 * only in the error log. Listeners can be added and removed through the three registration methods
 * at any time, even during delivery. onTypingStatusChanged is the one entry that does not mirror
 * the interface; it builds a KusTypingIndicator and then takes the normal typing path.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.utils.log.KusLog
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the registered chat listeners and passes each event to all of them. A listener that
 * throws is logged and does not keep the event from the others.
 */
internal class KusListenerManagerImpl : KusChatListener {
    /**
     * A copy-on-write set: adding a listener already present does nothing, and each delivery walks
     * a snapshot. A listener that adds or removes listeners from its own callback therefore causes
     * no ConcurrentModificationException, and the change applies from the next event on.
     */
    private val listeners = CopyOnWriteArraySet<KusChatListener>()

    fun addListener(listener: KusChatListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: KusChatListener) {
        listeners.remove(listener)
    }

    /**
     * Leaves the manager usable; later events simply reach no one until listeners are added again.
     */
    fun removeAllListeners() {
        listeners.clear()
    }

    /**
     * Catches Exception only, so one failing listener is logged and the loop moves on to the rest;
     * an Error is not caught and ends delivery for the remaining listeners. Being inline, the
     * lambda is copied into each call site rather than allocated.
     */
    private inline fun notifyAll(event: String, action: (KusChatListener) -> Unit) {
        listeners.forEach {
            try {
                action(it)
            } catch (e: Exception) {
                KusLog.kusLogError("Chat listener failed on $event", e)
            }
        }
    }

    /** A typing signal from an agent becomes an indicator for the conversation. */
    fun onTypingStatusChanged(conversationId: String, status: KusTypingStatus, user: KusUser?) {
        // With no user, userId falls back to an empty string and user stays null; the indicator is
        // built either way.
        val indicator = KusTypingIndicator(
            conversationId = conversationId,
            userId = user?.id ?: "",
            user = user,
            status = status
        )
        // Going through onAgentIsTyping keeps the same per-listener error handling as every other
        // event.
        onAgentIsTyping(conversationId, indicator)
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) =
        notifyAll("message") { it.onChatMessageReceived(conversationId, chatMessage) }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) =
        notifyAll("typing") { it.onAgentIsTyping(conversationId, typingIndicator) }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) =
        notifyAll("unread count") { it.onUnreadCountChange(conversationId, unreadCount) }

    override fun onAgentJoined(conversationId: String, agent: KusUser) =
        notifyAll("agent joined") { it.onAgentJoined(conversationId, agent) }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) =
        notifyAll("preview") { it.onPreviewChanged(conversationId, preview) }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) =
        notifyAll("last message at") { it.onConversationLastMessageAtChanged(conversationId, lastMessageAt) }

    override fun onConversationCreated(conversation: KusConversation) =
        notifyAll("conversation created") { it.onConversationCreated(conversation) }

    override fun onConversationEnded(conversation: KusConversation) =
        notifyAll("conversation ended") { it.onConversationEnded(conversation) }

    override fun onConversationDeleted(conversation: KusConversation) =
        notifyAll("conversation deleted") { it.onConversationDeleted(conversation) }

    override fun onConversationUnended(conversation: KusConversation) =
        notifyAll("conversation unended") { it.onConversationUnended(conversation) }

    override fun onCustomerMerged(customerId: String) =
        notifyAll("customer merged") { it.onCustomerMerged(customerId) }

    override fun onCustomerDeleted() = notifyAll("customer deleted") { it.onCustomerDeleted() }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) =
        notifyAll("satisfaction") { it.onSatisfactionEventReceived(conversationId, satisfaction) }

    override fun onAssistantEnded(conversation: KusConversation) =
        notifyAll("assistant ended") { it.onAssistantEnded(conversation) }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) =
        notifyAll("conversation merged") { it.onConversationMerged(source, target) }
}
