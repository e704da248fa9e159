/*
 * Hosts the issues screen in Compose: it reads the tab and order ids from the launch intent and
 * passes them, with the view model, to IssuesScreen. It opens a chat conversation when the view
 * model's open-chat flag is set.
 */
package com.lib.helpcenter.customer.presentation.issues

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.utils.FreshChatHelper
import com.lib.helpcenter.customer.presentation.compose.theme.CustomerHelpCenterTheme
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.get

@AndroidEntryPoint(AppCompatActivity::class)
class IssuesActivity : Hilt_IssuesActivity() {

    private val helpCenterViewModel: HelpCenterViewModel by viewModels()
    /**
     * Resolved from Koin on first use, while the view model comes from the Hilt-backed viewModels
     * delegate.
     */
    private val freshChatHelper: FreshChatHelper by lazy { get<FreshChatHelper>() }
    private var orderId = ""
    private var tabId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or null extra leaves the id as an empty string.
        if (intent.hasExtra("id")) {
            tabId = intent.getStringExtra("id") ?: ""
        }

        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId") ?: ""
        }

        setContent {
            CustomerHelpCenterTheme {
                // Back closes the activity only when onNavUp returns "finish", and onClose does
                // nothing.
                IssuesScreen(
                    viewModel = helpCenterViewModel,
                    onClose = { },
                    onBack = {
                        if (helpCenterViewModel.onNavUp() == "finish") finish()
                    },
                    orderId = orderId,
                    tabIndex = tabId
                )

                // The flag is read on each recomposition and reset through openChat(false) before
                // the conversation opens.
                if (helpCenterViewModel.getOpenChat()) {
                    helpCenterViewModel.openChat(false)
                    freshChatHelper.describeCustomer()
                    freshChatHelper.openConversation(this)
                }
            }
        }
    }
}
