// Stand-in for MoEngage's com.moengage.inapp.MoEInAppHelper (SDK served by no registry): keeps
// the in-app context and counts show requests; no MoEngage campaigns exist here to display.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {
    @Volatile
    var inAppContext: Set<String> = emptySet()
        private set
    @Volatile
    var showInAppRequests = 0
        private set

    fun setInAppContext(contexts: Set<String>) {
        inAppContext = contexts.toSet()
    }

    fun showInApp(context: Context) {
        showInAppRequests++
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
