/*
 * Shows two buttons: cancel dismisses the sheet, and end asks the view model to end the
 * conversation. The factory below builds the view model from the navigation args' conversation id
 * and the chat provider. Its chatEndedEvent drives the spinner, the button and the dismissal. The
 * binding exists only from onCreateView to onDestroyView.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.databinding.KusBottomsheetEndChatBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks whether to end the conversation; ends it and closes once the server has ended it. */
internal class KusEndChatBottomSheet : BottomSheetDialogFragment() {

    private var _binding: KusBottomsheetEndChatBinding? = null
    /**
     * Throws if read outside the view's lifetime, so only view callbacks may use it.
     */
    private val binding get() = _binding!!
    private val args by navArgs<KusEndChatBottomSheetArgs>()

    /**
     * The factory runs only when the fragment has no view model yet, so the args are read at first
     * use.
     */
    private val viewModel: KusEndChatViewModel by viewModels {
        KusEndChatViewModelFactory(args.conversationId, KusUiServiceLocator.chatProvider())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusBottomsheetEndChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { dismiss() }
        binding.endChat.setOnClickListener { viewModel.endChat() }
        // Observed with the view's lifecycle, so updates stop when the view is gone. Any result
        // other than Loading re-enables the button, and only a success carrying true closes the
        // sheet.
        viewModel.chatEndedEvent.observe(viewLifecycleOwner) { result ->
            // While ending, the button is off so a second tap does not end it twice.
            val loading = result is KusResult.Loading
            binding.endChat.isEnabled = !loading
            if (loading) binding.loadingSpinner.show() else binding.loadingSpinner.remove()
            if (result is KusResult.Success && result.data) dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

internal class KusEndChatViewModelFactory(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException.
        require(modelClass.isAssignableFrom(KusEndChatViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusEndChatViewModel(conversationId, chatProvider) as T
    }
}
