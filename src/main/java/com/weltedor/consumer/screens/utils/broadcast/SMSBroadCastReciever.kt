/*
 * Receives SMS Retriever broadcasts and, on success, extracts a six-character one-time code from
 * the message. It forwards the code through Utils.broadcastUpdateMessage, tagged with the OTP
 * command constant, and does nothing on timeouts or other statuses.
 */
package com.weltedor.consumer.screens.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.Utils

class SMSBroadCastReciever : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val extras = intent.extras
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    try {
                        var message : String = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // Takes the text after the fixed phrase, trims spaces and control
                        // characters, and keeps the first six characters, so "<#> Your OTP to
                        // proceed is 123456 abc" gives "123456". A missing phrase or shorter text
                        // throws and is swallowed, so nothing is forwarded.
                        message =
                            message.split("<#> Your OTP to proceed is")[1].trim { it <= ' ' }.substring(0, 6)
                        Utils.broadcastUpdateMessage(
                            context,
                            message,
                            Constants.BCR_COMMAND_VALUE_OTP
                        )
                    } catch (e: Exception) {

                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    return
                }
            }

        }
    }
}
