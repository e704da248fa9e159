/*
 * Delegates each chat call to a repository, the PubNub service or the listener manager, and holds
 * just one piece of state of its own: the assistant override that changeActiveAssistant sets,
 * resolveAssistantId reads and logOut clears. Startup is ordered: init needs chat settings and a
 * tracking token before it starts realtime, and logIn resubscribes only when the identified
 * customer differs from the token's earlier one. Outgoing text flows from createConversation or
 * sendMessageWithAttachments into send, with the assistant id decided by resolveAssistantId.
 * Results come back as KusResult, and Loading from a repository is mapped case by case, sometimes
 * to an error, sometimes to an empty value.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatAttachment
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
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi

/**
 * The chat API of the SDK, put together from the repositories. Messages of a conversation that an
 * assistant runs go to the assistant; all others go to the agents.
 */
internal class KusChatProviderImpl(
    private val moshi: Moshi,
    private val chatSettingRepository: KusChatSettingRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val conversationRepository: KusConversationRepository,
    private val chatMessageRepository: KusChatMessageRepository,
    private val userRepository: KusUserRepository,
    private val currentUserRepository: KusCurrentUserRepository,
    private val pubnubService: KusPubnubApi,
    private val listenerManager: KusListenerManagerImpl,
    private val assistantRepository: KusAssistantRepository,
    private val chatAssistantRulesEngine: ChatAssistantRulesEngine,
) : KusChatProvider {

    /** Set by changeActiveAssistant; wins over the configured and the org's assistant. */
    @Volatile
    private var activeAssistantOverride: KusActiveAssistant? = null

    /**
     * Settings come first, since their enabled flag decides whether realtime starts, then a stored
     * or freshly fetched tracking token; if either is missing, init ends with an error. A disabled
     * chat still gives Success(true) but neither subscribes nor refreshes unread counts.
     */
    override suspend fun init(): KusResult<Boolean> {
        val settings = chatSettingRepository.getChatSettings()
        if (settings !is KusResult.Success) {
            // A result that is neither Success nor Error, that is Loading, is turned into an error
            // too, so init never returns Loading.
            return KusResult.Error((settings as? KusResult.Error)?.exception ?: KusApplicationException("Chat settings unavailable"))
        }
        (trackingTokenRepository.getToken() ?: trackingTokenRepository.fetchAndSaveTrackingToken())
            ?: return KusResult.Error(KusApplicationException("Tracking token unavailable"))
        if (settings.data.enabled) {
            pubnubService.initAndSubscribe()
            conversationRepository.refreshUnreadCounts()
        }
        return KusResult.Success(true)
    }

    /**
     * A blank JWT fails at once, before any network call.
     */
    override suspend fun logIn(jwtToken: String): KusResult<KusIdentifiedCustomer> {
        if (jwtToken.isBlank()) return KusResult.Error(KusApplicationException("Login requires a JWT"))
        (trackingTokenRepository.getToken() ?: trackingTokenRepository.fetchAndSaveTrackingToken())
            ?: return KusResult.Error(KusApplicationException("Tracking token unavailable"))
        // Read after the token is ensured, so a just-fetched token counts too. Example: a token
        // for customer A identified as A keeps everything; identified as B, the customer data is
        // cleared and PubNub is started again.
        val previousCustomer = trackingTokenRepository.getToken()?.customerId
        val result = currentUserRepository.identify(jwtToken)
        // A failed identify changes nothing here: the token, the customer data and the
        // subscription stay as they were, and the error is returned.
        if (result is KusResult.Success) {
            // Updating the token before comparing is harmless, as the comparison uses the id
            // captured above.
            trackingTokenRepository.updateTokenWithCustomer(result.data)
            if (result.data.customerId != previousCustomer) {
                // Another customer: nothing kept for the previous one applies any more.
                clearCustomerData()
                pubnubService.initAndSubscribe()
                conversationRepository.refreshUnreadCounts()
            }
        }
        return result
    }

    /**
     * The assistant override is dropped as well, so the next customer's new conversations fall
     * back to settings and rules.
     */
    override fun logOut() {
        pubnubService.resetPubnub()
        trackingTokenRepository.clear()
        clearCustomerData()
        activeAssistantOverride = null
    }

    /**
     * Shared by logOut and by logIn on a customer change; chat settings and the tracking token are
     * left alone here.
     */
    private fun clearCustomerData() {
        conversationRepository.clear()
        chatMessageRepository.clear()
        userRepository.clear()
        currentUserRepository.clear()
        assistantRepository.clear()
    }

    /**
     * Attachments are uploaded before the conversation is created, so a failed upload leaves no
     * empty conversation behind. Listeners hear of the conversation, and the subscription is
     * checked, before any message goes out. An error on a later message is returned, though the
     * conversation and earlier messages already exist.
     */
    override suspend fun createConversation(
        title: String?,
        messages: List<String>,
        attachments: List<KusUploadAttachment>,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String, Any>?,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> {
        val settings = chatSettingRepository.getChatSettings().dataOrNull
            ?: return KusResult.Error(KusApplicationException("Chat settings unavailable"))
        val uploaded = if (attachments.isEmpty()) emptyList() else {
            when (val upload = chatMessageRepository.uploadAttachments(attachments)) {
                is KusResult.Success -> upload.data
                is KusResult.Error -> return upload
                // Loading from the upload counts as no attachments, not as a failure.
                KusResult.Loading -> emptyList()
            }
        }
        val created = conversationRepository.createConversation(title, settings.brandId(), attributes)
        val conversation = when (created) {
            is KusResult.Success -> created.data
            is KusResult.Error -> return created
            // Here Loading counts as failure, since there is no conversation id to send to.
            KusResult.Loading -> return KusResult.Error(KusApplicationException("Conversation not created"))
        }
        listenerManager.onConversationCreated(conversation)
        pubnubService.checkOrSubscribe()

        // Resolved once, so every message of this conversation goes to the same assistant, or all
        // of them to the agents when null.
        val assistantId = resolveAssistantId(settings)
        // Attachments go with the last message, or alone when there is no text.
        val bodies = messages.ifEmpty { if (uploaded.isNotEmpty() || messageAction != null) listOf("") else emptyList() }
        val sent = mutableListOf<KusChatMessage>()
        // Example: messages ["Hi","Help"] with one upload and an action send "Hi" with the action,
        // marked first, then "Help" with the attachment. No text but an upload sends one empty
        // body carrying it, and no text, upload or action sends nothing. lastDeflectionData goes
        // with each message.
        bodies.forEachIndexed { index, body ->
            val isLast = index == bodies.lastIndex
            val result = send(
                body = body,
                messageAction = if (index == 0) messageAction else null,
                attachments = if (isLast) uploaded else emptyList(),
                conversationId = conversation.id,
                assistantId = assistantId,
                isFirstMessage = index == 0,
                lastDeflectionData = lastDeflectionData,
            )
            // A Success with a null message is skipped, as is Loading, so sent can hold fewer
            // messages than bodies.
            when (result) {
                is KusResult.Success -> result.data?.let { sent.add(it) }
                is KusResult.Error -> return result
                KusResult.Loading -> Unit
            }
        }
        return KusResult.Success(conversation to sent)
    }

    /**
     * Listeners hear of the end only when the result carries a conversation. The survey is fetched
     * on any Success, even one with null data, and a failed fetch is dropped without notice.
     */
    override suspend fun endConversation(conversationId: String): KusResult<KusConversation?> =
        conversationRepository.endConversation(conversationId).also { result ->
            result.dataOrNull?.let { listenerManager.onConversationEnded(it) }
            // The ended chat's survey is asked for here: without realtime keysets no event brings it.
            if (result is KusResult.Success) {
                conversationRepository.getSatisfactionForm(conversationId).dataOrNull
                    ?.let { listenerManager.onSatisfactionEventReceived(conversationId, it) }
            }
        }

    override fun addChatListener(listener: KusChatListener) = listenerManager.addListener(listener)

    override fun removeChatListener(listener: KusChatListener) = listenerManager.removeListener(listener)

    override fun removeAllListeners() = listenerManager.removeAllListeners()

    override suspend fun markRead(conversationId: String, messageIds: List<String>) {
        conversationRepository.markRead(conversationId, messageIds)
    }

    override suspend fun sendTypingStatus(conversationId: String, typingStatus: KusTypingStatus): KusResult<Boolean?> =
        chatMessageRepository.sendTypingStatus(conversationId, typingStatus)

    override fun observeUnreadCount(): LiveData<Int> = conversationRepository.observeUnreadCount()

    override fun observeActiveConversationIds(): LiveData<Set<String>> =
        conversationRepository.observeActiveConversationIds()

    override suspend fun fetchConversations(page: Int, pageSize: Int): KusResult<List<KusConversation?>> =
        conversationRepository.fetchConversations(page, pageSize)

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        conversationRepository.fetchConversation(conversationId)

    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?,
    ): KusResult<List<Any>> = chatMessageRepository.fetchChatMessages(conversationId, page, pageSize, startTimeToken)

    override suspend fun getHistoricChatMessages(conversationId: String, page: Int, pageSize: Int): KusResult<List<Any>> =
        chatMessageRepository.fetchHistoricChatMessages(conversationId, page, pageSize)

    override suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timeStamp: Long?,
        pageSize: Int,
    ): KusResult<List<Any>> = chatMessageRepository.fetchChatMessagesBeforeTimestamp(conversationId, timeStamp, pageSize)

    override suspend fun describeConversation(
        conversationId: String,
        customAttributes: Map<String, Any?>,
    ): KusResult<Boolean?> = conversationRepository.describeConversation(conversationId, customAttributes)

    /**
     * The conversation must already be known to the repository; attachments are uploaded before
     * that lookup, so they are uploaded even when the lookup then fails.
     */
    override suspend fun sendMessageWithAttachments(
        body: String,
        messageAction: KusMessageAction,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
    ): KusResult<KusChatMessage?> {
        val uploaded = if (attachments.isEmpty()) emptyList() else {
            when (val upload = chatMessageRepository.uploadAttachments(attachments)) {
                is KusResult.Success -> upload.data
                is KusResult.Error -> return upload
                KusResult.Loading -> emptyList()
            }
        }
        val conversation = conversationRepository.getConversation(conversationId).dataOrNull
            ?: return KusResult.Error(KusApplicationException("Conversation with id $conversationId not found"))
        // An assistant is looked up only for a conversation in assistant mode or for its first
        // message. Otherwise, or when settings are unavailable, assistantId is null and send
        // routes to the agents.
        val assistantId = if (conversation.isInAssistantMode || isFirstMessage) {
            chatSettingRepository.getChatSettings().dataOrNull?.let { resolveAssistantId(it) }
        } else {
            null
        }
        return send(body, messageAction, uploaded, conversationId, assistantId, isFirstMessage, lastDeflectionData)
    }

    /**
     * One customer message, to the assistant when one runs the conversation. A picked action sends
     * its display text with its value as payload.
     */
    private suspend fun send(
        body: String,
        messageAction: KusMessageAction?,
        attachments: List<KusChatAttachment>,
        conversationId: String,
        assistantId: String?,
        isFirstMessage: Boolean,
        lastDeflectionData: KusKbLastDeflectionData?,
    ): KusResult<KusChatMessage?> = try {
        // transformMessage is applied only to a Success; an Error or Loading from the assistant
        // passes through unchanged.
        if (assistantId != null) {
            assistantRepository.postAssistantMessage(
                body = body,
                messageAction = messageAction,
                conversationId = conversationId,
                assistantId = assistantId,
                isInitialMessage = isFirstMessage,
                lastDeflectionData = lastDeflectionData,
                attachments = attachments,
            ).let { result ->
                if (result is KusResult.Success) chatMessageRepository.transformMessage(conversationId, result.data) else result
            }
        } else {
            // A blank body is replaced by the action's display text: body "" with an action
            // showing "Yes" and valued "yes" sends "Yes" with payload "yes". With no action, both
            // are empty strings.
            chatMessageRepository.sendMessageWithAttachment(
                message = body.ifBlank { messageAction?.displayText ?: "" },
                payload = messageAction?.value ?: "",
                lastDeflectionData = lastDeflectionData,
                attachments = attachments,
                conversationId = conversationId,
            )
        }
    } catch (e: KusApplicationException) {
        // Only KusApplicationException becomes an Error; other exceptions reach the caller.
        KusLog.kusLogError("Error while sending message", e)
        KusResult.Error(e)
    }

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean?> =
        currentUserRepository.describeCustomer(describeAttributes)

    override suspend fun getInitialMessages(): KusResult<List<KusChatMessage?>?> {
        val settings = chatSettingRepository.getChatSettings().dataOrNull
            ?: return KusResult.Error(KusApplicationException("Chat settings unavailable"))
        // No resolved assistant gives Success with an empty list, not an error; resolving may
        // consult the org rules and the current customer.
        val assistantId = resolveAssistantId(settings) ?: return KusResult.Success(emptyList())
        return when (val assistant = assistantRepository.getAssistant(assistantId)) {
            is KusResult.Success -> KusResult.Success(assistant.data.messages)
            is KusResult.Error -> assistant
            KusResult.Loading -> KusResult.Loading
        }
    }

    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant?> {
        // Stored before any lookup, so later resolveAssistantId calls use it even if the fetch
        // below fails; the assistant repository is emptied first.
        activeAssistantOverride = activeAssistant
        assistantRepository.clear()
        // OrgDefault without its own id falls back to the settings' activeAssistant; None, or an
        // OrgDefault with neither, gives Success(null) without fetching.
        val assistantId = when (activeAssistant) {
            is KusActiveAssistant.WithId -> activeAssistant.id
            is KusActiveAssistant.OrgDefault -> activeAssistant.id
                ?: chatSettingRepository.getChatSettings().dataOrNull?.activeAssistant
            KusActiveAssistant.None -> null
        } ?: return KusResult.Success(null)
        return assistantRepository.fetchAssistant(assistantId, null)
    }

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant?> =
        changeActiveAssistant(KusActiveAssistant.WithId(assistantId))

    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting?> =
        chatSettingRepository.fetchChatSettings(brandId)

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule?> =
        chatSettingRepository.fetchBusinessSchedule(scheduleId)

    override suspend fun getConversation(conversationId: String): KusResult<KusConversation?> =
        conversationRepository.getConversation(conversationId)

    override suspend fun getChatSettings(): KusResult<KusChatSetting?> = chatSettingRepository.getChatSettings()

    override suspend fun submitSatisfactionForm(
        conversationSatisfactionId: String,
        response: KusSatisfactionNetworkPostBody,
        conversationId: String,
    ): KusResult<KusSatisfaction?> =
        conversationRepository.submitSatisfaction(conversationSatisfactionId, response, conversationId)

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability?> {
        // Settings Error or Loading are returned as they are.
        val settings = when (val result = chatSettingRepository.getChatSettings()) {
            is KusResult.Success -> result.data
            is KusResult.Error -> return result
            KusResult.Loading -> return KusResult.Loading
        }
        // A missing or failed schedule does not fail the call; null is passed on instead.
        val schedule = chatSettingRepository.getBusinessSchedule().dataOrNull
        return KusResult.Success(settings.isChatAvailable(schedule))
    }

    override suspend fun subscribeToTypingStatus(sharedChannel: String): KusResult<Boolean?> {
        // Success(true) is returned unconditionally, as subscribeChannel reports nothing back.
        pubnubService.subscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    override suspend fun unsubscribeFromTypingStatus(sharedChannel: String): KusResult<Boolean?> {
        pubnubService.unsubscribeChannel(sharedChannel)
        return KusResult.Success(true)
    }

    /**
     * A null map from the service becomes an empty one, so callers never see null.
     */
    override suspend fun getTimeTokenMap(channelNames: List<String>): Map<String, Long> =
        pubnubService.getLastReadTimestamp(channelNames).orEmpty()

    override fun sendPresenceActivity(presence: KusPresenceEvent) = pubnubService.sendPresenceActivity(presence)

    /**
     * The assistant for a new conversation: one changed at run time, else the configured one, else
     * the first org rule matching the customer, else the org's default; null for none.
     */
    private suspend fun resolveAssistantId(settings: KusChatSetting): String? {
        // Any set override ends the search, and None forces no assistant even when settings name
        // one. An OrgDefault without an id takes the settings' activeAssistant and skips the
        // rules.
        when (val override = activeAssistantOverride) {
            is KusActiveAssistant.WithId -> return override.id
            KusActiveAssistant.None -> return null
            is KusActiveAssistant.OrgDefault -> return override.id ?: settings.activeAssistant
            null -> Unit
        }
        val configured = settings.assistantSetting()
        // An explicit assistant or None in the configuration wins over the rules;
        // settings.assistantId() is then returned without consulting them.
        if (configured is KusActiveAssistant.WithId || configured == KusActiveAssistant.None) {
            return settings.assistantId()
        }
        val rules = settings.assistantRules.orEmpty()
        if (rules.isNotEmpty()) {
            // The customer is looked up only when rules exist; a failed lookup passes null to the
            // engine.
            val customer = currentUserRepository.getCurrentCustomer().dataOrNull
            // No matching rule, or a match without an assistantId, falls through to the default
            // below.
            chatAssistantRulesEngine.getChatAssistantAction(customer, rules)?.assistantId?.let { return it }
        }
        return settings.assistantId()
    }
}
