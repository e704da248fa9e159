/*
 * Maps local login and logout broadcasts onto one callback, passing true for login and false for
 * logout.
 */
package com.weltedor.consumer.screens.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.weltedor.consumer.utils.Constants

class LoginAndLogoutReceiver(private val login: (islogin: Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(contxt: Context?, intent: Intent?) {
        // A null intent or any other action invokes nothing.
        when (intent?.action) {
            Constants.BCR_COMMAND_VALUE_LOGOUT -> login.invoke(false)
            Constants.BCR_COMMAND_VALUE_LOGIN -> login.invoke(true)
        }
    }
}
