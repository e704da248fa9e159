/*
 * Runs one support chat screen: it merges the server messages, the conversation state, the agent's
 * typing indicator and the messages still being sent into one ChatUiData, and turns settings,
 * network and scroll changes into LiveData flags and one-shot events. A send first shows a local
 * placeholder, then goes out under a mutex, so the first message of a new conversation creates it
 * and stores its id before any later send reads that id. On success the placeholder is dropped and
 * the newest page is fetched, and on failure it turns FAILED and keeps its content for a retry.
 * Without realtime keysets in the settings, a loop fetches new messages every three seconds until
 * onDestroy cancels it.
 */
package com.dranebex.ui.ui.chat

import android.Manifest
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.ui.chat.input.KusRequestPermission
import com.dranebex.ui.ui.chat.input.KusStartIntent
import com.dranebex.ui.utils.extensions.combine
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Whether the jump-to-bottom button shows, and whether it says that new messages arrived. */
internal data class KusScrollButtonState(val shouldShowButton: Boolean, val shouldShowNewMessageText: Boolean)

/**
 * One conversation: its messages (from the UI message repository), messages being sent, the end,
 * merge and delete states, the rating and the quick replies of the latest template. A null or
 * unknown conversation id opens a new conversation, created with the first message sent.
 */
internal class KusChatViewModel(
    conversationId: String?,
    private val conversationTitle: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    private val chatProvider: KusChatProvider,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val kbRepository: KusUiKbRepository,
    networkLiveData: LiveData<Boolean>
) : ViewModel() {

    /**
     * An id the repository rejects counts as no id at all, so init starts a new conversation
     * instead of loading one.
     */
    private var conversationId: String? = conversationId?.takeIf { chatMessageRepository.isValidConversationId(it) }

    val hideHistoryNavigation: Boolean = Dranebex.dranebexOptions?.shouldHideHistoryNavigation ?: false

    /**
     * A success with no data and any other non-error result both become Loading, so observers only
     * ever get a Success that carries a conversation. If the repository has no LiveData, the empty
     * MutableLiveData stands in and never emits.
     */
    val conversation: LiveData<KusResult<KusConversation>> =
        (chatMessageRepository.getCurrentConversationLiveData() ?: MutableLiveData()).map { result ->
            when (result) {
                is KusResult.Success -> result.data?.let { KusResult.Success(it) } ?: KusResult.Loading
                is KusResult.Error -> result
                else -> KusResult.Loading
            }
        }

    /**
     * In property initializers the constructor parameter conversationId shadows the property, so
     * this list and the typing indicator follow the id exactly as it was passed, fixed at
     * construction.
     */
    private val messages: LiveData<KusResult<List<Any>?>?> = liveData {
        chatMessageRepository.observeChatMessages(conversationId ?: "")?.let { emitSource(it) }
    }

    private val typing: LiveData<KusTypingIndicator?> =
        chatMessageRepository.observeAgentTypingIndicator(conversationId ?: "") ?: MutableLiveData()

    private val localMessages = MutableLiveData<List<KusUIChatMessage.SelfChatMessage>>(emptyList())

    /**
     * The settings are fetched once, and a failed fetch emits null.
     */
    private val settings: LiveData<KusChatSetting?> = liveData { emit(chatProvider.getChatSettings().dataOrNull) }

    /**
     * Rebuilt whenever any of its four sources emits, with the latest value of each. Settings are
     * not a source. Only KusSplitChatMessage items become chat messages, and the last
     * KusSatisfaction in the list is the rating shown.
     */
    val chatUiData: LiveData<ChatUiData> = MediatorLiveData<ChatUiData>().apply {
        fun update() {
            val items = messages.value?.dataOrNull.orEmpty()
            val convo = conversation.value?.dataOrNull
            val split = items.filterIsInstance<KusSplitChatMessage>()
            value = ChatUiData(
                chatMessages = split.mapNotNull { it.asUiMessage() },
                localMessages = localMessages.value,
                isChatEnded = convo?.isConversationClosed == true,
                conversationMergeId = convo?.mergedTo,
                satisfaction = items.filterIsInstance<KusSatisfaction>().lastOrNull()?.asUiSatisfaction(),
                typingIndicator = typing.value,
                conversationDeleted = convo?.isConversationDeleted == true,
                quickReply = split.lastOrNull()?.takeIf { it.direction == KusChatMessageDirection.AGENT }?.asQuickReply(),
            )
        }
        addSource(messages) { update() }
        addSource(conversation) { update() }
        addSource(typing) { update() }
        addSource(localMessages) { update() }
    }

    private val _showScrollButton = MutableLiveData(KusScrollButtonState(false, false))
    val showScrollButton: LiveData<KusScrollButtonState> = _showScrollButton

    private val _scrollToBottomEvent = MutableLiveData<KusEvent<Boolean>>()
    val scrollToBottomEvent: LiveData<KusEvent<Boolean>> = _scrollToBottomEvent

    /**
     * Every conversation update emits a fresh event, true or false, so observers have to check the
     * value, not just the arrival.
     */
    val chatEndedEvent: LiveData<KusEvent<Boolean>> =
        conversation.map { KusEvent(it.dataOrNull?.isConversationClosed == true) }

    val conversationDeletedEvent: LiveData<KusEvent<Boolean>> =
        conversation.map { KusEvent(it.dataOrNull?.isConversationDeleted == true) }

    /** Hidden while the conversation is open, or when the options hide it. */
    val hideNewConversationButton: LiveData<Boolean> = conversation.map {
        // With no options, a closed conversation gives false || false, so the button shows. An
        // open one gives true, so it is hidden.
        Dranebex.dranebexOptions?.shouldHideNewConversationButton == true || it.dataOrNull?.isConversationClosed != true
    }

    private val _requestPermissionEvent = MutableLiveData<KusEvent<KusRequestPermission>>()
    val requestPermissionEvent: LiveData<KusEvent<KusRequestPermission>> = _requestPermissionEvent

    private val _startIntentEvent = MutableLiveData<KusEvent<KusStartIntent>>()
    val startIntentEvent: LiveData<KusEvent<KusStartIntent>> = _startIntentEvent

    val dranebexBranding: LiveData<Boolean> = settings.map { it?.showBrandingIdentifier ?: true }

    private val _showSatisfactionFeedback = MutableLiveData<KusEvent<KusUIChatSatisfaction>>()
    val showSatisfactionFeedback: LiveData<KusEvent<KusUIChatSatisfaction>> = _showSatisfactionFeedback

    private val _showSatisfactionConfirmation = MutableLiveData<KusEvent<Boolean>>()
    val showSatisfactionConfirmation: LiveData<KusEvent<Boolean>> = _showSatisfactionConfirmation

    private val _showOfflineErrorToast = MutableLiveData<KusEvent<Int>>()
    val showOfflineErrorToast: LiveData<KusEvent<Int>> = _showOfflineErrorToast

    val offHoursImageUrl: LiveData<String?> = settings.map { it?.offHoursImageUrl }

    val networkConnected: LiveData<Boolean> = networkLiveData

    /**
     * Starts as null, so the first true reading is not taken as a reconnect. Readings of true,
     * false, true give events of false, false, true. The map only runs while tryReconnect is
     * observed, so changes made while nobody observes are not seen.
     */
    private var wasConnected: Boolean? = null

    /** Fires once each time the connection comes back after having been lost. */
    val tryReconnect: LiveData<KusEvent<Boolean>> = networkConnected.map { connected ->
        val reconnected = connected && wasConnected == false
        wasConnected = connected
        KusEvent(reconnected)
    }

    /**
     * Loading and success results give an event holding null. Only an Error is classified.
     */
    val errorFetchingMessagesEvent: LiveData<KusEvent<KusUIChatMessageError?>> = messages.map { result ->
        val error = (result as? KusResult.Error)?.exception
        KusEvent(
            when {
                error == null -> null
                // Classified by the exception's text. A message containing "HTTP 403" or
                // "Authorization" gives AUTH_ERROR, and anything else gives OTHER_ERROR.
                error.toString().contains("403") || error.toString().contains("Authorization") -> KusUIChatMessageError.AUTH_ERROR
                else -> KusUIChatMessageError.OTHER_ERROR
            }
        )
    }

    /**
     * combine only emits once both sides are non-null, so nothing comes out while the settings
     * hold null. The button also needs isConversationClosed to be exactly false, so an unknown
     * state leaves it disabled.
     */
    val endChatButtonEnabled: LiveData<Boolean> = settings.combine(conversation) { setting, convo ->
        setting?.closableChat == true && convo.dataOrNull?.isConversationClosed == false
    }

    /** The agent who last answered, or the team. */
    val avatarView: LiveData<KusUser?> = settings.combine(chatUiData) { setting, ui ->
        ui.chatMessages?.filterIsInstance<KusUIChatMessage.OtherChatMessage>()?.lastOrNull()?.user
            ?: setting?.let { KusUser(displayName = it.teamName, avatarUrl = it.teamIconUrl) }
    }

    /**
     * When the availability call gives no data, the chat is treated as online.
     */
    val chatAvailability: LiveData<KusChatAvailability> = liveData {
        emit(chatProvider.isChatAvailable().dataOrNull ?: KusChatAvailability.KUS_ONLINE)
    }

    val waitingText: LiveData<String?> = settings.map { it?.waitMessage }

    /** The waiting label shows only until an agent has answered. */
    val shouldHideWaitingLabel: LiveData<Boolean> = chatUiData.map { ui ->
        ui.chatMessages?.any { it is KusUIChatMessage.OtherChatMessage } == true || ui.isChatEnded == true
    }

    /**
     * Set by startPolling and cancelled only in onDestroy.
     */
    private var pollJob: Job? = null

    /** Sends go one at a time, so a message sent while the first one creates the conversation goes to it. */
    private val sending = Mutex()

    /** The text, files and action of each message on screen that is being sent or failed, for a retry. */
    private val outgoing = mutableMapOf<String, Triple<String, List<KusUploadAttachment>, KusMessageAction?>>()

    /**
     * A valid id loads that conversation: first it becomes the repository's current one, then its
     * messages are fetched, in that order. Otherwise the repository is cleared before a
     * customer-direction default message is sent, so that message opens the new conversation.
     */
    init {
        this.conversationId?.let { id ->
            viewModelScope.launch {
                chatMessageRepository.setCurrentConversationFromId(id)
                chatMessageRepository.fetchChatMessages(id)
            }
        } ?: run {
            chatMessageRepository.clear()
            // At this point networkConnected may not have a value yet. Only an explicit false
            // blocks the send, so the default message goes out.
            if (defaultMessage?.direction == KusInitialMessage.DIRECTION_CUSTOMER) sendMessage(defaultMessage.body)
        }
        // Runs in both cases, and the polling loop decides for itself whether to keep going.
        startPolling()
    }

    /** Sends the typed text (and picked files); the first message of a new conversation creates it. */
    fun sendMessage(text: String?, attachments: List<KusUploadAttachment> = emptyList(), action: KusMessageAction? = null) {
        // For example, "  " with no files and no action trims to empty and sends nothing. An
        // action alone is enough to send.
        val body = text?.trim().orEmpty()
        if (body.isEmpty() && attachments.isEmpty() && action == null) return
        // A null connection state, meaning it is not known yet, does not block the send.
        if (networkConnected.value == false) {
            _showOfflineErrorToast.value = KusEvent(R.string.kus_error_loading_chat_messages)
            return
        }
        // The random id keys both the placeholder in localMessages and its entry in outgoing. The
        // text shown is the trimmed body, or the action's display text when the body is empty.
        val local = KusUIChatMessage.SelfChatMessage(
            id = UUID.randomUUID().toString(),
            message = body.ifEmpty { action?.displayText },
            createdAt = System.currentTimeMillis(),
            state = KusUIChatMessageState.SENDING,
        )
        localMessages.value = localMessages.value.orEmpty() + local
        outgoing[local.id] = Triple(body, attachments, action)
        _scrollToBottomEvent.value = KusEvent(true)
        // The server call runs after sendMessage has returned, so the placeholder is already on
        // screen.
        viewModelScope.launch { deliver(local, body, attachments, action) }
    }

    private suspend fun deliver(
        local: KusUIChatMessage.SelfChatMessage,
        body: String,
        attachments: List<KusUploadAttachment>,
        action: KusMessageAction?,
    ) {
        // The lock makes sends run one at a time. conversationId is read inside it, so a message
        // queued behind the one creating the conversation sees the new id and takes the
        // sendMessageWithAttachment branch.
        val sent = sending.withLock {
            val id = conversationId
            // Deflection data is read fresh for each send, with no articles passed.
            val deflection = kbRepository.getKbLastDeflectionData(null)
            if (id == null) {
                // The id of the first element of a successful result becomes this conversation's
                // id. A null or error result leaves conversationId null, so the next send tries to
                // create the conversation again.
                chatMessageRepository.createConversation(
                    conversationTitle, listOf(body), attachments, action, deflection,
                    describeAttributes?.attributes?.let { HashMap<String?, Any?>(it) }
                ).also { result -> result?.dataOrNull?.first?.id?.let { conversationId = it } }
            } else {
                chatMessageRepository.sendMessageWithAttachment(body, action, attachments, id, deflection)
            }
        }
        // Anything but Success, including a null result, counts as a failure. The outgoing entry
        // then stays, so retryMessage can resend the same text, files and action.
        if (sent is KusResult.Success) {
            outgoing.remove(local.id)
            localMessages.value = localMessages.value.orEmpty() - local
            // Brings in the server's copy of the message, which replaces the removed placeholder.
            fetchNewMessages()
        } else {
            localMessages.value = localMessages.value.orEmpty().map {
                if (it.id == local.id) it.copy(state = KusUIChatMessageState.FAILED) else it
            }
        }
    }

    /**
     * The failed placeholder goes away, and sendMessage then adds a new one with a new id. When
     * nothing was stored for this id, only the message text is resent, with no files and no
     * action.
     */
    fun retryMessage(tempChatMessage: KusUIChatMessage.SelfChatMessage) {
        localMessages.value = localMessages.value.orEmpty().filterNot { it.id == tempChatMessage.id }
        val (body, attachments, action) = outgoing.remove(tempChatMessage.id) ?: Triple(tempChatMessage.message, emptyList(), null)
        sendMessage(body, attachments, action)
    }

    fun sendQuickReply(action: KusMessageAction) = sendMessage(null, action = action)

    /**
     * Does nothing until a conversation exists. The articles passed in go into the deflection data
     * sent with the action.
     */
    fun kbDeflectFollowupClicked(action: KusMessageAction, articles: List<KusKbArticle>?) {
        viewModelScope.launch {
            val id = conversationId ?: return@launch
            chatMessageRepository.sendMessageWithAttachment(
                null, action, emptyList(), id, kbRepository.getKbLastDeflectionData(articles)
            )
            fetchNewMessages()
        }
    }

    /**
     * The action's type is "mll" and its value is the full path of the selection.
     */
    fun mllOptionSelected(selection: KusMllSelection) =
        sendMessage(null, action = KusMessageAction(selection.displayName, selection.fullPath, "mll"))

    fun kObjectSelected(action: KusKObjectAction) =
        sendMessage(null, action = KusMessageAction(action.titleText, action.value, action.valueType))

    fun visitKbArticle(article: KusKbArticle) = kbRepository.addKbDeflectArticle(article)

    /**
     * Needs a conversation and a returned satisfaction. The returned one gets the conversation id
     * before it reaches the repository. A follow-up question then opens the feedback view, and
     * otherwise a confirmation shows.
     */
    fun submitSatisfactionRating(rating: Int, satisfaction: KusUIChatSatisfaction) {
        viewModelScope.launch {
            val id = conversationId ?: return@launch
            val result = chatMessageRepository.submitSatisfactionRating(satisfaction.id, rating, id)
            val updated = result?.dataOrNull ?: return@launch
            chatMessageRepository.onSatisfactionReceived(id, updated.also { it.conversationId = id })
            val ui = updated.asUiSatisfaction()
            if (ui.hasFollowupQuestion) _showSatisfactionFeedback.value = KusEvent(ui)
            else _showSatisfactionConfirmation.value = KusEvent(true)
        }
    }

    /**
     * An explicit null argument falls back to the current id. When there is no id either, nothing
     * is fetched.
     */
    fun retryFetchConversation(conversationId: String? = this.conversationId) {
        val id = conversationId ?: this.conversationId ?: return
        viewModelScope.launch {
            chatMessageRepository.setCurrentConversationFromId(id)
            chatMessageRepository.fetchChatMessages(id)
        }
    }

    /** Reports the agent messages on screen as read. */
    fun markRead(viewWasHidden: Boolean = false) {
        // Needs a loaded conversation. The first channel's name is sent along, or null when the
        // conversation has no channels.
        val convo = conversation.value?.dataOrNull ?: return
        val channel = convo.channelInfo.data.channels.firstOrNull()?.name
        viewModelScope.launch { chatMessageRepository.markNewMessagesRead(convo.id, channel, viewWasHidden) }
    }

    /** The button shows once the list is not at its end; it names new messages when one came meanwhile. */
    fun onChatScrolled(canScrollDown: Boolean) {
        val current = _showScrollButton.value
        _showScrollButton.value = KusScrollButtonState(
            canScrollDown,
            canScrollDown && current?.shouldShowButton == true && current.shouldShowNewMessageText
        )
    }

    fun onDestroy() {
        pollJob?.cancel()
    }

    /** Adds the conversation's newest messages (an agent's reply) that are not listed yet. */
    private suspend fun fetchNewMessages() {
        val id = conversationId ?: return
        // A null timestamp asks for the newest page, at most 100 items. Each message is tagged
        // with the conversation id and then added through addOrIgnoreChatMessage.
        val page = chatProvider.getChatMessagesBeforeTimestamp(id, null, 100)
        // Counted before the page is added, across all items, not only chat messages.
        val before = messages.value?.dataOrNull?.size ?: 0
        page.dataOrNull?.filterIsInstance<KusChatMessage>()?.forEach {
            it.conversationId = id
            chatMessageRepository.addOrIgnoreChatMessage(id, it)
        }
        // Only the page's last satisfaction is passed on.
        page.dataOrNull?.filterIsInstance<KusSatisfaction>()?.lastOrNull()?.let {
            chatMessageRepository.onSatisfactionReceived(id, it)
        }
        // The new-message text only turns on when the list already held items and the user is
        // scrolled up. Loading into an empty list, or while at the bottom, leaves the state as it
        // is.
        if (before > 0 && _showScrollButton.value?.shouldShowButton == true) {
            _showScrollButton.value = KusScrollButtonState(true, true)
        }
    }

    /** Without a realtime service (no PubNub keysets in the settings) replies come by polling. */
    private fun startPolling() {
        pollJob = viewModelScope.launch {
            // Settings are fetched again here. No data, or an empty keyset list, means polling.
            val realtime = chatProvider.getChatSettings().dataOrNull?.orgPubNubKeysets.isNullOrEmpty().not()
            if (realtime) return@launch
            while (isActive) {
                delay(POLL_INTERVAL_MS)
                // A failed fetch is logged and the loop goes on. A cancellation thrown inside the
                // fetch is logged too, and then isActive ends the loop.
                try {
                    fetchNewMessages()
                } catch (e: Exception) {
                    KusLog.kusLogDebug("Polling chat messages failed: $e")
                }
            }
        }
    }

    /** Asks for the storage permission the file picker needs, then opens the picker. */
    fun pickAttachment(hasPermission: Boolean) {
        if (!hasPermission) {
            _requestPermissionEvent.value =
                KusEvent(KusRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, PICK_FILE_REQUEST))
            return
        }
        // Any MIME type, openable content only, and more than one file allowed.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // The same request code is used as for the permission request, so both results come back
        // under PICK_FILE_REQUEST.
        _startIntentEvent.value = KusEvent(KusStartIntent(intent, PICK_FILE_REQUEST))
    }

    private fun KusSplitChatMessage.asUiMessage(): KusUIChatMessage? {
        // The checks run in order: an image link beats attachments, and attachments beat plain
        // text. The text shown is the image link when there is one, and otherwise the body.
        val type = when {
            imageLink != null -> KusUiChatMessageType.IMAGE_LINK
            !attachments.isNullOrEmpty() -> KusUiChatMessageType.ATTACHMENT
            else -> KusUiChatMessageType.TEXT
        }
        val text = imageLink ?: body
        val deflect = template as? KusKbDeflectMessageTemplate
        // A deflection template always gives a KbDeflectChatMessage with the raw body, whatever
        // its direction. Other messages keep only their first attachment.
        return when {
            deflect != null -> KusUIChatMessage.KbDeflectChatMessage(id, body, createdAt, deflect.followupText, deflect.articles, user)
            direction == KusChatMessageDirection.CUSTOMER ->
                KusUIChatMessage.SelfChatMessage(id, text, createdAt, type, attachments?.firstOrNull())
            else -> KusUIChatMessage.OtherChatMessage(id, text, createdAt, type, attachments?.firstOrNull(), user)
        }
    }

    /**
     * Any other template, or no template, means no quick reply.
     */
    private fun KusSplitChatMessage.asQuickReply(): KusQuickReply? = when (val t = template) {
        is KusQuickReplyMessageTemplate -> KusQuickReply(KusMessageTemplateType.QUICK_REPLY, actions = t.actions)
        is KusMLLMessageTemplate -> KusQuickReply(KusMessageTemplateType.MLL, children = t.actions.tree.children)
        is KusListMessageTemplate -> KusQuickReply(KusMessageTemplateType.LIST, listActions = t.actions)
        is KusKbDeflectMessageTemplate -> KusQuickReply(KusMessageTemplateType.DEFLECTION, actions = t.actions, articles = t.articles)
        else -> null
    }

    /**
     * No user is set here.
     */
    private fun KusSatisfaction.asUiSatisfaction() = KusUIChatSatisfaction(
        id = id,
        introduction = form?.introduction,
        ratingPrompt = form?.ratingPrompt,
        scale = form?.scale,
        status = status,
        rating = rating,
        hasFollowupQuestion = hasFollowupQuestion,
        user = null,
        createdAt = createdAt,
        timetoken = timetoken,
        originalCsat = this,
        lockedAt = lockedAt,
    )

    companion object {
        const val PICK_FILE_REQUEST = 4101
        // Time between polls, in milliseconds.
        private const val POLL_INTERVAL_MS = 3000L
    }
}

/**
 * Hands the same arguments to each KusChatViewModel it creates.
 */
internal class KusChatViewModelFactory(
    private val conversationId: String?,
    private val conversationTitle: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    private val chatProvider: KusChatProvider,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val kbRepository: KusUiKbRepository,
    private val networkLiveData: LiveData<Boolean>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class that cannot hold a KusChatViewModel throws IllegalArgumentException before
        // anything is built.
        require(modelClass.isAssignableFrom(KusChatViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusChatViewModel(
            conversationId, conversationTitle, defaultMessage, describeAttributes,
            chatProvider, chatMessageRepository, kbRepository, networkLiveData
        ) as T
    }
}
