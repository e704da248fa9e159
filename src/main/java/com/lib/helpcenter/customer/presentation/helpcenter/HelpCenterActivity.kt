/*
 * Shows the Compose help-center screen and connects its callbacks to the activity. Navigating up
 * closes the activity. Opening chat first describes the customer, then opens a conversation
 * through a helper taken from Koin.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.utils.FreshChatHelper
import com.lib.helpcenter.customer.presentation.compose.theme.CustomerHelpCenterTheme
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.get

/**
 * Hilt does its injection in the generated base class Hilt_HelpCenterActivity, and the annotation
 * names AppCompatActivity as the real superclass.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HelpCenterActivity : Hilt_HelpCenterActivity() {
    private val helpCenterViewModel: HelpCenterViewModel by viewModels()
    /**
     * This is fetched from Koin only when chat is first opened, not when the activity is built.
     */
    private val freshChatHelper: FreshChatHelper by lazy { get<FreshChatHelper>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CustomerHelpCenterTheme {
                // Leaving the screen finishes the activity, and the completion callback does
                // nothing here.
                HelpCenterRoute(
                    viewModel = helpCenterViewModel,
                    onComplete = { },
                    onNavUp = { finish() },
                    openChat = {
                        freshChatHelper.describeCustomer()
                        freshChatHelper.openConversation(this@HelpCenterActivity)
                    }
                )
            }
        }
    }
}
