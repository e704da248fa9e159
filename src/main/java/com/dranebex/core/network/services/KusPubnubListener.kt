/*
 * Receives PubNub subscribe callbacks and turns typing signals and chat event messages into
 * repository updates and listener notifications. The message callback reads the event name and
 * hands the payload to a matching handler, and most handlers parse synchronously and then launch
 * their repository work on one shared coroutine scope. That scope runs on a SupervisorJob by
 * default, so one failing child coroutine does not cancel the others. Calling clear cancels the
 * scope, so no further handler work runs after it. The status, objects, messageAction and presence
 * callbacks only log.
 */
package com.dranebex.core.network.services

import com.google.gson.JsonObject
import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.core.models.pubnub.KusPubnubMessageEventType
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asConversation
import com.dranebex.core.models.pubnub.asKusConversationMergeData
import com.dranebex.core.models.pubnub.asSatisfaction
import com.dranebex.core.models.pubnub.asTypingStatus
import com.dranebex.core.models.pubnub.getMessageEvent
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope is built from the dispatcher and job by default, so passing a custom scope means those
 * two parameters no longer control where launched work runs or what cancels it.
 */
internal class KusPubnubListener(
    internal val chatMessageRepository: KusChatMessageRepository,
    internal val conversationRepository: KusConversationRepository,
    internal val userRepository: KusUserRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubApi: KusPubnubApi,
    internal val listenerManager: KusListenerManagerImpl,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcher + job),
) : SubscribeCallback() {

    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        // The catch covers only the synchronous parsing and the launch call, and exceptions thrown
        // inside the launched coroutine are not caught here.
        try {
            // Only typing signals from the user side are handled
            val status = pnSignalResult.asTypingStatus()
            when (status) {
                KusTypingStatus.USER_TYPING_STARTED,
                KusTypingStatus.USER_TYPING_ENDED -> {
                    scope.launch(defaultDispatcher) {
                        // The conversation id is the text after the last hyphen in the channel
                        // name, so "a-b-c9" gives "c9", and a name with no hyphen is used whole.
                        val conversationId = pnSignalResult.channel.split("-").last()
                        // Without a publisher id the coroutine ends and no typing change is
                        // reported.
                        val userId = pnSignalResult.publisher ?: return@launch
                        // The user may be null here, and listeners are still told about the typing
                        // change.
                        val user = userRepository.getUser(userId).dataOrNull
                        listenerManager.onTypingStatusChanged(conversationId, status, user)
                    }
                }
                else -> { /* do nothing */ }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub signal event", e)
        }
    }

    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
        KusLog.kusLogPubnub("Pubnub Status callback : $pnStatus")
    }

    override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
        KusLog.kusLogPubnub("Pubnub objects callback : $objectEvent")
    }

    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
        KusLog.kusLogPubnub("Pubnub messageAction callback : $pnMessageActionResult")
    }

    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
        KusLog.kusLogPubnub("Pubnub presence callback : $pnPresenceEventResult")
    }

    /**
     * A payload without a recognisable event is ignored, and event names not listed below fall
     * through to the empty branch.
     */
    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        KusLog.kusLogPubnub("Pubnub message callback : $pnMessageResult")
        try {
            val messageEvent = pnMessageResult.getMessageEvent()
            if (messageEvent != null) {
                when (messageEvent.name) {
                    KusPubnubMessageEventType.AGENT_MESSAGE_RECEIVED,
                    KusPubnubMessageEventType.USER_MESSAGE_RECEIVED -> {
                        // Only received chat messages launch from here; the other handlers launch
                        // their own coroutines after parsing.
                        scope.launch(defaultDispatcher) {
                            onMessageReceived(pnMessageResult)
                        }
                    }
                    KusPubnubMessageEventType.CONVERSATION_ENDED -> {
                        onConversationEnded(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_DELETED -> {
                        onConversationDeleted(pnMessageResult)
                    }
                    KusPubnubMessageEventType.SESSION_UPDATE -> {
                        onSessionUpdate(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CSAT -> {
                        onSatisfactionEventReceived(pnMessageResult)
                    }
                    KusPubnubMessageEventType.ASSISTANT_ENDED -> {
                        onAssistantEnded(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CONVERSATION_MERGED -> {
                        onConversationMerged(pnMessageResult)
                    }
                    KusPubnubMessageEventType.CUSTOMER_DELETED -> {
                        onCustomerDeleted(pnMessageResult)
                    }
                    else -> { /* do nothing */ }
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub message event", e)
        }
    }

    /**
     * Order matters: listeners get the message and preview first, then the unread count for agent
     * messages, then the stored conversation is updated and saved, and agent messages are marked
     * delivered last.
     */
    private suspend fun onMessageReceived(pnMessageResult: PNMessageResult) {
        withContext(defaultDispatcher) {
            // Used as preview text when the message has no body.
            val defaultText = "-"

            val conversationId = pnMessageResult.channel.split("-").last()
            // A payload that cannot be read as a chat message ends the handler with no
            // notification.
            val chatMessage = pnMessageResult.asChatMessage() ?: return@withContext
            val transformationResult = chatMessageRepository.transformMessage(conversationId, chatMessage)
            // If the transform fails, nothing is notified, stored or marked delivered.
            if (transformationResult is KusResult.Success) {
                // On receive message, notify listeners
                listenerManager.onChatMessageReceived(conversationId, transformationResult.data)
                // Any attachment makes the preview an attachment preview, even when a body is also
                // present.
                val preview: KusConversationPreview = if (transformationResult.data.attachments.isNullOrEmpty()) {
                    TextPreview(transformationResult.data.body ?: defaultText)
                } else {
                    AttachmentPreview(transformationResult.data.direction)
                }
                listenerManager.onPreviewChanged(conversationId, preview)

                // This stays null for non-agent messages, so the stored conversation's unread
                // count is left as it was.
                var unreadCount: Int? = null
                if (transformationResult.data.direction == KusChatMessageDirection.AGENT) {
                    unreadCount = conversationRepository.incrementUnreadCountInMap(conversationId)
                    listenerManager.onUnreadCountChange(conversationId, unreadCount)
                }

                // Update Conversation Object
                val conversationResult = conversationRepository.getConversation(conversationId)
                // If the conversation cannot be loaded, the last-message-time callback is skipped
                // and nothing is saved, but agent messages are still marked delivered below.
                if (conversationResult is KusResult.Success) {
                    val conversation = conversationResult.data
                    unreadCount?.let { conversation.unreadMessageCount = it }
                    conversation.preview = preview
                    conversation.lastMessageAt = transformationResult.data.createdAt
                    listenerManager.onConversationLastMessageAtChanged(
                        conversationId,
                        transformationResult.data.createdAt
                    )
                    val sentByUser = transformationResult.data.sentByUser
                    if (sentByUser != null) {
                        // A new set is built so the stored conversation's users change only when
                        // it is reassigned below.
                        val users = conversation.users?.toMutableSet() ?: mutableSetOf()

                        // Is this the first message sent by this agent?
                        if (!users.contains(sentByUser)) {
                            // The joined callback fires only when this sender is not already in
                            // the conversation's user set, so repeat messages from the same agent
                            // do not fire it again.
                            listenerManager.onAgentJoined(conversationId, sentByUser)
                            users.add(sentByUser)
                            conversation.users = users
                        }
                    }
                    // Saved after every change above, so the store holds the new preview, time,
                    // unread count and users together.
                    conversationRepository.addOrReplace(conversation)
                }

                if (transformationResult.data.direction == KusChatMessageDirection.AGENT) {
                    chatMessageRepository.markAsDelivered(
                        conversationId,
                        listOf(transformationResult.data)
                    )
                }
            }
        }
    }

    /**
     * Listeners are told the conversation ended before the repository marks it ended.
     */
    private fun onConversationEnded(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        pnMessageResult.asConversation()?.let { conversation ->
            scope.launch {
                val endedConversation = conversationRepository.transformConversation(conversation)
                listenerManager.onConversationEnded(endedConversation)
                conversationRepository.markConversationEnded(endedConversation)
            }
        }
    }

    private fun onConversationDeleted(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        pnMessageResult.asConversation()?.let { conversation ->
            scope.launch {
                val deletedConversation = conversationRepository.transformConversation(conversation)
                // The flag is set before notifying, so listeners receive the conversation already
                // marked deleted.
                deletedConversation.isDeleted = true
                listenerManager.onConversationDeleted(deletedConversation)
                conversationRepository.markConversationDeleted(deletedConversation)
            }
        }
    }

    /**
     * Reads the raw JSON: when data.changes.attributes.lockedAt.op is "remove", the top-level id
     * is reopened; otherwise data.changes.relationships.customer.after.data.id is taken as a
     * merged customer id.
     */
    private fun onSessionUpdate(pnMessageResult: PNMessageResult) {
        try {
            val base = pnMessageResult.message as JsonObject
            // A missing key or a value of the wrong JSON type throws here or below, and the catch
            // only logs it, so neither branch runs.
            val data = base["data"].asJsonObject["changes"].asJsonObject
            val isConversationUnended = (
                data.getAsJsonObject("attributes").has("lockedAt") &&
                data.getAsJsonObject("attributes").getAsJsonObject("lockedAt")["op"].asString == "remove"
                )

            if (isConversationUnended) {
                val conversationId = base["id"].asString
                conversationId?.let {
                    reopenConversation(it)
                }
            } else {
                val customerId = data["relationships"].asJsonObject["customer"].asJsonObject["after"].asJsonObject
                    .get("data").asJsonObject
                    .get("id").asString
                customerId?.let {
                    onCustomerMerged(it)
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Exception while converting PNMessageResult asMergedCustomerId", e)
        }
    }

    /**
     * The new customer id is stored before PubNub is set up again, and listeners are notified only
     * after both steps.
     */
    private fun onCustomerMerged(customerId: String) {
        scope.launch {
            trackingTokenRepository.setCustomerId(customerId)
            pubnubApi.initAndSubscribe()
            listenerManager.onCustomerMerged(customerId)
        }
    }

    private fun reopenConversation(conversationId: String) {
        scope.launch {
            // Listeners hear of the reopening only when the repository reports success.
            val result = conversationRepository.reopenConversation(conversationId)
            if (result is KusResult.Success) {
                listenerManager.onConversationUnended(result.data)
            }
        }
    }

    /**
     * The conversation id comes from the channel name as in the other handlers, and an unreadable
     * satisfaction payload returns before any coroutine is launched.
     */
    private fun onSatisfactionEventReceived(pnMessageResult: PNMessageResult) {
        val conversationId = pnMessageResult.channel.split("-").last()
        val satisfaction = pnMessageResult.asSatisfaction() ?: return
        scope.launch {
            // Each satisfaction event raises the unread count by one, whatever the message
            // direction.
            val unreadCount = conversationRepository.incrementUnreadCountInMap(conversationId)
            listenerManager.onUnreadCountChange(conversationId, unreadCount)
            listenerManager.onSatisfactionEventReceived(conversationId, satisfaction)
            // The preview uses the form's introduction text, or "-" when the form or its
            // introduction is missing.
            val preview = TextPreview(satisfaction.form?.introduction ?: "-")
            listenerManager.onPreviewChanged(conversationId, preview)
        }
    }

    /**
     * Unlike the conversation-ended path, the conversation is saved before listeners are notified.
     */
    private fun onAssistantEnded(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on assistant ended event received")
        pnMessageResult.asConversation()?.let { conversation ->
            scope.launch {
                val endedConversation = conversationRepository.transformConversation(conversation)
                conversationRepository.addOrReplace(endedConversation)
                listenerManager.onAssistantEnded(endedConversation)
            }
        }
    }

    private fun onConversationMerged(pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("on conversation merged event received")
        // Merge data, source id and target id are all required, and a missing one drops the event
        // without launching anything.
        val data = pnMessageResult.asKusConversationMergeData() ?: return
        val sourceId = data.relationships?.source?.data?.id ?: return
        val targetId = data.relationships?.target?.data?.id ?: return

        scope.launch {
            // Both conversations must load, or the coroutine ends without notifying.
            val sourceConversation = conversationRepository.getConversation(sourceId).dataOrNull ?: return@launch
            val targetConversation = conversationRepository.getConversation(targetId).dataOrNull ?: return@launch
            // The link is set on the loaded source object before notifying, but it is not passed
            // to addOrReplace here.
            sourceConversation.mergedTo = targetId

            listenerManager.onConversationMerged(sourceConversation, targetConversation)
        }
    }

    private fun onCustomerDeleted(pnMessageResult: PNMessageResult) {
        scope.launch {
            // Listeners are told first, then the core is logged out.
            listenerManager.onCustomerDeleted()
            try {
                // An exception from the instance lookup or logout is logged at debug level only,
                // and the coroutine ends normally.
                DranebexCore.instance.logOut()
            } catch (e: Exception) {
                KusLog.kusLogDebug("Dranebex not initialized, no logout required")
            }
        }
    }

    /**
     * Cancelling the scope also cancels its job, so running handlers are cancelled and later
     * launches on this listener do not run their bodies.
     */
    fun clear() {
        scope.cancel()
    }
}
