/*
 * Builds the conversation list with one row kind whose click opens the chat screen, and wires
 * refresh and retry to fetchConversations(true). Each view model stream becomes a shown or removed
 * view. Every observer is tied to the view's lifecycle, and the binding lives only between
 * onCreateView and onDestroyView. Navigation to the chat screen goes through openConversation,
 * whether started by a row, a button, a view model event or the notification this screen was
 * opened for.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.ui.chathistory.itemview.KusConversationClickListener
import com.dranebex.ui.ui.chathistory.itemview.KusConversationItemView
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.KusUiConstants
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * The customer's conversations, most recently active first; a tap opens one in the chat screen,
 * the new-conversation buttons open an empty chat (with the title, description and first message
 * this screen was opened with).
 */
internal class KusChatHistoryFragment : Fragment() {

    private var _binding: KusFragmentChatHistoryBinding? = null
    /**
     * Throws outside the view's lifetime, so only view callbacks may read it.
     */
    private val binding get() = _binding!!
    private val args by navArgs<KusChatHistoryFragmentArgs>()

    /**
     * The factory runs only when this fragment has no view model yet; it first runs from
     * onViewCreated, when the fragment is attached and requireContext has a context to return.
     */
    private val viewModel: KusChatHistoryViewModel by viewModels {
        KusChatHistoryViewModelFactory(
            KusUiServiceLocator.chatProvider(),
            KusUiServiceLocator.provideConversationRepository(),
            KusUiServiceLocator.provideNetworkMonitor(requireContext())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentChatHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // min and motionToolbar are nullable bindings, so they exist in only some layout variants,
        // and calls on them are skipped where absent.
        binding.min?.setOnClickListener { requireActivity().finish() }
        // A new adapter is made per view, so the list it holds goes away with the view.
        val adapter = KusAdapter.createInstance(KusConversationItemView(object : KusConversationClickListener {
            override fun onConversationClicked(conversation: KusUIConversation) = openConversation(conversation.id)
        }))
        binding.rvConversation.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        binding.rvConversation.adapter = adapter
        binding.btnNewConversation.setOnClickListener { openConversation(null) }
        binding.emptyChatView.btnCreateConversation.setOnClickListener { openConversation(null) }
        // Pull to refresh and the no-network retry both reload with true.
        binding.conversationListSwipeRefresh.setOnRefreshListener { viewModel.fetchConversations(true) }
        binding.noNetworkView.retryConversation.setOnClickListener { viewModel.fetchConversations(true) }

        viewModel.conversationList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.swipeRefreshValue.observe(viewLifecycleOwner) { binding.conversationListSwipeRefresh.isRefreshing = it }
        // The empty view and its create button are toggled by separate streams, so the button can
        // be hidden while the empty view shows.
        viewModel.emptyChatHistory.observe(viewLifecycleOwner) {
            if (it) binding.emptyChatView.root.show() else binding.emptyChatView.root.remove()
        }
        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) {
            if (it) binding.btnNewConversation.remove() else binding.btnNewConversation.show()
        }
        viewModel.hideNewConversationButtonInEmptyView.observe(viewLifecycleOwner) {
            if (it) binding.emptyChatView.btnCreateConversation.remove() else binding.emptyChatView.btnCreateConversation.show()
        }
        // Any availability other than KUS_ONLINE shows the offline image.
        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            if (it == KusChatAvailability.KUS_ONLINE) binding.emptyChatView.offlineImage.remove()
            else binding.emptyChatView.offlineImage.show()
        }
        viewModel.greetingText.observe(viewLifecycleOwner) { binding.motionToolbar?.greeting?.text = it }
        viewModel.waitingText.observe(viewLifecycleOwner) { binding.motionToolbar?.waiting?.text = it }
        viewModel.networkError.observe(viewLifecycleOwner) {
            if (it) binding.noNetworkView.root.show() else binding.noNetworkView.root.remove()
        }
        // networkError swaps in the full no-network view, while networkConnected drives only the
        // offline banner; the two streams are independent, so both can show at once.
        viewModel.networkConnected.observe(viewLifecycleOwner) {
            if (it) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show()
        }
        // Wrapped in KusEventObserver, and a reload follows only when the event carries true.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver { if (it) viewModel.fetchConversations(true) })
        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) binding.dranebexWatermark.show() else binding.dranebexWatermark.remove()
        }
        // A conversation id the view model emits opens the same way as a tapped row.
        viewModel.openConversationWithId.observe(viewLifecycleOwner, KusEventObserver { openConversation(it) })
        // A conversation this screen was opened for (from a notification) opens at once, once per notification.
        viewModel.openChat(
            requireActivity().intent.getIntExtra(KusUiConstants.Intent.PUSH_NOTIFICATION_ID, 0),
            args.openConversationWithId
        )
    }

    /** Opens the conversation [conversationId] in the chat screen, or a new one when it is null. */
    private fun openConversation(conversationId: String?) {
        // An existing conversation needs only its id. A new one passes a null id plus the title,
        // default message and description attributes from this screen's args, so all three
        // new-conversation paths open it the same way.
        val chatArgs = if (conversationId != null) {
            bundleOf("conversationId" to conversationId)
        } else {
            bundleOf(
                "conversationId" to null,
                "conversationTitle" to args.openNewConversationWithTitle,
                "defaultMessage" to args.openNewConversationWithDefaultMessage,
                "describeAttributes" to args.openNewConversationWithDescription
            )
        }
        // navigate throws when the current destination has no such action, for example after a
        // quick second tap has already left this screen; the error is logged and dropped.
        try {
            findNavController().navigate(R.id.action_from_history_to_chat, chatArgs)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating from the chat history to a conversation", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to a destroyed view.
        _binding = null
    }
}

/**
 * Builds the history view model from the chat provider, conversation repository and network
 * monitor the fragment supplies.
 */
internal class KusChatHistoryViewModelFactory(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException.
        require(modelClass.isAssignableFrom(KusChatHistoryViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusChatHistoryViewModel(chatProvider, conversationRepository, networkMonitor = networkMonitor) as T
    }
}
