/*
 * Backs the chat history screen by exposing the repository's conversation stream, chat settings,
 * chat availability and network state as LiveData, and by deriving view flags from combinations of
 * them. Those flags cover the empty state, the network error, reconnecting and the
 * new-conversation button. Construction loads the settings, starts a refreshing fetch and wires
 * conversationList to rebuild whenever conversations or settings change. conversationList is only
 * filled once both are Success, so flags that read it see null until then. openChat turns a
 * notification into a one-shot open event and ignores a repeat of the last notification id.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.Dranebex
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.extensions.withData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class KusChatHistoryViewModel(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    /**
     * Written once in init; greetingText, waitingText, the empty state and the button logic all
     * read it, and they see no settings until that load finishes.
     */
    private val _chatSettings = MutableLiveData<KusResult<KusChatSetting>>()
    val chatSettings: LiveData<KusResult<KusChatSetting>> = _chatSettings

    /**
     * Last notification id accepted by openChat; it stays null until the first accepted call.
     */
    private var pushNotificationId: Int? = null
    private val _openConversationWithId = MutableLiveData<KusEvent<String>>()
    /** A [LiveData] that sends an event when the desired conversation needs to be displayed */
    val openConversationWithId: LiveData<KusEvent<String>> = _openConversationWithId


    internal val conversationResult: LiveData<KusResult<List<KusConversation>>> =
        conversationRepository.observeConversations()

    /**
     * True only while the latest repository result is Loading.
     */
    private val _swipeRefreshValue: LiveData<Boolean> =
        conversationResult.map { it is KusResult.Loading }
    val swipeRefreshValue: LiveData<Boolean> = _swipeRefreshValue

    val conversationList = MediatorLiveData<List<KusUIConversation>>()

    /**
     * Any result that is not Success, error included, falls back to KUS_DISABLED.
     */
    val chatAvailability = liveData {
        val availabilityResult = chatProvider.isChatAvailable()
        if (availabilityResult is KusResult.Success) {
            emit(availabilityResult.data)
        } else {
            emit(KusChatAvailability.KUS_DISABLED)
        }
    }

    val greetingText = chatAvailability.combine(
        _chatSettings,
        ::greetingTextCombiner
    )

    val waitingText = chatAvailability.combine(
        _chatSettings,
        ::waitingTextCombiner
    )

    val networkConnected = networkMonitor.observeNetworkState()
        .map { NetworkStateMapper().invoke(it) }

    /**
     * True only when the device is connected, the last fetch failed and no conversations are
     * displayed yet. conversationList is read here, not combined, so its value is sampled whenever
     * the other two inputs change.
     */
    val networkError = conversationResult.combine(networkConnected) {
        conversationResult, networkConnected ->

        networkConnected && conversationResult is KusResult.Error &&
                (conversationList.value == null || conversationList.value.isNullOrEmpty())
    }

    val tryReconnect = networkConnected.map { TryReconnectMapper(networkMonitor).invoke(it) }

    val emptyChatHistory = conversationResult.combine(
        networkConnected,
        chatAvailability,
        _chatSettings,
        conversationList,
        ::emptyChatHistoryCombiner
    )

    val hideNewConversationButton =
        conversationResult.combine(conversationList, this::shouldHideNewConversationButton)

    val hideNewConversationButtonInEmptyView = liveData {
        emit(Dranebex.dranebexOptions?.shouldHideNewConversationButton == true)
    }

    private val _dranebexBranding = MutableLiveData<Boolean>()
    val dranebexBranding: LiveData<Boolean> = _dranebexBranding

    init {
        //emit chat settings
        viewModelScope.launch {
            // Runs on the main dispatcher of viewModelScope, so setting value directly is allowed
            // here.
            _chatSettings.value = chatProvider.getChatSettings().withData()
            // Branding defaults to shown when settings failed or carry no flag.
            _dranebexBranding.postValue(_chatSettings.value?.dataOrNull?.showBrandingIdentifier ?: true)
        }

        // The first load is treated as a refresh.
        fetchConversations(true)

        conversationList.addSource(
            conversationResult.combine(
                chatSettings,
                ::conversationsAndSettingsCombiner
            )
        ) {
            val conversationsResult = it?.first
            val chatSettings = it?.second

            // Loading or Error results are ignored, so the list keeps its last successful
            // contents.
            if (conversationsResult is KusResult.Success && chatSettings is KusResult.Success) {
                // Conversion switches to defaultDispatcher inside convertToModel; the result is
                // assigned back on the main thread.
                viewModelScope.launch {
                    // Most recently active conversations first
                    val conversationsUI =
                        convertToModel(
                            conversationsResult.data.sortedByDescending { conversation -> conversation.lastMessageAt },
                            chatSettings.data
                        )
                    conversationList.value = conversationsUI
                }
            }
        }
    }

    fun fetchConversations(isRefreshing: Boolean) {
        viewModelScope.launch {
            conversationRepository.fetchConversations(isRefreshing)
        }
    }

    /**
     * Converts [KusConversation] entity to [KusUIConversation] model
     */
    suspend fun convertToModel(
        conversations: List<KusConversation>,
        settings: KusChatSetting
    ): List<KusUIConversation> = withContext(defaultDispatcher) {

        // Drafts are dropped here, so the displayed list can be shorter than the repository data:
        // three conversations with one draft yield two items.
        conversations
            .filter { !it.isDraftConversation }
            .map { conversation ->
                val previewText = conversation.latestMessageSummary.getPreview(settings.singleSessionChat)

                val lastMessageAtResourceId = getLastMessageAt(
                    conversation.lastMessageAt.toDate().time, settings.singleSessionChat)

                // A closed conversation counts as completed only in single-session mode.
                val isSingleSessionCompleted =
                    settings.singleSessionChat && conversation.isConversationClosed

                conversation.toKusUIConversation(
                    previewText, lastMessageAtResourceId,
                    isSingleSessionCompleted
                )
            }
    }

    /**
     * The global option wins first; after that the current conversation result decides, and Error
     * always hides the button.
     */
    private fun shouldHideNewConversationButton(
        result: KusResult<List<KusConversation>>,
        conversationList: List<KusUIConversation>): Boolean {

        val options = Dranebex.dranebexOptions

        return if (options?.shouldHideNewConversationButton == true) {
            true
        } else {
            when (result) {
                is KusResult.Success -> {
                    // Nothing is displayed, so the empty view handles starting a conversation
                    // instead.
                    if (conversationList.isEmpty()) {
                        true
                    } else {
                        val singleSessionChat =
                            _chatSettings.value?.dataOrNull?.singleSessionChat == true
                        // Counts the raw result, not the filtered list, excluding closed, deleted
                        // and draft conversations.
                        val activeConversationsCount =
                            result.data.count { !it.isConversationClosed && !it.isConversationDeleted && !it.isDraftConversation }

                        // For example, single-session with one open conversation hides the button,
                        // while multi-session always shows it.
                        singleSessionChat && activeConversationsCount > 0
                    }
                }
                is KusResult.Loading -> _chatSettings.value?.dataOrNull?.singleSessionChat ?: false
                is KusResult.Error -> true
            }
        }
    }

    fun openChat(notificationId: Int, conversationId: String) {
        // A repeat of the last accepted notification id posts nothing. The id is stored only after
        // posting, so a rejected call, including one for "-1", leaves it unchanged; for example,
        // openChat(5, "a") twice posts once.
        if ((pushNotificationId == null || notificationId != pushNotificationId) && conversationId != "-1") {
            _openConversationWithId.postValue(KusEvent(conversationId))
            pushNotificationId = notificationId
        }
    }
}
