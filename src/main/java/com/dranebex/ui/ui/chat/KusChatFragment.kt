/*
 * Runs one chat conversation screen: it reads optional navigation arguments, builds a view model
 * from them plus service-locator dependencies, and renders the view model's live data into a
 * multi-type recycler list, an input view and an app bar. Each chat data emission is flattened
 * into one list of mixed items, such as padding blanks, messages, ended, merged or deleted
 * markers, a typing indicator and a quick reply, which the adapter draws through its item views.
 * User actions go from item listeners back to view model methods or to navigation into bottom
 * sheets. Choices made in the MLL bottom sheet come back through the saved state handle of the
 * chat back stack entry. The view model is created in onCreateView and the adapter in
 * onViewCreated, before any observer uses them, and the binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.dranebex.ui.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusUIChatDeletedEvent
import com.dranebex.ui.model.KusUIChatEndedEvent
import com.dranebex.ui.model.KusUIChatMergedEvent
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.QuickReplyClickListener
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.ui.chat.itemview.KbDeflectClickListener
import com.dranebex.ui.ui.chat.itemview.KusChatDeletedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatEndedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatEventItemView
import com.dranebex.ui.ui.chat.itemview.KusChatMergedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemView
import com.dranebex.ui.ui.chat.itemview.KusKbDeflectItemView
import com.dranebex.ui.ui.chat.itemview.KusOpenMergedConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOpenNewConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusQuickReplyItemView
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusTypingIndicatorItemView
import com.dranebex.ui.ui.customviews.KusBlankItem
import com.dranebex.ui.ui.customviews.KusBlankItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showSnackbar
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.showRetrySnackBar
import com.dranebex.ui.utils.extensions.showToast

/**
 * Holds the view binding, the optional navigation arguments, the view model and the list adapter
 * that the observers below write into.
 */
internal class KusChatFragment : Fragment() {
    private var _binding: KusFragmentChatBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    private val binding get() = _binding!!
    private var safeArgs: KusChatFragmentArgs? = null
    private lateinit var viewModelFactory: KusChatViewModelFactory
    lateinit var viewModel: KusChatViewModel
    private lateinit var adapter: KusAdapter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The navArgs delegate throws IllegalStateException when the fragment has no arguments
        // bundle, as with the instance built in openConversation, so that case becomes null
        // arguments instead of a crash.
        safeArgs = try {
            val args by this.navArgs<KusChatFragmentArgs>()
            args
        } catch (e: IllegalStateException) {
            null
        }
        // With no arguments all four values are null, and they are passed to the factory
        // unchanged.
        val conversationId = safeArgs?.conversationId
        val defaultAttrs = safeArgs?.describeAttributes
        val conversationTitle = safeArgs?.conversationTitle
        val defaultMessage = safeArgs?.defaultMessage

        viewModelFactory = KusChatViewModelFactory(
            conversationId,
            conversationTitle,
            defaultMessage,
            defaultAttrs,
            KusUiServiceLocator.chatProvider(),
            KusUiServiceLocator.provideChatMessageRepository(),
            KusUiServiceLocator.provideKbRepository(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
        // The provider is scoped to this fragment, so the factory is used only when no view model
        // exists yet in the fragment's store; a recreated view then keeps the existing view model.
        viewModel = ViewModelProvider(this, viewModelFactory)[KusChatViewModel::class.java]
        // Inflate the layout for this fragment
        _binding = KusFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: setupRecyclerView must run before setupObservers, because the chat data
     * observer calls submitList on the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar()
        binding.inputView.initView(viewModel, viewLifecycleOwner)
        setupRecyclerView()
        setupObservers()
        binding.chatSwiperefresh.isEnabled = false
        // Calls this fragment's onDestroy directly, which forwards to the view model's onDestroy,
        // and then replaces this fragment with a fresh one that has no arguments.
        binding.btnNewConversation.setOnClickListener {
            this.onDestroy()
            this.openConversation()
        }
        binding.scrollButton.setOnClickListener {
            // Scrolls to the position equal to the item count, the end of the list.
            binding.rvChat.smoothScrollToPosition(adapter.itemCount)
        }
        setupMllObserver()
    }

    /**
     * Wires every view model stream to the views; all observers are bound to viewLifecycleOwner,
     * so they stop when the view is destroyed.
     */
    private fun setupObservers() {
        viewModel.chatUiData.observe(viewLifecycleOwner) {
            val newList = mutableListOf<Any>()

           // A leading blank is added only when server messages exist, and a trailing blank
           // whenever anything was added, so two messages give [blank, m1, m2, blank] and one
           // local message alone gives [l1, blank].
           if(!it.chatMessages.isNullOrEmpty()){
               newList.add(KusBlankItem())
           }
            it.chatMessages?.let { chats -> newList.addAll(chats) }
            it.localMessages?.let { chats -> newList.addAll(chats) }

            // add chat ended message
            if (it.isChatEnded == true) {
                newList.add(KusUIChatEndedEvent())
                it.satisfaction?.let { rating -> newList.add(rating) }
            }

            // add typing indicator
            if (it.typingIndicator != null && it.typingIndicator?.status == KusTypingStatus.USER_TYPING_STARTED) {
                newList.add(it.typingIndicator!!)
            }

            //add quick-reply outside of messages-list
            // ** this position holds true even after a conversation refresh because the API will not return quick-reply msgs in the ChatMessage list
            // ** therefore if the user received a new ChatMessage AND an entirely new QuickReply,
            // ** then the content of the QuickReply will correctly be placed at the bottom of the chat-list
            if (it.quickReply != null) {
                newList.add(it.quickReply!!)
                binding.inputView.disableInputView()
            } else{
                binding.inputView.enableInputView()
            }

            if (it.conversationMergeId != null) {
                newList.add(KusUIChatMergedEvent(it.conversationMergeId))
                binding.inputView.disableInputView()
            }

            if (it.conversationDeleted == true) {
                newList.add(KusUIChatDeletedEvent())
                binding.inputView.disableInputView()
            }

            if(newList.isNotEmpty()){
                newList.add(KusBlankItem())
            }

            adapter.submitList(newList)

            // Messages are marked read only while the fragment is visible, so updates that arrive
            // while it is hidden stay unread.
            if (isVisible) {
                viewModel.markRead()
            }

            binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) asks whether the list can still move downward; false
                    // means the user is at the bottom.
                    viewModel.onChatScrolled(recyclerView.canScrollVertically(1))
                }
            })

        }
        viewModel.showScrollButton.observe(viewLifecycleOwner) {
            // When the new-messages text is shown, the button gets small right padding; the
            // icon-only form has no padding.
            if (it.shouldShowButton) {
                if (it.shouldShowNewMessageText) {
                    binding.scrollButton.text = getString(R.string.kus_new_messages)
                    binding.scrollButton.setPadding(0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.kus_padding_small),
                            0)
                } else {
                    binding.scrollButton.text = null
                    binding.scrollButton.setPadding(0, 0, 0, 0)
                }
                binding.scrollButton.show()
            } else {
                binding.scrollButton.remove()
            }

        }

        //scroll down to the end of the recyclerview
        viewModel.scrollToBottomEvent.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                // Uses the item count plus one as the target position.
                binding.rvChat.smoothScrollToPosition(adapter.itemCount + 1)
            }
        })

        //disable user-input when conversation has ended
        viewModel.chatEndedEvent.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                binding.inputView.remove()
            } else {
                binding.inputView.show()
            }
        })

        //disable user-input when conversation is deleted
        viewModel.conversationDeletedEvent.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                binding.inputView.remove()
            } else {
                binding.inputView.show()
            }
        })

        //show or hide the new conversation button
        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.newConversationBtnLayout.remove()
            } else {
                binding.newConversationBtnLayout.show()
            }

        }

        //request the permission asked for
        viewModel.requestPermissionEvent.observe(viewLifecycleOwner, KusEventObserver {
            requestPermissions(
                arrayOf(it.manifestString),
                it.permissionCode
            )
        })

        //perform call to start a new intent
        viewModel.startIntentEvent.observe(viewLifecycleOwner, KusEventObserver {
            // The event's permission code is the request code, so onActivityResult can pass the
            // outcome to the input view, which started the flow.
            startActivityForResult(it.intent, it.permissionCode)
        })

        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) {
                binding.dranebexWatermark.show()
            } else {
                binding.dranebexWatermark.remove()
            }
        }

        viewModel.showSatisfactionFeedback.observe(viewLifecycleOwner, KusEventObserver {
            openSatisfactionFeedback(it, false)
        })

        viewModel.showSatisfactionConfirmation.observe(viewLifecycleOwner, KusEventObserver {
            showSatisfactionSubmittedConfirmation()
        })

        viewModel.showOfflineErrorToast.observe(viewLifecycleOwner, KusEventObserver {
            context?.showToast(resources.getString(it))
        })

        viewModel.offHoursImageUrl.observe(viewLifecycleOwner) {
            // A null or blank URL loads nothing, so any image already in the view stays.
            if (!it.isNullOrBlank()) {
                Glide.with(binding.root).load(it).into(binding.offlineImage)
            }
        }

        viewModel.networkConnected.observe(viewLifecycleOwner){ isConnected ->
            if(isConnected){
                binding.offlineBanner.root.remove()
            }else{
                binding.offlineBanner.root.show()
            }
        }

        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver{ tryReconnect ->
            if(tryReconnect) {
                // Retries without an argument, unlike RetryListener, which passes the conversation
                // id from the arguments.
                viewModel.retryFetchConversation()
            }
        })


        viewModel.errorFetchingMessagesEvent.observe(viewLifecycleOwner, KusEventObserver{
            when(it){
                // An auth error shows a plain snackbar with 403 appended and no retry; other
                // errors offer retry, and any other value shows nothing.
                KusUIChatMessageError.AUTH_ERROR -> binding.root.showSnackbar("${resources.getString(R.string.kus_error_loading_chat_messages)} (403)")
                KusUIChatMessageError.OTHER_ERROR -> binding.root.showRetrySnackBar(
                    resources.getString(R.string.kus_error_loading_chat_messages),
                    RetryListener(viewModel, safeArgs?.conversationId)
                )
                else -> Unit
            }
        })

    }

    /**
     * A nested class, not an inner one, so it holds only the view model and the id; the id is null
     * when the screen was opened without arguments.
     */
    class RetryListener(
        val viewModel: KusChatViewModel,
        val conversationId: String?
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            viewModel.retryFetchConversation(conversationId)
        }
    }

    /**
     * Sets up the toolbar in one of two modes and binds header views and the end chat button to
     * view model data.
     */
    private fun setupAppbar() {
        binding.kusChatAppBarLayout.background = null
        val appBarBinding = binding.chatAppBar
        if(viewModel.hideHistoryNavigation){
            // With history navigation hidden, back finishes the whole activity instead of popping
            // to a previous screen; the callback is tied to the view lifecycle, so it is removed
            // with the view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
            )
        }else{
            val navHostFragment = this.findNavController()
            // allow up button and back button to work
            val appBarConfiguration = AppBarConfiguration.Builder(navHostFragment.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()
            appBarBinding.chatToolbar.setupWithNavController(navHostFragment, appBarConfiguration)
        }
        
        viewModel.endChatButtonEnabled.observe(viewLifecycleOwner) {
            if (it) {
                appBarBinding.endChat.show()
            } else {
                appBarBinding.endChat.remove()
            }
        }

        viewModel.avatarView.observe(viewLifecycleOwner) {
            appBarBinding.chatTeamAvatar.setAvatarView(it?.displayName, it?.avatarUrl)
            appBarBinding.chatTitle.text = it?.displayName
        }

        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            // Any availability other than online shows the offline image and relabels the button
            // to leave a message.
            if (it != KusChatAvailability.KUS_ONLINE) {
                binding.offlineImage.show()
                binding.btnNewConversation.text = getString(R.string.kus_leave_a_message)
            } else {
                binding.offlineImage.remove()
                binding.btnNewConversation.text = getString(R.string.kus_new_conversation)
            }
        }

        viewModel.waitingText.observe(viewLifecycleOwner) {
            // A null or blank waiting text is ignored, so the label keeps its previous value.
            if (!it.isNullOrBlank()) {
                appBarBinding.chatWaiting.text = it
            }
        }
        viewModel.shouldHideWaitingLabel.observe(viewLifecycleOwner) {
            if (it) {
                appBarBinding.chatWaiting.remove()
            } else {
                appBarBinding.chatWaiting.show()
            }
        }

        // Minimizing finishes the host activity and then hides the soft keyboard.
        appBarBinding.chatMin.setOnClickListener {
            requireActivity().finish()
            binding.root.hideKeyboard()
        }

        appBarBinding.endChat.setOnClickListener {
            viewModel.conversation.value?.let { conversationResult ->
                if (conversationResult is KusResult.Success) {
                    try {
                        val directions =
                            KusChatFragmentDirections.showEndChatBottomSheet(conversationResult.data.id)
                        this.findNavController().navigate(directions)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to end chat bottom sheet", e)
                    }
                }
            }
        }
    }
    
    /**
     * Handles taps on message rows from both the self and other message item views.
     */
    private val chatMessageItemClickListener = object : ChatMessageItemListener {
        override fun onImageClicked(imageUrl: String?) {
            // Does nothing until the conversation has data; a null image URL is passed as an empty
            // string.
            viewModel.conversation.value?.dataOrNull?.let { conversation ->
                try {
                    val directions =
                        KusChatFragmentDirections.actionShowLargeImageviewer(
                            conversation.id,
                            imageUrl ?: ""
                        )
                    this@KusChatFragment.findNavController().navigate(directions)
                } catch (e: Exception) {
                    KusLog.kusLogInfo("Error while navigating to large image viewer", e)
                }
            }

        }

        override fun onAttachmentClicked(chatMessage: KusUIChatMessage) {
            // A message with no attachment link does nothing. Otherwise it builds a document-open
            // intent with the attachment's content type, wrapped in a chooser.
            chatMessage.attachment?.link?.let { link ->
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.setDataAndType(Uri.parse(chatMessage.attachment?.link), chatMessage.attachment?.contentType)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    var chooser: Intent =
                        Intent.createChooser(intent, getString(R.string.kus_open_with))
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    val packageManager = requireContext().packageManager
                    val list: List<ResolveInfo> =
                        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // When no activity matches the open intent and the link starts with https, the
                    // chooser is replaced by a plain view intent, so the system opens the link in
                    // a browser.
                    if (list.isEmpty() && link.startsWith("https")) {
                        //there is no open with dialog applicable, so use the web intent
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(chatMessage.attachment?.link))
                        browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        chooser = browserIntent
                    }
                    startActivity(chooser)

            }
        }

        override fun onRetryClicked(tempChatMessage: KusUIChatMessage.SelfChatMessage) {
            viewModel.retryMessage(tempChatMessage)
        }

        override fun onTextLongClicked(text: String?) {
            // The copied text is used both as the clip label and as its content.
            val clipboard: ClipboardManager = ContextCompat.getSystemService(binding.root.context, ClipboardManager::class.java) as ClipboardManager
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)
            binding.root.showSnackbar(getString(R.string.kus_text_copied))
        }
    }

    /**
     * Registers one item view per list item type that the chat observer can produce, with each
     * listener attached; animations are turned off when items change.
     */
    private fun setupRecyclerView() : KusAdapter {
        adapter = KusAdapter.createInstance(
            KusSelfChatMessageItemView(chatMessageItemClickListener),
            KusOtherChatMessageItemView(chatMessageItemClickListener, viewLifecycleOwner),
            KusChatEventItemView(),
            KusChatEndedItemView(),
            KusChatDeletedItemView(openNewConversationClickListener),
            KusChatMergedItemView(openMergedConversationClickListener),
            KusTypingIndicatorItemView(),
            KusBlankItemView(),
            KusChatSatisfactionItemView(satisfactionRatingItemListener),
            KusQuickReplyItemView(quickReplyClickListener),
            KusKbDeflectItemView(kbDeflectClickListener)
        )
        binding.rvChat.adapter = adapter
        binding.rvChat.itemAnimator = null // disable animations
        return adapter
    }


    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateView ever having created the view model, and it is
        // also called directly by the new conversation button, so the lateinit field is checked
        // first.
        if (this::viewModel.isInitialized) {
            viewModel.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes true to markRead each time the fragment pauses.
        viewModel.markRead(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden while the binding is still set; after this line any binding
        // access throws.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the input view, which handles the intents started through
        // startIntentEvent.
        binding.inputView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results on to the input view, which handles the requests made through
        // requestPermissionEvent.
        binding.inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Connects rating clicks to submission and the change-feedback link to the feedback bottom
     * sheet.
     */
    private val satisfactionRatingItemListener = object : SatisfactionRatingItemListener {
        override fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction) {
            viewModel.submitSatisfactionRating(rating, satisfaction)
        }

        override fun changeFeedbackClicked(
            satisfaction: KusUIChatSatisfaction,
            isLocked: Boolean
        ) {
            openSatisfactionFeedback(satisfaction, isLocked)
        }
    }

    /**
     * Opens the follow-up bottom sheet only when the satisfaction item has a follow-up question,
     * otherwise it logs. isLocked comes from the item listener, while the view model path always
     * passes false.
     */
    fun openSatisfactionFeedback(satisfaction: KusUIChatSatisfaction, isLocked: Boolean) {
        try {
            if (satisfaction.hasFollowupQuestion) {
                val directions = KusChatFragmentDirections.showCsatResponseBottomSheet(
                    satisfaction.originalCsat,
                    isLocked
                )

                this@KusChatFragment.findNavController().navigate(directions)
            } else {
                KusLog.kusLogDebug("Error opening satisfaction feedback, question cannot be null")
            }
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to satisfaction response bottom sheet", e)
        }
    }

    private fun showSatisfactionSubmittedConfirmation() {
        try {
            // Navigation failures are logged instead of crashing the screen.
            val directions = KusChatFragmentDirections.showCsatconfirmation()

            this@KusChatFragment.findNavController().navigate(directions)
        } catch (e: Exception) {
            KusLog.kusLogInfo(
                "Error while navigating to satisfaction confirmation bottom sheet",
                e
            )
        }
    }

    /**
     * Sends each quick reply chip type to its view model method, or to navigation for MLL chips.
     */
    private val quickReplyClickListener = object : QuickReplyClickListener {
        override fun chipSelected(action: KusMessageAction) {
            viewModel.sendQuickReply(action)
        }

        override fun kbChipSelected(action: KusMessageAction, data: KusQuickReply) {
            viewModel.kbDeflectFollowupClicked(action, data.articles)
        }

        override fun mllChipSelected(action: KusMLLChild, data: KusQuickReply) {
            // An MLL option with children opens a bottom sheet for the next level; a leaf option,
            // with null or empty children, is sent straight to the view model.
            if (action.children?.isNotEmpty() == true) {
                this@KusChatFragment.findNavController()
                    .navigate(KusChatFragmentDirections.showMLLBottomSheet(action))
            } else {
                viewModel.mllOptionSelected(KusMllSelection(action.id, action.displayName))
            }
        }

        override fun kObjectActionSelected(action: KusKObjectAction) {
            viewModel.kObjectSelected(action)
        }

    }

    /**
     * Takes the MLL bottom sheet's result from the chat destination's saved state handle each time
     * that back stack entry resumes. The entry is null when the lookup throws, for example when
     * the chat destination is not on the back stack, and then nothing is observed.
     */
    private fun setupMllObserver() {
        val navBackStackEntry: NavBackStackEntry? = try {
            this@KusChatFragment.findNavController().getBackStackEntry(R.id.kus_chat_screen_dest)
        } catch (e: Exception) {
            null
        }
        val savedStoreStateChanged = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry != null && navBackStackEntry.savedStateHandle.contains("mllSelection")) {
                val result: KusMllSelection? = navBackStackEntry.savedStateHandle.get<KusMllSelection>("mllSelection")
                result?.let { viewModel.mllOptionSelected(it) }
                // remove the handled selection so it is not applied again on the next resume
                navBackStackEntry.savedStateHandle.remove<Any>("mllSelection")
            }
        }
        // The observer is attached to the back stack entry's lifecycle, which outlives this view,
        // so it is removed explicitly when the view is destroyed; otherwise every recreated view
        // would add one more observer.
        navBackStackEntry?.lifecycle?.addObserver(savedStoreStateChanged)
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver{ _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && navBackStackEntry != null) {
                    navBackStackEntry.lifecycle.removeObserver(savedStoreStateChanged)
                }
            }
        )

    }

    private val kbDeflectClickListener = object : KbDeflectClickListener{
        // The article visit is always reported, but navigation happens only when the article has
        // an id.
        override fun kbDeflectArticleClicked(data: KusKbArticle) {
            viewModel.visitKbArticle(data)
            data.articleId?.let{
                this@KusChatFragment.findNavController().navigate(KusChatFragmentDirections.showKbDeflectArticle(it, data.knowledgeBaseId))
            }
        }

    }

    /**
     * Replaces this fragment in the nav host container with a new chat fragment that has no
     * arguments, so its view model gets a null conversation id; the transaction is not added to
     * the back stack, and failures are logged.
     */
    private fun openConversation(){
        try{
            val ft: FragmentTransaction = this.parentFragmentManager.beginTransaction()
            ft.replace(
                R.id.nav_host_fragment_container,
                KusChatFragment(),
            )
            ft.commit()
        }catch (e: Exception){
            KusLog.kusLogInfo("Error while navigating to new conversation", e)
        }
    }

    private val openMergedConversationClickListener = object : KusOpenMergedConversationClickListener {
        override fun openMergedConversation(conversationId: String) {
            // no action is taken on this screen
        }
    }
    /**
     * Used by the deleted-conversation item so the user can start a new conversation from it.
     */
    private val openNewConversationClickListener = object: KusOpenNewConversationClickListener{
        override fun openNewConversation(){
            openConversation()
        }
    }
}
