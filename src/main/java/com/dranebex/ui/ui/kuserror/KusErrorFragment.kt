/*
 * Shows an error screen that closes its hosting activity when a toolbar menu item is tapped. When
 * the fragment arguments carry a missing property, the screen shows a chat-initialization error
 * naming it. The view binding exists only from onCreateView to onDestroyView. The toolbar listener
 * is attached in onActivityCreated, once the view has been created.
 */
package com.dranebex.ui.ui.kuserror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentErrorBinding
import com.dranebex.ui.utils.KusUiConstants

class KusErrorFragment : Fragment() {

    private var _binding: KusFragmentErrorBinding? = null
    /**
     * The `!!` throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding: KusFragmentErrorBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentErrorBinding.inflate(inflater, container, false)

        val missingProperty = arguments?.get(KusUiConstants.Intent.MISSING_PROPERTY).toString()

        // Only a non-empty value replaces the layout's default image, title and description, and
        // the value is formatted into the description string.
        if (missingProperty.isNotEmpty()) {
            binding.errorImage.setImageResource(R.drawable.ic_kus_error_outline)
            binding.errorTitle.text = getString(R.string.kus_error_initializing_chat)
            binding.errorDescription.text = getString(R.string.kus_invalid_property, missingProperty)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both branches end the hosting activity, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.close_chat -> requireActivity().finish()
                else -> requireActivity().finish()
            }
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, since the fragment instance can
        // outlive them.
        _binding = null
    }
}
