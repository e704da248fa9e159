/*
 * Runs the splash screen: it reads redirect targets from a deep link or push-notification extras,
 * reports Pulse campaign impressions and clicks, fetches remote config, and then routes onward.
 * onCreate only records the targets. onResume starts the config fetch. When the fetch succeeds it
 * stores the config and calls navigateToApp, which hands the recorded targets to store selection
 * after two seconds. When the fetch fails, a retry panel is inflated into binding.llError.cc, and
 * its button runs the fetch again.
 */
package com.weltedor.consumer.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.remote.api.ApiErrorHandle
import com.weltedor.consumer.databinding.ActivitySplashBinding
import com.weltedor.consumer.databinding.ErrorViewNoInternetBinding
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.utils.KtorClient
import com.lib.pulse.PulseHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdjustActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * These redirect targets stay null, or darkstore for the type, unless the deep link sets them;
     * navigateToApp passes them on unchanged.
     */
    var redirectToCatId: Int? = null
    var redirectToProductId: Int? = null
    var redirectToStoreSlug: String? = null
    var redirectToStoreType: AppPreferences.StoreType = AppPreferences.StoreType.darkstore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        GlideApp.with(this).asGif().load(R.raw.final_logo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgSplash)

        //check is from notification
        handleNotificationPayload()
        NewAppData.getInstance().removeStore()

        val appLinkData = intent.data
        if (appLinkData != null) {
            val uri = Uri.parse(appLinkData.toString())
            if (uri != null) {
                AppPreferences.saveReferUri(uri.toString())
                // All four parses share one try, so the first failure stops the rest. For example,
                // cat_id=abc throws in toInt and leaves the slug, product and type at their
                // defaults. A missing store_type turns into the string "null", so valueOf throws
                // and the type stays darkstore.
                try {
                    redirectToCatId = uri.getQueryParameter("cat_id")?.toInt()
                    redirectToStoreSlug = uri.getQueryParameter("store_slug")
                    redirectToProductId = uri.getQueryParameter("product_id")?.toInt()
                    redirectToStoreType = AppPreferences.StoreType.valueOf(
                        uri.getQueryParameter("store_type")?.lowercase().toString()
                    )
                } catch (_: Exception){ }
            }
        }
        else {
            // This branch runs only when the intent carries no URI data.
            val bundle = intent?.extras
            if (bundle != null) {
                val systemName = bundle.getString("system_name", "")
                if (systemName == "pulse") {
                    val campaignId =
                        bundle.getString("campaignId", "")
                    // Records an impression right away, then a click 300 ms later. The click runs
                    // in lifecycleScope, so it is dropped if the activity is destroyed before the
                    // delay ends.
                    PulseHelper.updateImpression(
                        campaignId,
                        type = "impression"
                    )
                    lifecycleScope.launch {
                        delay(300)
                        PulseHelper.updateImpression(
                            campaignId,
                            type = "click"
                        )
                    }
                }
            }

            // A deeplink extra relaunches this activity with that link as its data, so the new
            // instance takes the URI branch above; this instance then finishes.
            bundle?.takeIf { it.containsKey("deeplink") }?.let {
                val intent = Intent(this, AdjustActivity::class.java)
                intent.data = Uri.parse(bundle.getString("deeplink").toString())
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The fetch runs on every resume, not only the first, so each return to this screen starts a
     * new fetch and a new navigation.
     */
    override fun onResume() {
        super.onResume()
        fetchConfigData()
        KtorClient.getK2ProductsV2Token(this,false)
    }

    /**
     * Handles a nested notification_payload bundle, which records only a click and no impression.
     * If the top-level extras also name pulse, the code in onCreate records another click for the
     * same campaign.
     */
    private fun handleNotificationPayload() {
        val bundle = intent?.extras
        if (bundle != null && bundle.containsKey("notification_payload")) {
            val payloadBundle = bundle.getBundle("notification_payload")
            payloadBundle?.let { pBundle ->
                val systemName =
                    pBundle.getString("system_name", "")
                if (systemName == "pulse") {
                    val campaignId =
                        pBundle.getString("campaignId", "")
                    PulseHelper.updateImpression(
                        campaignId,
                        type = "click"
                    )
                }
            }
        }
    }

    private fun fetchConfigData() {
        try {
            MainScope().launch {
                // runCatching routes any exception from getData into onFailure, so the outer try
                // only guards the launch itself.
                runCatching {
                    KtorClient.getData()
                }.onSuccess {
                    val catalogModel = it

                    // If the response has null data, nothing is stored, no navigation happens and
                    // no error panel appears, so the splash stays on screen.
                    catalogModel.data?.let {
                        ConfigData.setConfigData(it)
                        navigateToApp()
                    }

                }.onFailure {
                    val errorModel = ApiErrorHandle().traceErrorException(it)
                    // NO_CONNECTION and TIMEOUT show the offline panel; every other status shows
                    // the server-glitch panel. Both panels use the same retry flow.
                    if (errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION || errorModel.errorStatus == ErrorModel.ErrorStatus.TIMEOUT) {
                        val ll = ErrorViewNoInternetBinding.inflate(layoutInflater)
                        binding.llError.cc.addView(ll.cc)
                        binding.llError.cc.isVisible = true
                        GlideApp.with(applicationContext)
                            .load(R.drawable.no_internet).into(ll.imgError)
                        ll.txtTitle.text =
                            getMyApp(this@AdjustActivity).resourceManager.appString(R.string.you_are_offline)
                        ll.txtMsg.text =
                            getMyApp(this@AdjustActivity).resourceManager.appString(R.string.splash_error_no_internet)
                        ll.llBtn.txtAll.text =
                            getMyApp(this@AdjustActivity).resourceManager.appString(R.string.btn_error_view_no_internet)
                        // The panel is removed before refetching, so repeated failures don't stack
                        // panels inside llError.
                        ll.llBtn.cc.setOnClickListener {
                            binding.llError.cc.isVisible = false
                            binding.llError.cc.removeView(ll.cc)
                            fetchConfigData()
                        }
                    } else {
                        val ll = ErrorViewNoInternetBinding.inflate(layoutInflater)
                        binding.llError.cc.addView(ll.cc)
                        binding.llError.cc.isVisible = true
                        GlideApp.with(applicationContext).load(R.drawable.glitch)
                            .into(ll.imgError)
                        ll.txtTitle.text =
                            getMyApp(this@AdjustActivity).resourceManager.appString(R.string.server_glitch)
                        ll.txtMsg.text =
                            getMyApp(this@AdjustActivity).resourceManager.appString(R.string.splash_server_error)
                        ll.llBtn.txtAll.text =
                            getMyApp(this@AdjustActivity).resourceManager.appString(R.string.btn_error_view_no_internet)
                        ll.llBtn.cc.setOnClickListener {
                            binding.llError.cc.isVisible = false
                            binding.llError.cc.removeView(ll.cc)
                            fetchConfigData()
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The route is chosen only when the 2000 ms delay ends on the main looper. With a saved
     * location, the activity opens store selection with the redirect values and stays open.
     * Without one, it opens the location disclosure and finishes itself.
     */
    private fun navigateToApp() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppPreferences.haveCurrentLocation() != null) {
                getMyApp(this).navigationUtils.navigateToStoreSelectionActivity(this, false, false, true, redirectToCatId, redirectToProductId, redirectToStoreType, redirectToStoreSlug)
            }
            else {
                getMyApp(this).navigationUtils.navigateToLocationDisclosure(this)
                finish()
            }
        }, 2000)
    }

}
