/*
 * Shows a WebView on a payment verification URL passed in the intent and watches its navigations
 * for a return URL on one fixed host. When a matching return URL carries a non-empty value in its
 * first query parameter, that value is put on the launching intent as "sid" with a success flag.
 * The intent is then returned as RESULT_OK and the screen finishes. The "from" extra picks what
 * the last path segment must equal: the order id for "order", or the signed-in user's id for
 * "card". Pressing back in the order flow also returns RESULT_OK, with a fixed "invalid_order"
 * sid.
 */
package com.weltedor.consumer.screens.p3ds

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.databinding.ActivityP3dsBinding

class P3dsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityP3dsBinding
    /**
     * The incoming intent is reused as the result, so callers get back their own extras plus sid,
     * status and, for orders, order_id.
     */
    private lateinit var originalIntent: Intent
    private var from = ""
    private var orderId = 0L
    var isAllowBack = false
    private var sid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityP3dsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        if (intent != null) {
            originalIntent = intent
            if (intent.hasExtra("from")) {
                from = intent.getStringExtra("from") ?: ""
            }
            // Without a p3ds_url extra, the WebView loads nothing and only back press can end the
            // screen.
            if (intent.hasExtra("p3ds_url")) {
                // A missing order id defaults to 0, which matches only a return URL whose last
                // segment is "0".
                orderId = intent.getLongExtra("order_id", 0L)
                val p3dsUrl = intent.getStringExtra("p3ds_url")
                p3dsUrl?.let {
                    try {
                        initWebView(it)
                    } catch (_: Exception) {}
                }
            }
        }

    }

    private fun initWebView(p3dsUrl: String) {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webview.loadUrl(p3dsUrl)
        binding.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                isAllowBack = false
                try {
                    val uri = Uri.parse(url)
                    val domain = uri.authority
                    // The authority check ignores case. A URL with no authority gives null here,
                    // which never equals the host.
                    if (domain.equals("payments-return.example", true)) {
                        val keys = uri.queryParameterNames.toList()
                        // The first query parameter's name is used as the key, whatever it is. A
                        // return URL with no query makes this index throw, and the catch below
                        // then ends the screen with an empty sid.
                        val key = keys[0]
                        // Success is judged from the full URL text, e.g.
                        // ".../payment/success/123?t=abc" gives true, and any URL without that
                        // text gives false.
                        val status = url.contains("payment/success")
                        if (from == "order") {
                            // For example, orderId 123 matches a return URL whose last path
                            // segment is "123".
                            if (orderId.toString().equals(uri.lastPathSegment, true)) {
                                val value = uri.getQueryParameter(key)
                                if (!value.isNullOrEmpty()) {
                                    sid = uri.getQueryParameter(key)
                                    originalIntent.putExtra("sid", sid)
                                    originalIntent.putExtra("status", status)
                                    originalIntent.putExtra("order_id", orderId)
                                    setResult(RESULT_OK, originalIntent)
                                    finish()
                                }
                            }
                        } else if (from == "card") {
                            // With no signed-in user the id falls back to 0.
                            val cid = AppPreferences.getUser()?.id ?: 0
                            if (cid.toString().equals(
                                    uri.lastPathSegment,
                                    true
                                )
                            ) {
                                val value = uri.getQueryParameter(key)
                                if (!value.isNullOrEmpty()) {
                                    sid = uri.getQueryParameter(key)
                                    originalIntent.putExtra("sid", sid)
                                    originalIntent.putExtra("status", status)
                                    setResult(RESULT_OK, originalIntent)
                                    finish()
                                }
                            }
                        }
                        // A return URL that fails the segment or value check is left for the
                        // WebView to load, and the screen stays open.
                        return false
                    }
                }catch (_: Exception) {
                    originalIntent.putExtra("sid", "")
                    setResult(RESULT_OK, originalIntent)
                    finish()
                    return false
                }
                // URLs off the return host are loaded in the same WebView.
                view.loadUrl(url)
                return false
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the order flow sets a result on back. Other flows use the default back behaviour
        // and set no result here.
        if (from.equals("order", true)) {
            originalIntent.putExtra("sid", "invalid_order")
            originalIntent.putExtra("status", true)
            setResult(RESULT_OK, originalIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
