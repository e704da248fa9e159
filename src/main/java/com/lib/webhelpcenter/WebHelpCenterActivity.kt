package com.lib.webhelpcenter

import android.view.View
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.ActivityWebHelpCenterBinding

/** The web help center's start page: topics and the user's orders to ask about. */
class WebHelpCenterActivity : WebHelpCenterPage() {
    private val binding by lazy { ActivityWebHelpCenterBinding.inflate(layoutInflater) }

    override val pagePath = "help-center"
    override val pageTitle: String get() = getString(R.string.lbl_web_help_center)
    override val toolbar get() = binding.tb
    override val webView get() = binding.webview
    override val progressBar get() = binding.progressBar

    override fun inflateContent(): View = binding.root
}
