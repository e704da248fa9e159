// Stand-in for MoEngage's com.moengage.firebase.MoEFireBaseHelper (SDK served by no registry):
// holds the last FCM token passed on for MoEngage push.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {
    @Volatile
    var pushToken: String? = null
        private set

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
