/*
 * Static entry points for a host app: one starts token generation in the background, and the
 * others open the help center or ticket history screens. Token generation gets the repository
 * through a Hilt entry point and does not wait, so the caller gets no result or error.
 */
package com.lib.helpcenter.customer

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.lib.helpcenter.common.di.RepositoryProvider
import com.lib.helpcenter.customer.presentation.helpcenter.HelpCenterActivity
import com.lib.helpcenter.customer.presentation.tickethistory.TicketHistoryActivity

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomerHelpCenter {
    companion object {

        /**
         * Generates the help center token in the background.
         */
        fun generateTokenAsync(context: Context,clientId: String, secretKey: String, forceGenerate: Boolean) {

            // Resolves through the application-level entry point, so any context of a Hilt-set-up
            // application works.
            val providerInstance = EntryPointAccessors.fromApplication(
                context,
                RepositoryProvider::class.java
            )
            val helpCenterRepo = providerInstance.helpCenterRepo
            // GlobalScope ties the job to no lifecycle, and nothing awaits or cancels it.
            GlobalScope.launch(  Dispatchers.IO ) {
                helpCenterRepo.generateToken(clientId, secretKey, forceGenerate)
            }
        }

        fun openHelpCenter(activity: Activity) {

            activity.startActivity(Intent(activity, HelpCenterActivity::class.java))
        }

        fun showTickets(activity: Activity) {

            activity.startActivity(Intent(activity, TicketHistoryActivity::class.java))
        }
    }
}
