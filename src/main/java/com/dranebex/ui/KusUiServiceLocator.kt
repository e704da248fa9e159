/*
 * Creates one instance of each UI repository and of the network monitor on its first request,
 * keeps it and hands it out after that. The chat provider is fetched from the core on every call,
 * so DranebexCore must be initialised before any provider is asked for. The message repository is
 * built with the shared conversation repository, so both use the same one.
 */
package com.dranebex.ui

import android.content.Context
import androidx.lifecycle.LiveData
import com.dranebex.core.DranebexCore
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.repository.KusUiKbRepositoryImpl
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.KusNetworkMonitorImpl

/** One instance of each UI repository and of the network monitor for the whole app. */
internal object KusUiServiceLocator {
    /**
     * These fields stay null until their provide method first runs, and nothing in this object
     * resets them.
     */
    private var conversationRepository: KusUiConversationRepository? = null
    private var chatMessageRepository: KusUiChatMessageRepository? = null
    private var kbRepository: KusUiKbRepository? = null
    private var networkMonitor: KusNetworkMonitor? = null

    fun chatProvider(): KusChatProvider = DranebexCore.getInstance().kusChatProvider()

    fun provideConversationRepository(): KusUiConversationRepository =
        conversationRepository ?: KusUiConversationRepositoryImpl(chatProvider()).also { conversationRepository = it }

    fun provideChatMessageRepository(): KusUiChatMessageRepository =
        chatMessageRepository ?: KusUiChatMessageRepositoryImpl(chatProvider(), provideConversationRepository())
            .also { chatMessageRepository = it }

    fun provideKbRepository(): KusUiKbRepository =
        kbRepository ?: KusUiKbRepositoryImpl().also { kbRepository = it }

    /**
     * Only the context of the first call builds the monitor; contexts passed later are ignored.
     */
    fun provideNetworkMonitor(context: Context): KusNetworkMonitor =
        networkMonitor ?: KusNetworkMonitorImpl(context).also { networkMonitor = it }

    fun provideNetworkLiveData(context: Context): LiveData<Boolean> =
        provideNetworkMonitor(context).observeNetworkState()
}
