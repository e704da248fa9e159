/*
 * Ends one conversation through the chat provider and reports the outcome as LiveData for the UI
 * to observe. The state starts as Success(false) and moves to Loading when endChat runs. It then
 * becomes Success(true) when the provider succeeds, or goes back to Success(false) on error.
 * Observers therefore see Success(true) only after the provider confirms the conversation has
 * ended.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.launch

class KusEndChatViewModel(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) : ViewModel() {

    /** Emits whether the chat has been ended. */
    private val _chatEndedEvent = MutableLiveData<KusResult<Boolean>>()
    val chatEndedEvent: LiveData<KusResult<Boolean>> = _chatEndedEvent

    init {
        _chatEndedEvent.postValue(KusResult.Success(false))
    }

    fun endChat() {
        viewModelScope.launch {
            _chatEndedEvent.postValue(KusResult.Loading)

            when (val endChatRes = chatProvider.endConversation(conversationId)) {
                is KusResult.Success -> {
                    _chatEndedEvent.postValue(KusResult.Success(true))
                }
                is KusResult.Error -> {
                    KusLog.kusLogDebug("Error ending chat ${endChatRes.exception.localizedMessage}")

                    // Report that the chat was not ended
                    _chatEndedEvent.postValue(KusResult.Success(false))
                }
                // If the provider returns Loading, nothing more is posted, so the state stays at
                // Loading until endChat is called again.
                KusResult.Loading -> Unit
            }
        }
    }
}
