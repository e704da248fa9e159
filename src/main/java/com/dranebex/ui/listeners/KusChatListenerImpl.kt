/*
 * Relays chat events from the core listener into the UI's conversation and message repositories.
 * Most handlers launch a coroutine on the Default dispatcher, so events run concurrently and may
 * finish out of order. Ended, deleted, unended and assistant-ended conversations all go through
 * addOrReplace, which updates the conversation list and then refreshes the message screen. The
 * typing, customer-merged and customer-deleted handlers run directly on the caller's thread.
 */
package com.dranebex.ui.listeners

import android.content.Context

import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog.kusLogDebug
import com.dranebex.ui.Dranebex
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.helpers.KusNotificationService

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SupervisorJob keeps a failure in one launched handler from cancelling the scope, so later
 * events still run.
 */
internal class KusChatListenerImpl(private val conversationRepository: KusUiConversationRepository,
                                   private val chatMessageRepository: KusUiChatMessageRepository,
                                   val chatProvider: KusChatProvider,
                                   private val context: Context,
                                   private val job: CompletableJob = SupervisorJob(),
                                   private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)) :
  KusChatListener {


  override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
    scope.launch {
      // Only agent-direction messages are stored or notified. Every other direction is dropped.
      if (chatMessage.direction != KusChatMessageDirection.AGENT) {
        return@launch
      } else {
        val isDuplicate = chatMessageRepository.addOrIgnoreChatMessage(conversationId, chatMessage)
        if (!isDuplicate) { // this was not a message that was just sent by the user
          // The notification needs a sender and loaded options with showInAppNotifications set to
          // true. If getDranebexOptions() returns null, the comparison is false and nothing is
          // shown.
          if (chatMessage.sentByUser != null && Dranebex.getDranebexOptions()?.showInAppNotifications == true) {
            KusNotificationService.showInAppNotification(chatMessage, context)
          }
        }
      }
    }
  }

  override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
    // Runs synchronously, not in the scope, so the typing state updates on the caller's thread.
    return chatMessageRepository.updateAgentTyping(conversationId, typingIndicator)
  }

  override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
    scope.launch {
      conversationRepository.updateUnreadCount(conversationId, unreadCount)
    }
  }

  override fun onAgentJoined(conversationId: String, agent: KusUser) {
    kusLogDebug("onAgentUpdate $conversationId $agent")
    scope.launch {
      val result = conversationRepository.addAgent(conversationId, agent)
      // A failed addAgent result is dropped. Only a successful one passes its conversation on, so
      // the open chat screen can refresh.
      if (result is KusResult.Success) {
        chatMessageRepository.updateIfCurrentConversation(result.data)
      }
    }
  }

  override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
    scope.launch {
      conversationRepository.updatePreview(conversationId, preview)
    }
  }

  override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
    scope.launch {
      conversationRepository.updateLastMessageAt(conversationId, lastMessageAt)
    }
  }

  override fun onConversationCreated(conversation: KusConversation) {
    // Creation is only logged. Neither repository changes here.
    kusLogDebug("onConversationCreated $conversation")
  }

  override fun onConversationEnded(conversation: KusConversation) {
    kusLogDebug("onConversationEnded $conversation")
    addOrReplace(conversation)
  }

  override fun onConversationDeleted(conversation: KusConversation) {
    kusLogDebug("onConversationDeleted $conversation")
    addOrReplace(conversation)
  }

  override fun onConversationUnended(conversation: KusConversation) {
    kusLogDebug("onConversationUnended $conversation")
    addOrReplace(conversation)
  }

  override fun onCustomerMerged(customerId: String) {
    // clear our data
    kusLogDebug("onCustomerMerged $customerId")
    // Clearing happens synchronously before presence is re-sent. ONLINE is sent only while the app
    // is not in the background.
    conversationRepository.clear()
    if (!Dranebex.isBackground()) {
      chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
    }
  }

  override fun onCustomerDeleted() {
    kusLogDebug("onCustomerDeleted")
    // The message repository is reset before the conversation list is cleared, both on the
    // caller's thread.
    chatMessageRepository.onCustomerDeleted()
    conversationRepository.clear()
  }

  override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
    kusLogDebug("onSatisfactionEventReceived $satisfaction")
    scope.launch {
      val isNeeded = chatMessageRepository.onSatisfactionReceived(conversationId, satisfaction)
      // A satisfaction notification is shown only when onSatisfactionReceived returns false.
      if (!isNeeded) {
        KusNotificationService.showSatisfactionNotification(conversationId, chatMessageRepository.getOrgAsUser(), satisfaction, context)
      }
    }
  }

  override fun onAssistantEnded(conversation: KusConversation) {
    kusLogDebug("onConversationUpdated $conversation")
    addOrReplace(conversation)
  }

  override fun onConversationMerged(source: KusConversation, target: KusConversation) {
    kusLogDebug("onConversationMerged source: $source target: $target")
    scope.launch {
      // Both merges run in one coroutine, so messages move before the conversation list changes.
      chatMessageRepository.onConversationMerged(source, target)
      conversationRepository.onConversationMerged(source, target)
    }
  }

  private fun addOrReplace(conversation: KusConversation) {
    // One coroutine keeps the order: the list entry is replaced first, then the current
    // conversation view is refreshed with the same object.
    scope.launch {
      conversationRepository.addOrReplace(conversation)
      chatMessageRepository.updateIfCurrentConversation(conversation)
    }
  }
}
