package com.lib.webhelpcenter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.databinding.AppToolbar1Binding
import com.weltedor.consumer.utils.NavigationUtils
import com.weltedor.consumer.utils.Utils

/**
 * Shows one page of the web help center in a WebView, signed in with the user's token. The page
 * talks back through CHCWebInterface ("CHC" in its JavaScript): close the screen, open an order's
 * tracking, or report that it has no network.
 */
abstract class WebHelpCenterPage : AppCompatActivity() {

    /** Path of the page under the help center's address, e.g. "help-center". */
    protected abstract val pagePath: String
    protected abstract val pageTitle: String
    protected abstract val toolbar: AppToolbar1Binding
    protected abstract val webView: WebView
    protected abstract val progressBar: ProgressBar

    protected abstract fun inflateContent(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inflateContent())
        toolbar.txtTitle.text = pageTitle
        toolbar.imgBack.setOnClickListener { onBackPressed() }
        setUpWebView()
        load()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setUpWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(
            CHCWebInterface(
                dismissMessage = { runOnUiThread { finish() } },
                trackOrder = { orderId -> runOnUiThread { NavigationUtils(this).navigateToOrderTrack(this, orderId = orderId) } },
                networkNotAvailable = { runOnUiThread { showNoNetwork() } },
            ),
            JS_NAME,
        )
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) showNoNetwork()
            }
        }
    }

    private fun load() {
        if (!Utils.isNetworkAvailable(this)) {
            showNoNetwork()
            return
        }
        val headers = HashMap<String, String>()
        AppPreferences.getUser()?.token?.let { headers["Authorization"] = "Bearer $it" }
        webView.loadUrl(pageUrl(), headers)
    }

    fun pageUrl(): String {
        val base = System.getProperty("help.center.url", BuildConfig.BASE_URL)!!
        return (if (base.endsWith("/")) base else "$base/") + pagePath
    }

    private fun showNoNetwork() {
        progressBar.visibility = View.GONE
        Toast.makeText(this, R.string.error_msg_no_internet_connection, Toast.LENGTH_LONG).show()
    }

    /** Back walks back through the pages first, then closes the screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.removeJavascriptInterface(JS_NAME)
        webView.destroy()
        super.onDestroy()
    }

    private companion object {
        const val JS_NAME = "CHC"
    }
}
