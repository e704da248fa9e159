/*
 * Shows the follow-up questions of a satisfaction form in a bottom sheet. The view model is built
 * by the factory below from the satisfaction in the navigation arguments and the chat provider. It
 * holds the question list and the answers, and question rows report edits through the three
 * listener interfaces, which this sheet forwards to it. Submit asks the view model to send, and
 * its one-time result either opens the confirmation sheet or shows an error toast.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetCsatResponseBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatCheckboxQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatCheckboxQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatRadioQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatRadioQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionListener
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The satisfaction form's follow-up questions after a rating: answers are kept by the view model
 * and sent with submit, then the confirmation opens. A locked form only shows the answers given.
 */
internal class KusCsatResponseBottomSheet : BottomSheetDialogFragment(),
    KusCsatTextQuestionListener, KusCsatRadioQuestionListener, KusCsatCheckboxQuestionListener {

    private var _binding: KusBottomsheetCsatResponseBinding? = null
    private val binding get() = _binding!!
    /**
     * The navigation arguments carry the satisfaction being answered and whether the form is
     * locked.
     */
    private val args by navArgs<KusCsatResponseBottomSheetArgs>()

    /**
     * The view model outlives view recreation, so the answers given so far survive a rotation.
     */
    private val viewModel: KusCsatChatViewModel by viewModels {
        KusCsatChatViewModelFactory(args.csat, KusUiServiceLocator.chatProvider())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusBottomsheetCsatResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLocked = args.isLocked
        // Each question kind has its own item view, and each one gets this sheet as listener along
        // with isLocked.
        val adapter = KusAdapter.createInstance(
            KusCsatTextQuestionItemView(this, isLocked),
            KusCsatRadioQuestionItemView(this, isLocked),
            KusCsatCheckboxQuestionItemView(this, isLocked)
        )
        binding.rvQuestions.adapter = adapter
        binding.cancel.setOnClickListener { dismiss() }
        // Only an open form keeps its submit button, though its click listener is set either way.
        if (isLocked) binding.submit.remove()
        binding.submit.setOnClickListener { viewModel.submitFeedback() }

        viewModel.questions.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.submitDisabled.observe(viewLifecycleOwner) { disabled ->
            binding.submit.isEnabled = !disabled
            // A disabled submit button is also dimmed to 40% opacity.
            binding.submit.alpha = if (disabled) 0.4f else 1f
        }
        // KusEventObserver hands each result out once, so a rotation does not navigate or show the
        // toast again.
        viewModel.feedbackSubmittedEvent.observe(viewLifecycleOwner, KusEventObserver { result ->
            when (result) {
                is KusResult.Success -> try {
                    findNavController().navigate(KusCsatResponseBottomSheetDirections.showCsatConfirmationFromCSatResponse())
                } catch (e: Exception) {
                    // A failed navigation is only logged at info level, and the sheet stays open.
                    KusLog.kusLogInfo("Error while navigating to satisfaction confirmation bottom sheet", e)
                }
                is KusResult.Error -> context?.showToast(getString(R.string.kus_error_submitting_feedback))
                KusResult.Loading -> Unit
            }
        })
    }

    override fun onTextChanged(questionId: String, text: String) = viewModel.onTextChanged(questionId, text)

    override fun onOptionSelected(questionId: String, value: String, rawValue: String?) =
        viewModel.onRadioSelected(questionId, value, rawValue)

    /**
     * The radio and checkbox listeners share the name onOptionSelected; the extra isChecked
     * parameter marks the checkbox overload.
     */
    override fun onOptionSelected(questionId: String, value: String, rawValue: String?, isChecked: Boolean) =
        viewModel.onCheckboxSelected(questionId, value, rawValue, isChecked)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}

/**
 * Supplies the satisfaction and chat provider that the default view model factory cannot pass in.
 */
internal class KusCsatChatViewModelFactory(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only KusCsatChatViewModel or one of its supertypes may be requested; any other class
        // fails require with IllegalArgumentException.
        require(modelClass.isAssignableFrom(KusCsatChatViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusCsatChatViewModel(csat, chatProvider) as T
    }
}
