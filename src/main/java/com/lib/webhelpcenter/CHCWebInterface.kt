/*
 * Exposes JavaScript-callable methods that each forward to the matching constructor lambda, so
 * page events reach Kotlin code; the calls arrive on a WebView thread, not the main thread.
 */
package com.lib.webhelpcenter

import android.webkit.JavascriptInterface

internal class CHCWebInterface(
    private val dismissMessage: () -> Unit,
    private val trackOrder: (orderId: String) -> Unit,
    private val networkNotAvailable: () -> Unit
) {
    @JavascriptInterface
    fun dismissMessage() {
        // The property shares this method's name, but invoke() runs the constructor lambda, so the
        // call does not recurse.
        dismissMessage.invoke()
    }

    @JavascriptInterface
    fun trackOrder(orderId: String) {
        trackOrder.invoke(orderId)
    }

    @JavascriptInterface
    fun networkNotAvailable() {
        networkNotAvailable.invoke()
    }
}
