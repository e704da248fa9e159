/*
 * Shows a bottom sheet whose done button only dismisses it.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranebex.ui.databinding.KusBottomsheetCsatConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Thanks the customer once a rating or the follow-up answers were sent. */
internal class KusCsatConfirmationBottomSheet : BottomSheetDialogFragment() {

    private var _binding: KusBottomsheetCsatConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without being attached, because the fragment attaches the
        // returned root itself.
        _binding = KusBottomsheetCsatConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.doneButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment lives
        // on.
        _binding = null
    }
}
