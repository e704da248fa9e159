/*
 * Collects name, card number, expiry and CVV in a full-height bottom sheet and, when the payment
 * vendor is payfast, sends them to PaymentViewModel as one packed string. The view model's loader,
 * error and redirect-URL streams, observed from onCreate, drive the sheet. A false loader flag or
 * an error dismisses it. A redirect URL dismisses it and passes the URL to onConfirmClick two
 * seconds later.
 */
package com.weltedor.consumer.screens.payment_option.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.databinding.DialogAddCardBinding
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.validationToast
import com.weltedor.consumer.utils.ResourceManager
import com.weltedor.consumer.viewmodel.PaymentViewModel
import java.util.Timer
import java.util.TimerTask
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AddCardDialog(var onConfirmClick: ((String) -> Unit)? = null) : BottomSheetDialogFragment() {

    private val paymentViewModel: PaymentViewModel by viewModel()
    private val rm: ResourceManager by inject()
    private lateinit var binding: DialogAddCardBinding
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_bottom_dialog)
        setObservers()
    }

    private fun setObservers() {
        paymentViewModel._loaderVisisble.observe(this, {
            if (it)
                showLoader()
            else
                hideLoader()
        })
        // The sheet is dismissed on every error emission, including a null one, which shows no
        // toast.
        paymentViewModel.error.observe(this) {
            it?.let {
                toast(it)
            }
            dismiss()
        }
        paymentViewModel.saveCardRedirectUrl.observe(this) {
            dismiss()
            try {
                // The callback runs on the Timer's background thread after 2000 ms, not on the
                // main thread, so onConfirmClick is called off the UI thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        onConfirmClick?.invoke(it)
                    }
                }, 2000)
            } catch (ex: Exception) { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog is shown, the Material bottom-sheet container is stretched to match its
        // parent. It is forced to the expanded state with a peek height equal to its current
        // height, so it opens fully rather than half way.
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
            d.setDismissWithAnimation(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached in rootView, so the binding is created and initViews wires
        // the confirm button only once per fragment instance, even if onCreateView runs again.
        if (rootView == null) {
            binding = DialogAddCardBinding.inflate(inflater, container, false)
            rootView = binding.root
            initViews()
        }
        return rootView
    }

    private fun initViews() {
        binding.llConfirmBtn.txtAll.setText(rm.appString(R.string.confirm))
        binding.etCard.setMask(true)
        binding.etMmYy.setOptional(false)

        binding.llConfirmBtn.cc.setOnClickListener {
            validate()
        }
    }

    /**
     * Empty-field checks run first, then validity of card, expiry and CVV, and only the first
     * failure is toasted. Nothing is sent unless all checks pass and the vendor is payfast.
     */
    private fun validate() {
        val strName: String = binding.etName.getText().toString()
        val strCard: String = binding.etCard.getText().toString()
        val strMonth: String = binding.etMmYy.getText().toString()
        val strCvv: String = binding.etCvv.getText().toString()

        if (strName.isEmpty())
            validationToast(rm.appString(R.string.error_msg_card_please_enter_name_on_card))
        else if (strCard.isEmpty())
            validationToast(rm.appString(R.string.error_msg_card_please_enter_card))
        else if (strMonth.isEmpty())
            validationToast(rm.appString(R.string.error_msg_card_please_enter_card_expiry))
        else if (strCvv.isEmpty())
            validationToast(rm.appString(R.string.error_msg_card_please_enter_cvv))
        else if (!binding.etCard.isValid())
            validationToast(rm.appString(R.string.error_msg_card_invalid_card_number))
        else if (!binding.etMmYy.isValid())
            validationToast(rm.appString(R.string.error_msg_card_invalid_card_expiry))
        else if (!binding.etCvv.isValid())
            validationToast(rm.appString(R.string.error_msg_card_invalid_cvv))
        else if (ConfigData.getInstance().paymentVendor.equals("payfast", ignoreCase = true)) {
            try {
                // Only a 16-character card string builds a request; any other length, or a
                // substring failure caught below, sends nothing and shows no message. For card
                // 1111222233334444, expiry text 0427 and CVV 123, the payload is 11112222, 20, 27,
                // 123, 33334444, 04 joined together.
                if (strCard.length == 16) {
                    val param1 = strCard.substring(0, 8)
                    val param2 = strMonth.substring(2, 4)
                    val param3 = strCard.substring(8, 16)
                    val param4 = strMonth.substring(0, 2)

                    // Card halves, expiry year/month and CVV packed into one payload
                    val request: String =
                        param1 + "20" + param2 + strCvv + param3 + param4
                    paymentViewModel.payfastSaveCard(request)
                }
            } catch (e: Exception) {}
        }
    }

    private fun showLoader() {
        binding.cc.visibility = View.INVISIBLE
        binding.llProgress.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.cc.visibility = View.VISIBLE
        binding.llProgress.visibility = View.GONE
        // Hiding the loader also closes the sheet, so any false value from the loader stream ends
        // the dialog.
        dismiss()
    }
}
