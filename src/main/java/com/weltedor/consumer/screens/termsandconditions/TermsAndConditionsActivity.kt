/*
 * Shows either the privacy policy or the terms and conditions in a WebView, chosen by the "url"
 * intent extra and loaded from the build's base URL. initViews checks the network, sets the title
 * and page, and installs a client that sends main-page failures to showDialog. showDialog hides
 * the WebView and opens a single reusable dialog: Reload runs initViews again, and Cancel closes
 * the screen.
 */
package com.weltedor.consumer.screens.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.ActivityTermsandconditionsBinding
import com.weltedor.consumer.databinding.DialogAlert1Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.utils.Utils

class TermsAndConditionsActivity : BaseActivity() {
    private lateinit var binding: ActivityTermsandconditionsBinding
    /**
     * Created on the first call to showDialog and kept, so later failures show the same dialog
     * again instead of stacking new ones.
     */
    private var dialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsandconditionsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Enabled before any page loads, so the loaded pages can run their scripts.
        binding.webview.settings.javaScriptEnabled = true

        // Set up a web view client.
        // If it did not exist, opens the browser view outside the app (default)

        if (Utils.isNetworkAvailable(this)) {
            binding.webview.visibility = View.VISIBLE
            // Kotlin's equals on a nullable String returns false when the extra is missing. Any
            // other value, including no value, therefore opens the terms page.
            if (intent.getStringExtra("url").equals("privacy_policy")) {
                binding.tb.txtTitle.text = rm.appString(R.string.privacy_policy)
                binding.webview.loadUrl(BuildConfig.BASE_URL + "privacy-policy")
            } else {
                binding.tb.txtTitle.text =
                    rm.appString(R.string.terms_and_conditions_privacy)
                binding.webview.loadUrl(BuildConfig.BASE_URL + "terms-conditions")
            }
            binding.webview.webViewClient = object :
                WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // This method will be triggered when a new URL is to
                    // be load in the web view.
                    // Let this WebView load the url.
                    view.loadUrl(url)
                    return false
                }

                // This callback runs on API 23 and later; the one below covers older versions, and
                // both open the same dialog when the main page fails.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) showDialog()
                }

                @Deprecated("Deprecated in API 23")
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    showDialog()
                }
            }
        } else {
            // With no network, no page is requested. The dialog's Reload button reruns this
            // method, which checks the network again.
            showDialog()
        }
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back finishes this screen directly, whether it comes from the toolbar arrow or the
        // system button.
        finish()
    }

    private fun showDialog() {
        binding.webview.visibility = View.INVISIBLE
        if (dialog == null) // setup the alert builder
        {
            val builder = AlertDialog.Builder(this)
            // Back presses and outside taps do not close the dialog; only its two buttons do.
            builder.setCancelable(false)
            val dialogAlertBinding = DialogAlert1Binding
                .inflate(LayoutInflater.from(this))
            dialogAlertBinding.txtTitle.text = rm?.appString(R.string.error_msg_web_network_not_available)
            dialogAlertBinding.llNoBtn.txtAll.text = "Cancel"
            dialogAlertBinding.llYesBtn.txtAll.text = "Reload"
            builder.setView(dialogAlertBinding.root)
            dialog = builder.create()
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialogAlertBinding.apply {
                llNoBtn.cc.setOnClickListener {
                    dialog?.dismiss()
                }
                llYesBtn.cc.setOnClickListener {
                    dialog?.dismiss()
                    // initViews shows the WebView again only if the network check passes.
                    // Otherwise it shows this same dialog again.
                    initViews()
                }

                // setOnClickListener keeps only the last listener on a view, so Cancel both
                // dismisses the dialog and finishes the activity.
                llNoBtn.cc.setOnClickListener {
                    dialog?.dismiss()
                    finish()
                }
            }

            // Only the first call reaches this line. Later calls reuse the stored dialog and show
            // it only when it is not already showing.
            dialog?.show()
        } else if (!dialog!!.isShowing) dialog!!.show()
    }
}
