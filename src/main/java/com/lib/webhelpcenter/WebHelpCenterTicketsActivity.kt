package com.lib.webhelpcenter

import android.view.View
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.ActivityWebHelpCenterTicketsBinding

/** The web help center's list of the user's tickets. */
class WebHelpCenterTicketsActivity : WebHelpCenterPage() {
    private val binding by lazy { ActivityWebHelpCenterTicketsBinding.inflate(layoutInflater) }

    override val pagePath = "help-center/tickets"
    override val pageTitle: String get() = getString(R.string.lbl_web_help_center_tickets)
    override val toolbar get() = binding.tb
    override val webView get() = binding.webview
    override val progressBar get() = binding.progressBar

    override fun inflateContent(): View = binding.root
}
