/*
 * Keeps the chat screen's state for one current conversation and publishes it through LiveData: an
 * ordered in-memory list of display items, the conversation itself and an agent typing indicator.
 * Each KusChatMessage from KusChatProvider is split into KusSplitChatMessage pieces before it
 * enters the list, while other items such as KusSatisfaction are kept whole. fetchChatMessages
 * pages backwards through a PagingStep state machine and puts each older page at the front of the
 * list. Sent and incoming messages are merged in by split id through addOrIgnoreChatMessage. Every
 * change to the list happens inside synchronized(_chatMessages), and each published list is a
 * toList() copy, so observers never hold the mutable list.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage
import com.dranebex.ui.model.splitMessageIDtoChatMessageID
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The mutable state lives in constructor parameters with defaults, so _chatMessages, the LiveData
 * holders, the paging step and the typing Timer can be supplied from outside. _chatMessages keeps
 * the oldest item at index 0, because older pages are inserted at the front.
 */
internal class KusUiChatMessageRepositoryImpl(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _chatMessages: MutableList<Any> = mutableListOf(),
    private val _chatMessagesList: MutableLiveData<KusResult<List<Any>?>?> = MutableLiveData(),
    private var _currentConversation: KusResult<KusConversation?> = KusResult.Loading,
    private var _currentConversationLiveData: MutableLiveData<KusResult<KusConversation?>?> =
        MutableLiveData(KusResult.Loading),
    private val _agentTypingIndicator: MutableLiveData<KusTypingIndicator?> = MutableLiveData(),
    private var _agentTypingIndicatorTimer: Timer = Timer(),
    private var pagingStep: PagingStep = PagingStep.PUBNUB_INITIAL,
    private var containsFirstMessage: Boolean = false
) : KusUiChatMessageRepository {
    /**
     * The order fetchChatMessages moves through: full pages of recent messages first, then
     * historical pages, then DONE_FETCHING. Only clear() and onCustomerDeleted() move it back to
     * PUBNUB_INITIAL.
     */
    enum class PagingStep {
        PUBNUB_INITIAL,
        PUBNUB,
        HISTORICAL,
        DONE_FETCHING
    }

    /**
     * The same instance is returned on every call, so all observers share each posted state,
     * including the Loading placeholder.
     */
    override fun getCurrentConversationLiveData(): LiveData<KusResult<KusConversation?>?> {
        return _currentConversationLiveData
    }

    /**
     * Clearing the list and posting Loading first keeps observers from pairing the old messages
     * with the new id while the load runs.
     */
    override suspend fun setCurrentConversationFromId(conversationId: String) {
        clearChatMessages()
        updateCurrentConversation(KusResult.Loading)

        withContext(defaultDispatcher) {
            // An id that fails isValidConversationId leaves the conversation at Loading, and no
            // provider call is made.
            if (isValidConversationId(conversationId)) {
                updateCurrentConversation(chatProvider.getConversation(conversationId))
            }
        }
    }

    /**
     * The conversationId argument is not used; the single shared indicator LiveData is returned
     * for any id.
     */
    override fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator?> =
        _agentTypingIndicator

    override suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation> {
        return withContext(defaultDispatcher) {
            // The fetch result is both published and returned, so an Error also replaces whatever
            // conversation observers held before.
            chatProvider.fetchConversation(conversationId).also { fetchResponse ->
                updateCurrentConversation(fetchResponse)
            }
        }
    }

    /**
     * One call can run several fetches, because the two PubNub steps call this method again after
     * a successful page. For example, with pages of 100, 100 and 40 messages it goes
     * PUBNUB_INITIAL, PUBNUB, PUBNUB, then a single HISTORICAL fetch, and it stops there. Each
     * later call fetches one more historical page until DONE_FETCHING.
     */
    override suspend fun fetchChatMessages(conversationId: String) {
        withContext(defaultDispatcher) {
            when (pagingStep) {
                PagingStep.PUBNUB_INITIAL -> {
                    // A fresh load forgets any earlier first-message marker and empties the list
                    // before page 1 is requested.
                    containsFirstMessage = false
                    clearChatMessages()

                    KusLog.kusLogDebug("KusUiChatMessageRepository Fetching recent messages")

                    val fetchChatMessagesResponse =
                        chatProvider.fetchChatMessages(conversationId, 1, 100)
                    when (fetchChatMessagesResponse) {
                        is KusResult.Success -> {
                            val processedMessages =
                                processMessages(fetchChatMessagesResponse)

                            replaceChatMessages(processedMessages)

                            // A page with fewer than 100 entries (for example 40) means the recent
                            // source has no more, so paging moves on to the historical endpoint. A
                            // full page of 100 keeps paging on PubNub.
                            pagingStep = if (fetchChatMessagesResponse.data.size != 100) {
                                PagingStep.HISTORICAL
                            } else {
                                PagingStep.PUBNUB
                            }

                            fetchChatMessages(conversationId)
                        }
                        is KusResult.Error -> {
                            // After an Error the step is not changed, so the next call retries the
                            // same step. Loading leaves the step unchanged and does not recurse.
                            _chatMessagesList.postValue(fetchChatMessagesResponse)
                            return@withContext
                        }
                        KusResult.Loading -> Unit
                    }
                }
                PagingStep.PUBNUB -> {
                    KusLog.kusLogDebug("KusUiChatMessageRepository Fetching recent messages")
                    // This is the createdAt or scaled timetoken of the oldest item, which is at
                    // index 0. It is null when the list is empty.
                    val oldestMessageCreatedAt = getTimestampInMillis()

                    val fetchChatMessagesResponse =
                        chatProvider.fetchChatMessages(
                            conversationId,
                            1,
                            100,
                            oldestMessageCreatedAt
                        )

                    when (fetchChatMessagesResponse) {
                        is KusResult.Success -> {
                            val processedMessages =
                                processMessages(fetchChatMessagesResponse)

                            // Older messages go in front of the ones already shown, which keeps
                            // the list in oldest-first order.
                            prependChatMessages(processedMessages)

                            pagingStep = if (fetchChatMessagesResponse.data.size != 100) {
                                PagingStep.HISTORICAL
                            } else {
                                PagingStep.PUBNUB
                            }

                            fetchChatMessages(conversationId)
                        }
                        is KusResult.Error -> {
                            _chatMessagesList.postValue(fetchChatMessagesResponse)
                            return@withContext
                        }
                        KusResult.Loading -> Unit
                    }
                }
                PagingStep.HISTORICAL -> {
                    KusLog.kusLogDebug("KusUiChatMessageRepository Fetching historical messages")

                    val oldestMessageCreatedAt = getTimestampInMillis()

                    val getHistoricalChatMessagesResponse =
                        chatProvider.getChatMessagesBeforeTimestamp(
                            conversationId,
                            oldestMessageCreatedAt,
                            100
                        )

                    when (getHistoricalChatMessagesResponse) {
                        is KusResult.Success -> {
                            // Fetching stops when an earlier batch contained the conversation's
                            // first message, or when this batch has fewer than 100 entries. The
                            // step is set before this batch is processed, so a marker found in
                            // this batch only counts on a later call. This branch does not call
                            // itself again.
                            pagingStep =
                                if (containsFirstMessage || getHistoricalChatMessagesResponse.data.size < 100) {
                                    PagingStep.DONE_FETCHING
                                } else {
                                    PagingStep.HISTORICAL
                                }

                            val processedMessages =
                                processMessages(getHistoricalChatMessagesResponse)

                            prependChatMessages(processedMessages)
                        }
                        is KusResult.Error -> {
                            _chatMessagesList.postValue(getHistoricalChatMessagesResponse)
                            return@withContext
                        }
                        KusResult.Loading -> Unit
                    }
                }
                PagingStep.DONE_FETCHING -> {
                    KusLog.kusLogDebug("Done fetching messages for conversation")
                }
            }
        }
    }

    override suspend fun sendMessageWithAttachment(
        message: String?,
        messageAction: KusMessageAction?,
        attachments: List<KusUploadAttachment>,
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData?
    ): KusResult<KusChatMessage?> {
        // A null message is sent as an empty string. When no action is given, one is built with
        // the message text in both fields.
        return withContext(defaultDispatcher) {
            val sendMessageResult =
                chatProvider.sendMessageWithAttachments(
                    message.orEmpty(),
                    messageAction ?: KusMessageAction(message.orEmpty(), message.orEmpty()),
                    attachments,
                    conversationId,
                    lastDeflectionData = lastDeflectionData
                )

            // Only a successful send is added to the list right away. Because the merge drops
            // pieces whose split id is already present, the same message arriving again later is
            // not shown twice.
            if (sendMessageResult is KusResult.Success) {
                addOrIgnoreChatMessage(conversationId, sendMessageResult.data) // Add sent message to chat list
            }

            return@withContext sendMessageResult
        }
    }

    override suspend fun onSatisfactionReceived(
        conversationId: String,
        satisfaction: KusSatisfaction?
    ): Boolean {
        return withContext(defaultDispatcher) {
            // The rating is appended at the end of the list only when it is non-null and belongs
            // to the current conversation. The Boolean tells the caller whether it was added.
            if (satisfaction != null && isCurrentConversation(conversationId)) {
                addSatisfaction(satisfaction)
                true
            } else {
                false
            }
        }
    }

    override suspend fun updateIfCurrentConversation(conversation: KusConversation?) {
        withContext(defaultDispatcher) {
            // Updates for other conversations, and null, are ignored.
            if (conversation != null && isCurrentConversation(conversation.id)) {
                updateCurrentConversation(KusResult.Success(conversation))
            }
        }
    }

    override suspend fun createConversation(
        title: String?,
        messages: List<String?>?,
        attachments: List<KusUploadAttachment?>?,
        messageAction: KusMessageAction?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attributes: Map<String?, Any?>?
    ): KusResult<Pair<KusConversation?, List<KusChatMessage?>?>?>? {
        return withContext(defaultDispatcher) {
            // The previous conversation's messages are removed before creation starts, so
            // observers see Loading rather than stale messages.
            clearChatMessages()

            val createConversationResponse = conversationRepository.createConversation(
                title,
                messages,
                attachments,
                messageAction,
                lastDeflectionData,
                attributes
            )

            when (createConversationResponse) {
                is KusResult.Success -> {
                    updateCurrentConversation(
                        KusResult.Success(createConversationResponse.data?.first)
                    )

                    // Presence is sent only after a successful creation.
                    chatProvider.sendPresenceActivity(
                        KusPresenceEvent.ONLINE
                    )

                    val chatMessages = mutableListOf<Any>()

                    val chatSettingsResult = chatProvider.getChatSettings()
                    when (val chatSettings = chatSettingsResult) {
                        is KusResult.Success -> {
                            // Initial messages are placed first, and only when the chat settings
                            // report an assistantId. If the settings call fails or is still
                            // loading, the list starts with the created conversation's messages.
                            if (chatSettings.dataOrNull?.assistantId() != null) {
                                chatMessages.addAll(getInitialMessages())
                            }
                        }
                        KusResult.Loading -> Unit
                        is KusResult.Error -> Unit
                    }

                    val allSplitMessages = mutableListOf<Any>()
                    createConversationResponse.data?.second.orEmpty().filterNotNull().forEach {
                        allSplitMessages.addAll(splitMessages(it))
                    }
                    chatMessages.addAll(allSplitMessages)
                    // The whole list is replaced, not prepended. The response is returned
                    // unchanged whether it is a Success, an Error or something else.
                    replaceChatMessages(chatMessages)
                }

                is KusResult.Error -> _chatMessagesList.postValue(createConversationResponse)

                else -> Unit
            }

            return@withContext createConversationResponse
        }
    }

    override fun updateAgentTyping(
        conversationId: String?,
        typingIndicator: KusTypingIndicator?
    ) {
        // Indicators for any other conversation, or a null id, are dropped.
        if (isCurrentConversation(conversationId)) {
            resetAgentTypingTimer(typingIndicator)
        }
    }

    override fun onCustomerDeleted() {
        // Resetting the step makes the next fetchChatMessages start again from page 1.
        pagingStep = PagingStep.PUBNUB_INITIAL
        (_currentConversation as? KusResult.Success)?.dataOrNull?.isDeleted = true
        // The same result object is posted again after isDeleted is set, so observers get the
        // deleted state. If the conversation is not a Success, it is posted unchanged.
        updateCurrentConversation(_currentConversation)
        clearChatMessages()
        _agentTypingIndicator.postValue(null)
    }

    override fun clear() {
        pagingStep = PagingStep.PUBNUB_INITIAL
        // Unlike onCustomerDeleted, this drops the conversation back to Loading instead of keeping
        // it.
        updateCurrentConversation(KusResult.Loading)
        clearChatMessages()
        _agentTypingIndicator.postValue(null)
    }

    /**
     * Chat messages are expanded into their split pieces in order, and every other item type is
     * copied as is. The result can be longer than the input.
     */
    private suspend fun processMessages(chatMessagesResult: KusResult.Success<List<Any>>): List<Any> {
        val processedMessages = mutableListOf<Any>()

        chatMessagesResult.data.forEach {
            when (it) {
                is KusChatMessage -> {
                    // The first-message marker is set only by a message whose directionType
                    // contains "initial", and only in a batch of fewer than 100 entries.
                    if (it.directionType?.contains("initial") == true
                        && chatMessagesResult.data.size < 100 // If the list size is 100 then it couldn't be the first message
                    ) {
                        containsFirstMessage = true
                    }

                    processedMessages.addAll(splitMessages(it))
                }
                else -> processedMessages.add(it)
            }
        }
        return processedMessages
    }

    /**
     * The value comes from the item at index 0, the oldest one. A KusSatisfaction there gives its
     * timetoken divided by 10000; any other item is cast to KusSplitChatMessage and gives its
     * createdAt.
     */
    private fun getTimestampInMillis(): Long? {
        return synchronized(_chatMessages) {
            if (_chatMessages.isEmpty()) {
                null
            } else if (_chatMessages[0] is KusSatisfaction) {
                (_chatMessages[0] as KusSatisfaction).timetoken / 10000
            } else {
                (_chatMessages[0] as KusSplitChatMessage).createdAt
            }
        }
    }

    private fun isCurrentConversation(conversationId: String?): Boolean {
        // This is false whenever the current conversation is not loaded, because dataOrNull then
        // yields no id to compare with.
        return conversationId != null && _currentConversation.dataOrNull?.id == conversationId
    }

    private fun isMergedWith(conversationId: String?): Boolean {
        // This compares with the current conversation's mergedTo field, not with its own id.
        return conversationId != null && _currentConversation.dataOrNull?.mergedTo == conversationId
    }

    /**
     * The splitting is delegated to KusChatMessage.splitMessage, with this repository passed in so
     * it can use the helpers below. It runs on defaultDispatcher.
     */
    private suspend fun splitMessages(
        chatMessage: KusChatMessage
    ): List<KusSplitChatMessage> =
        withContext(defaultDispatcher) { chatMessage.splitMessage(this@KusUiChatMessageRepositoryImpl) }

    // Trimmed substring, or null when it holds only whitespace or zero-width characters
    fun getSubstring(string: String, startIndex: Int, endIndex: Int): String? {
        // The indices must satisfy 0 <= startIndex <= endIndex <= string.length, or substring
        // throws.
        val substring = string.substring(startIndex, endIndex).trim()
        return if (substring.isBlank() || Regex("^[\\s\u200b\u200c\u200d\ufeff]*$").matches(substring)) {
            null
        } else {
            substring
        }
    }

    fun getImageSubstring(string: String): String? {
        // Backslashes are removed before matching. Only the first urlRegex match is returned, and
        // null when nothing matches.
        return urlRegex.find(string.replace("\\", ""))?.value
    }

    suspend fun KusChatMessage.getSplitMessage(
        body: String,
        count: Int,
        imageLink: String? = null
    ): KusSplitChatMessage {
        // A piece's id is the message id, an underscore and the piece index, so message "m1" with
        // count 2 gives "m1_2". addOrIgnoreChatMessage uses these ids to skip duplicates.
        val splitId = "${id}_$count"
        // When the message has no sender, the organisation user from getOrgAsUser is used; that
        // value is null when chat settings cannot be read.
        val user = sentByUser ?: getOrgAsUser()
        return asSplitMessage(splitId, body, imageLink = imageLink, user = user)
    }

    private fun resetAgentTypingTimer(typingIndicator: KusTypingIndicator?) {
        if (typingIndicator == null) {
            return
        }
        try {
            // Cancelling first drops any pending "ended" post from an earlier indicator, so each
            // new event restarts the window.
            _agentTypingIndicatorTimer.cancel()
            _agentTypingIndicator.postValue(typingIndicator)

            if (typingIndicator.status == KusTypingStatus.USER_TYPING_STARTED) {
                // A cancelled java.util.Timer cannot schedule again, so a new Timer is created. If
                // no further event arrives within 5000 ms, a copy with USER_TYPING_ENDED is
                // posted. Other statuses are only posted, and no timer is armed.
                _agentTypingIndicatorTimer = Timer().apply {
                    schedule(
                        object : TimerTask() {
                            override fun run() {
                                _agentTypingIndicator.postValue(
                                    typingIndicator.copy(status = KusTypingStatus.USER_TYPING_ENDED)
                                )
                            }
                        },
                        5000
                    )
                }
            }
        } catch (e: Exception) {
            // A failure here is logged and swallowed, so a typing update never throws to the
            // caller.
            KusLog.kusLogError("Error while cancelling _agentTypingIndicatorTimer", e)
        }
    }

    override suspend fun submitSatisfactionRating(
        conversationSatisfactionId: String,
        rating: Int,
        conversationId: String
    ): KusResult<KusSatisfaction?> {
        val body = KusSatisfactionNetworkPostBody(rating = rating)

        // Unlike most methods here, this does not switch dispatcher, and the result is not added
        // to the message list.
        return chatProvider.submitSatisfactionForm(
            conversationSatisfactionId,
            body,
            conversationId
        )
    }

    override suspend fun getInitialMessages(): List<KusSplitChatMessage> {
        return withContext(defaultDispatcher) {
            val initialMessages = chatProvider.getInitialMessages()
            val allMessages = mutableListOf<KusSplitChatMessage>()

            // A result other than Success gives an empty list rather than an error.
            if (initialMessages !is KusResult.Success) return@withContext allMessages

            initialMessages.data.orEmpty().filterNotNull().forEach {
                allMessages.addAll(splitMessages(it))
            }
            return@withContext allMessages
        }
    }

    override suspend fun markNewMessagesRead(
        conversationId: String?,
        conversationChannelName: String?,
        viewWasHidden: Boolean
    ) {
        // Without both a channel name and a conversation id, nothing is marked read.
        if (conversationChannelName == null || conversationId == null) return

        val viewedMessagesIds =
            mutableListOf<String>()

        var hasUnreadSatisfactions = false

        val timetokenMap =
            chatProvider.getTimeTokenMap(mutableListOf(conversationChannelName))

        // With no timetoken known the threshold is 0, so every agent piece that has a timetoken
        // counts as newly viewed.
        val lastMsgTimeToken = timetokenMap?.values?.firstOrNull() ?: 0L

        // The list is copied under the lock and then scanned outside it, so other updates are not
        // blocked during the scan.
        synchronized(_chatMessages) { _chatMessages.toMutableList() }.forEach { message ->
            when (message) {
                is KusSplitChatMessage -> {
                    if (message.direction == KusChatMessageDirection.AGENT &&
                        message.timetoken != null &&
                        message.timetoken >= lastMsgTimeToken &&
                        message.splitMessageIDtoChatMessageID().isNotBlank()
                    ) {
                        // Several pieces of one message may add the same chat message id more than
                        // once.
                        viewedMessagesIds.add(message.splitMessageIDtoChatMessageID())
                    }
                }
                is KusSatisfaction -> {
                    if (message.timetoken >= lastMsgTimeToken) {
                        hasUnreadSatisfactions = true
                    }
                }
            }
        }
        // markRead is called even with an empty id list when a satisfaction is unread or
        // viewWasHidden is true.
        if (viewedMessagesIds.isNotEmpty() || hasUnreadSatisfactions || viewWasHidden) {
            chatProvider.markRead(conversationId, viewedMessagesIds)
        }
    }

    override suspend fun getOrgAsUser(): KusUser? {
        // The chat settings are requested again on each call; a failed or loading result gives a
        // null user.
        val chatSettings = chatProvider.getChatSettings().dataOrNull
        return if (chatSettings == null) {
            null
        } else {
            KusUser(
                displayName = chatSettings.teamName,
                avatarUrl = chatSettings.teamIconUrl
            )
        }
    }

    private fun clearChatMessages() {
        // Loading is posted before the list is emptied, and the post happens outside the lock.
        _chatMessagesList.postValue(KusResult.Loading)
        synchronized(_chatMessages) { _chatMessages.clear() }
    }

    private fun replaceChatMessages(messages: List<Any>) {
        synchronized(_chatMessages) {
            _chatMessages.clear()
            _chatMessages.addAll(messages)
            // The post happens inside the lock with a toList() copy, so it holds exactly the
            // contents after this change.
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    private fun prependChatMessages(messages: List<Any>) {
        synchronized(_chatMessages) {
            _chatMessages.addAll(0, messages)
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    override suspend fun addOrIgnoreChatMessage(
        conversationId: String?,
        chatMessage: KusChatMessage?
    ): Boolean {
        chatMessage ?: return false
        // Outgoing initial and follow-up messages, and messages for the conversation this one was
        // merged into, are reported as handled (true) without being added.
        if (chatMessage.directionType == "initial-out" ||
            chatMessage.directionType == "followup-out" ||
            isMergedWith(conversationId)
        ) {
            return true
        }

        if (!isCurrentConversation(conversationId)) {
            return false
        }

        // Returns true for the current conversation even when every piece was a duplicate; only
        // messagesUpdated decides whether anything is posted.
        return withContext(defaultDispatcher) {
            val splitMessages = splitMessages(chatMessage)

            synchronized(_chatMessages) {
                val currentMessages = _chatMessages.toMutableList()

                var messagesUpdated = false

                // A piece is skipped when a KusSplitChatMessage with the same id is already
                // present. This also checks pieces added earlier in this loop.
                splitMessages.forEach { splitMessage ->
                    if (currentMessages
                        .any { (it is KusSplitChatMessage) && it.id == splitMessage.id }
                    ) {
                        return@forEach
                    }
                    // No dupe found
                    messagesUpdated = true
                    currentMessages.add(splitMessage)
                }

                // The list is rebuilt with all split pieces sorted by createdAt, followed by the
                // other items. For example, [A(5), S, B(9)] plus a new C(7) becomes [A, C, B, S],
                // with S a satisfaction.
                if (messagesUpdated) {
                    _chatMessages.clear()
                    // Add split messages in sorted order
                    _chatMessages.addAll(
                        currentMessages.filterIsInstance<KusSplitChatMessage>()
                            .sortedBy { it.createdAt }
                    )
                    // Add the other messages
                    _chatMessages.addAll(
                        currentMessages.filter { it !is KusSplitChatMessage }
                    )

                    _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
                }
            }

            true
        }
    }

    override fun onConversationMerged(source: KusConversation?, target: KusConversation?) {
        // Only the source is used: if it is the current conversation, it replaces the current
        // conversation. The target is ignored.
        if (source != null && isCurrentConversation(source.id)) {
            updateCurrentConversation(KusResult.Success(source))
        }
    }

    override fun isValidConversationId(id: String): Boolean {
        // Blank ids, "-1" and any id containing "new" anywhere (such as "x-new") are rejected; for
        // example "abc123" passes.
        return id.isNotBlank() && !id.contains("new") && id != "-1"
    }

    private fun addSatisfaction(satisfaction: KusSatisfaction) {
        synchronized(_chatMessages) {
            // The satisfaction is added at the end without sorting, after the split pieces.
            _chatMessages.add(satisfaction)
            _chatMessagesList.postValue(KusResult.Success(_chatMessages.toList()))
        }
    }

    private fun updateCurrentConversation(conversation: KusResult<KusConversation?>) {
        // The plain field is written at once, so isCurrentConversation sees the change before the
        // posted LiveData value reaches observers.
        _currentConversation = conversation
        _currentConversationLiveData.postValue(conversation)
    }

    override suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>?>?> {
        // The same shared list LiveData is returned for any conversationId.
        return _chatMessagesList
    }
}
