/*
 * Exposes a fixed set of calls to JavaScript in a WebView: each @JavascriptInterface method
 * forwards its arguments unchanged to a callback passed to the constructor, so the host decides
 * what dismissing, copying, navigating and tracking actually do. WebView runs these methods on its
 * own bridge thread rather than the main thread, so callbacks that touch UI must switch threads
 * themselves.
 */
package com.lib.pulse

import android.webkit.JavascriptInterface

class PulseWebInterface(
    private val dismiss: () -> Unit,
    private val copyText: (String) -> Unit,
    private val showToast: (String) -> Unit,
    private val navigateToScreen: (screen: String, options: String) -> Unit,
    private val trackEvent: (segmentSlug: String, segmentValue: String) -> Unit,
    private val trackClick: () -> Unit,
    private val dynamicTrigger: (triggerSlug: String, extraBody:String) -> Unit
) {
    @JavascriptInterface
    fun dismissMessage() {
        dismiss()
    }

    @JavascriptInterface
    fun copyText(text: String) {
        // The property and this method share a name, and invoke selects the function-typed
        // property, so the method does not call itself.
        copyText.invoke(text)
    }


    @JavascriptInterface
    fun trackClick() {
        trackClick.invoke()
    }

    @JavascriptInterface
    fun dynamicTrigger(triggerSlug: String, extraBody:String) {
        dynamicTrigger.invoke(triggerSlug, extraBody)
    }

    @JavascriptInterface
    fun trackEvent(segmentSlug: String, segmentValue: String) {
        trackEvent.invoke(segmentSlug, segmentValue)
    }

    @JavascriptInterface
    fun showToast(text: String) {
        // The toast callback is not invoked from the web page.
    }

    @JavascriptInterface
    fun navigateToScreen(screen: String,options:String) {
        navigateToScreen.invoke(screen,options)
    }
}
