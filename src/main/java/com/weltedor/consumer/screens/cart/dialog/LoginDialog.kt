/*
 * Runs a phone sign-in as a bottom sheet: the number is checked and sent through the host
 * activity's shared LoginViewModel, whose response switches the sheet to the code step and starts
 * a 60-second resend countdown. A full six-digit code is verified as soon as it is typed, read
 * from an SMS or confirmed with the button, and a token in the answer calls onSuccess and closes
 * the sheet. Since the view model outlives the sheet and replays its last values to new observers,
 * phone and verifying decide which responses belong to this sheet.
 */
package com.weltedor.consumer.screens.cart.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.DialogLoginBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.validationToast
import com.weltedor.consumer.utils.ResourceManager
import com.weltedor.consumer.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject

/**
 * Sign-in sheet in two steps: the phone number (the code goes out by SMS or by call), then the
 * six-digit code. onSuccess runs once the code is verified and the user is saved. A sheet the
 * system rebuilds (a rotation) has lost its caller's onSuccess and the caller its reference, so
 * it closes, and the user opens it again from the same button.
 */
class LoginDialog(private val onSuccess: (() -> Unit)? = null) : BottomSheetDialogFragment() {

    /**
     * phone stays empty until a number passes validation in requestOtp, and the observers treat
     * its being empty as no request made yet. otpType is the channel last asked for and is reused
     * on resend. verifying is true from the moment a code is sent until its answer or an error
     * comes back.
     */
    private val rm: ResourceManager by inject()
    private lateinit var binding: DialogLoginBinding
    private var rootView: View? = null
    private var otpType = OTP_TYPE_SMS
    private var phone: String = ""
    private var countDownTimer: CountDownTimer? = null
    private var verifying = false

    /**
     * The host must be a BaseActivity, or this cast throws. The view model is the activity's, so
     * it outlives the sheet.
     */
    private val loginViewModel: LoginViewModel
        get() = (requireActivity() as BaseActivity).loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_bottom_dialog)
        // A rebuilt sheet has no onSuccess, so it closes at once.
        if (savedInstanceState != null && onSuccess == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired once and reused if onCreateView runs again, so the
        // listeners are not added twice.
        if (rootView == null) {
            binding = DialogLoginBinding.inflate(inflater, container, false)
            rootView = binding.root
            initViews()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers follow the view's lifecycle and are registered again for each new view.
        setObservers()
    }

    private fun initViews() {
        binding.lblCountrycode.text = COUNTRY_CODE
        // The codes sent are six digits long.
        binding.etOtp.otpLength = OTP_LENGTH
        binding.llContinueBtn.txtAll.text = rm.appString(R.string.continue_txt)
        showPhoneStep()

        binding.llContinueBtn.cc.setOnClickListener {
            // The button verifies the code on the code step and asks for an SMS code on the phone
            // step.
            if (binding.llVerifyOtp.visibility == View.VISIBLE) verifyOtp(binding.etOtp.text.toString())
            else requestOtp(OTP_TYPE_SMS)
        }
        binding.ccViaSms.setOnClickListener { requestOtp(OTP_TYPE_SMS) }
        binding.ibCodeviasms.setOnClickListener { requestOtp(OTP_TYPE_SMS) }
        binding.ccViaCall.setOnClickListener { requestOtp(OTP_TYPE_CALL) }
        binding.ibCodeviacall.setOnClickListener { requestOtp(OTP_TYPE_CALL) }
        binding.textViewResendOTP.setOnClickListener {
            // Works only while no countdown runs, that is, once it has finished or been stopped.
            if (countDownTimer == null) requestOtp(otpType)
        }
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The code is sent as soon as all six digits are in.
                if (s?.length == OTP_LENGTH) verifyOtp(s.toString())
            }
        })
    }

    private fun setObservers() {
        loginViewModel._loaderVisisble.observe(viewLifecycleOwner) {
            binding.llProgress.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        loginViewModel.error.observe(viewLifecycleOwner) {
            // Any error frees verifying, so a new attempt can be made.
            verifying = false
            it?.let { msg -> toast(msg) }
        }
        loginViewModel.loginResponse.observe(viewLifecycleOwner) { res ->
            // Only the answer to a request made from this sheet moves it on.
            if (phone.isNotEmpty() && res != null) showOtpStep()
        }
        loginViewModel.verifyOTPResponse.observe(viewLifecycleOwner) { res ->
            if (!verifying) return@observe
            verifying = false
            if (res?.data?.token != null) {
                stopCountDown()
                onSuccess?.invoke()
                dismissAllowingStateLoss()
            } else {
                res?.message?.let { toast(it) }
                // Clearing the field runs afterTextChanged with length 0, which starts no
                // verification.
                binding.etOtp.setText("")
            }
        }
    }

    /** The number typed, without leading zero, spaces or dashes, e.g. "0300-1234567" gives "3001234567". */
    private fun typedNumber(): String =
        binding.etPhoneNumber.text.toString().filter { it.isDigit() }.removePrefix("0")

    private fun requestOtp(type: String) {
        val number = typedNumber()
        // For example, "0300-1234567" gives 10 digits, so phone becomes "+923001234567". With the
        // leading zero kept, an 11-digit entry would fail here.
        if (number.length != PHONE_LENGTH) {
            validationToast(rm.appString(R.string.error_msg_please_enter_valid_phone))
            return
        }
        otpType = type
        phone = COUNTRY_CODE + number
        val params = LoginParamModel().apply {
            this.phone = this@LoginDialog.phone
            device_type = "android"
            otp_type = type
            device_token = AppPreferences.getFCM()
            udid = AppPreferences.getUUID(requireContext())
        }
        // With no saved location, an empty AddressResponse goes with the request.
        val address = AppPreferences.haveCurrentLocation() ?: AddressResponse()
        // Listening starts before the request goes out, so the code SMS can already be caught.
        startSMSRetriver(activity)
        loginViewModel.performLogin(params, address)
    }

    private fun verifyOtp(otp: String) {
        if (otp.length != OTP_LENGTH) {
            validationToast(rm.appString(R.string.error_msg_please_enter_otp))
            return
        }
        // Both the text watcher and the button can call this, so a second call during a pending
        // verification is dropped.
        if (verifying) return
        verifying = true
        val params = LoginParamModel().apply {
            phone = this@LoginDialog.phone
            this.otp = otp
            device_type = "android"
            device_token = AppPreferences.getFCM()
            udid = AppPreferences.getUUID(requireContext())
        }
        loginViewModel.verifyOTP(params)
    }

    private fun showPhoneStep() {
        binding.llPhoneNumber.visibility = View.VISIBLE
        binding.ccLoginContainer.visibility = View.VISIBLE
        binding.llVerifyOtp.visibility = View.GONE
        binding.ccVerifyOTPContainer.visibility = View.GONE
        binding.ccResendOTPContainer.visibility = View.GONE
        binding.lblLetsSignin.text = rm.appString(R.string.lbl_lets_sign_in)
    }

    /**
     * Each successful request clears the old code, focuses the field and restarts the countdown.
     * The resend options stay hidden until the countdown finishes.
     */
    private fun showOtpStep() {
        binding.llPhoneNumber.visibility = View.GONE
        binding.ccLoginContainer.visibility = View.GONE
        binding.llVerifyOtp.visibility = View.VISIBLE
        binding.ccVerifyOTPContainer.visibility = View.VISIBLE
        binding.ccResendOTPContainer.visibility = View.GONE
        binding.lblWeHaveSentCode.text = rm.appString(R.string.lbl_we_have_sent_code, phone)
        binding.etOtp.setText("")
        binding.etOtp.requestFocus()
        startCountDown()
    }

    private fun startCountDown() {
        // Any previous timer is cancelled first, so only one counts down.
        stopCountDown()
        binding.textViewResendOTP.isEnabled = false
        countDownTimer = object : CountDownTimer(RESEND_AFTER_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 45 000 ms left gives 45 seconds, shown as "00:45".
                val seconds = millisUntilFinished / 1000
                binding.textViewCountdown.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                // Clearing the field is what lets the resend click go through.
                countDownTimer = null
                binding.textViewCountdown.text = ""
                binding.textViewResendOTP.isEnabled = true
                // Once the wait is over the code can be asked for again, by SMS or by call.
                binding.ccResendOTPContainer.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun requestPhoneNumberFocusAndOpenKeyboard() {
        // Called from outside the sheet, possibly before its view exists, in which case nothing
        // happens.
        if (!::binding.isInitialized) return
        binding.etPhoneNumber.requestFocus()
        val imm = binding.etPhoneNumber.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etPhoneNumber, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Listens for the code SMS for five minutes; the receiver broadcasts the code it reads. */
    fun startSMSRetriver(activity: Activity?) {
        activity ?: return
        // If the retriever cannot start, that is ignored and the code can still be typed by hand.
        try {
            SmsRetriever.getClient(activity).startSmsRetriever()
        } catch (_: Exception) {
        }
    }

    /** Fills in a code read from SMS and verifies it, if the sheet is on the code step. */
    fun gotoVerifyOTP(otp: String) {
        // Needs the view and a request already made. Setting the text triggers the watcher, which
        // verifies the code if it has six digits.
        if (!::binding.isInitialized || phone.isEmpty()) return
        binding.etOtp.setText(otp)
    }

    override fun onDestroy() {
        // Stops the timer so that it cannot write to the views after the sheet is gone.
        stopCountDown()
        super.onDestroy()
    }

    companion object {
        const val COUNTRY_CODE = "+92"
        const val PHONE_LENGTH = 10
        const val OTP_LENGTH = 6
        const val OTP_TYPE_SMS = "sms"
        const val OTP_TYPE_CALL = "call"
        private const val RESEND_AFTER_MS = 60_000L
    }
}
