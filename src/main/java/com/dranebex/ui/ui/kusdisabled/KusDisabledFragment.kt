/*
 * Shows either a no-network view or a chat-disabled view, chosen by asking the chat provider for
 * availability once the activity is created. The binding exists only from onCreateView to
 * onDestroyView. The availability check runs in the view lifecycle scope, so it is cancelled when
 * the view goes away. On retry, the fragment starts re-initialising the provider and recreates the
 * activity.
 */
package com.dranebex.ui.ui.kusdisabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentDisabledBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Dranebex Disabled fragment
 * Shows a disabled view
 *
 */
class KusDisabledFragment : Fragment() {
    private var _binding: KusFragmentDisabledBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    
    private val chatProvider: KusChatProvider = DranebexCore.instance.kusChatProvider()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentDisabledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.close_chat) {
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
            true
        }

        // Running in the view lifecycle scope means the binding is touched after the suspending
        // call only while the view is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            val availability = chatProvider.isChatAvailable()
            binding.apply {
                if (availability is KusResult.Error) {
                    noNetworkView.root.show()
                    chatDisabled.root.remove()
                    noNetworkView.retryConversation.setOnClickListener {
                      retryClicked()
                    }
                } else if (availability is KusResult.Success) {
                    // Only KUS_DISABLED changes the views. Any other availability value leaves
                    // both views as the layout set them.
                    when (availability.data) {
                        KusChatAvailability.KUS_DISABLED -> {
                            noNetworkView.root.remove()
                            chatDisabled.root.show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    private fun retryClicked() {
        // Re-initialise the chat provider and rebuild the activity
        GlobalScope.launch {
            chatProvider.init()
        }

        requireActivity().recreate()
    }

}
