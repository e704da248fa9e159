/*
 * Sets up the app process. On creation it registers itself as a process-wide lifecycle observer,
 * builds preferences and the Koin graph, copies stored identifiers into K2PanelAPI, starts
 * analytics and messaging SDKs, and schedules a recurring token worker. The helper properties
 * resolve from Koin lazily, so startKoin must run before initializeLibraries reads them. The
 * advertising id lookup leads into install referrer retrieval, which records the referrer and
 * fires install events once per fresh install. Foreground state is kept in isAppBackground through
 * the pause and resume callbacks.
 */
package com.weltedor.consumer

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import android.app.Activity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.local.EasyPreference
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.di.networkModule
import com.weltedor.consumer.di.singleInjectorModule
import com.weltedor.consumer.di.viewModelModule
import com.weltedor.consumer.utils.AdjustHelper
import com.weltedor.consumer.utils.FacebookHelper
import com.weltedor.consumer.utils.FireBaseHelper
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.utils.K2PanelAPI
import com.weltedor.consumer.utils.K2PanelHelper
import com.weltedor.consumer.utils.MixPanelHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.NavigationUtils
import com.weltedor.consumer.utils.ResourceManager
import com.weltedor.consumer.utils.SavyourAffiliate
import com.weltedor.consumer.utils.TTHelper
import com.lib.pulse.PulseHelper
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aviran.cookiebar2.CookieBar
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import unnamed.UpdateTokenWorker

/**
 * The annotation names Application as the base, so the generated Hilt_CustomerApplication
 * superclass extends it, and this class extends that generated class.
 */
@HiltAndroidApp(android.app.Application::class)
class CustomerApplication : Hilt_CustomerApplication(), DefaultLifecycleObserver, Configuration.Provider {

    /**
     * Assigned only through setCurrentActivity. onResume passes it to CookieBar, where it can
     * still be null if no activity has registered.
     */
    var mCurrentActivity: Activity? = null
    /**
     * Set from ProcessLifecycleOwner callbacks. It changes only when the whole app leaves or
     * returns to the foreground, not when moving between activities.
     */
    var isAppBackground = false
    /**
     * Assigned inside the try in onCreate. If EasyPreference.create throws first, it stays unset,
     * and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var navigationUtils: NavigationUtils
        private set

    /**
     * Koin's inject() is lazy. The helper is looked up on first access, so reading any of these
     * before startKoin has run fails.
     */
    val fireBaseHelper: FireBaseHelper by inject()
    private val facebookHelper: FacebookHelper by inject()
    val k2PanelHelper: K2PanelHelper by inject()
    private val freshChatHelper: FreshChatHelper by inject()
    val moEngage: Monengager by inject()
    val resourceManager: ResourceManager by inject()
    val adjustHelper: AdjustHelper by inject()
    val mixPanelHelper: MixPanelHelper by inject()
    val ttHelper: TTHelper by inject()

    val currentActivity: Activity? get() = mCurrentActivity

    // WorkManager starts on first use from this configuration (no startup provider runs before onCreate).
    // The app runs in the process named after its package; WorkManager schedules work only there.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setDefaultProcessName(packageName).build()

    fun setCurrentActivity(currentActivity: Activity) {
        mCurrentActivity = currentActivity
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * MultiDex must be installed here, before any class from a secondary dex file is loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Hilt's generated onCreate performs the application's injection before the setup below
        // runs.
        super<Hilt_CustomerApplication>.onCreate()
        // Registers with the process lifecycle so onResume and onPause below report app-level
        // foreground changes.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // All four steps share one try. A failure skips the remaining steps, including startKoin,
        // and is ignored.
        try {
            EasyPreference.create(this)
            navigationUtils = NavigationUtils(applicationContext)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            startKoin {
                androidLogger()
                androidContext(this@CustomerApplication)
                koin.loadModules(listOf(networkModule, viewModelModule, singleInjectorModule))
            }
        } catch (e: Exception) {
        }

        // Null stored values become empty strings, so the K2PanelAPI fields are never assigned
        // null.
        K2PanelAPI.device_id_value = AppPreferences.getUUID(applicationContext) ?: ""
        K2PanelAPI.uuid_value = AppPreferences.sessionId ?: ""

        initializeLibraries()
        // The worker repeats every 3 days. Enqueuing under the unique name with the UPDATE policy
        // means each launch updates the existing periodic work instead of adding a second copy.
        val saveRequest = PeriodicWorkRequest.Builder(UpdateTokenWorker::class.java, 3, TimeUnit.DAYS).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("saveRequest", ExistingPeriodicWorkPolicy.UPDATE, saveRequest)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }


    fun getInstallRefer() {
        // Only an explicit false stops here. A null result falls through and queries the referrer.
        if (AppPreferences.getIsFreshInstall() == false)
            return

        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        // The result arrives asynchronously in the listener, after this method has returned.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            // The fresh-install flag is cleared only on this OK path after the
                            // reads succeed. Unsupported, unavailable or throwing cases leave it
                            // set, so a later call tries again.
                            val response = referrerClient.installReferrer
                            val referrerUrl: String = response.installReferrer
                            val referrerClickTime = response.referrerClickTimestampSeconds
                            val appInstallTime = response.installBeginTimestampSeconds
                            val instantExperienceLaunched = response.googlePlayInstantParam
                            referrerClient.endConnection()
                            AppPreferences.saveIsFreshInstall(false)
                            AppPreferences.saveInstallReferer(referrerUrl)
                            AppPreferences.saveInstallTime(appInstallTime)
                            val uri = Uri.parse("kravemart://mainactivity?$referrerUrl")
                            uri?.let {
                                AppPreferences.saveReferUri(uri.toString())
                            }

                            // Install events fire only after the referrer and install time have
                            // been saved.
                            k2PanelHelper.triggerEventFreshInstall()

                            fireBaseHelper.triggerEventInstall(referrerUrl)

                        } catch (e: Exception) {
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        referrerClient.endConnection()
                    }
                }
            }

            // A dropped connection is ignored, and no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /**
     * fetchGAId ends by calling getInstallRefer, which uses k2PanelHelper and fireBaseHelper.
     * Those lazy helpers are first resolved from Koin at that point.
     */
    private fun initializeLibraries() {
        PulseHelper.init(this)
        PulseHelper.generateToken()
        initMoengage()
        initAdjust()
        initMixPanel()
        initSavyour()

        initFireBaseAnalytics()
        fetchGAId()
        freshChatHelper.init()
        initTT()
        initFacebook()
    }

    private fun initTT() {
        try {
            ttHelper.init(applicationContext)
        } catch (e: Exception) {
        }
    }


    private fun initFacebook() {
        facebookHelper.initFacebook()
    }

    private fun fetchGAId() {
        try {
            // A stored id skips the lookup. A null from getGAID becomes the text "null", so it
            // also skips the lookup.
            var GAID = AppPreferences.getGAID().toString()
            if (GAID == "") {
                MainScope().launch {
                    // getAdvertisingIdInfo blocks and may not be called on the main thread, so it
                    // runs on the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        try {
                            val idInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                            GAID = idInfo.id.toString()
                            AppPreferences.saveGAID(GAID)
                            // The referrer query runs after the id is saved. The catch path calls
                            // it too, so a failed id lookup never blocks referrer tracking.
                            getInstallRefer()
                        } catch (e: Exception) {
                            Log.e("adID Exception ", e.toString())
                            getInstallRefer()
                        }
                    }
                }
            } else {
                getInstallRefer()
            }
        } catch (e: Exception) {
        }
    }

    private fun initFireBaseAnalytics() {
        // Obtaining the instance is enough to start Firebase Analytics collection for the app.
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Requests an FCM token through the helper. Any exception is discarded.
     */
    fun initFireBase() {
        try {
            fireBaseHelper.generateFcmToken()
        } catch (e: Exception) {
        }
    }

    fun initMoengage() {
        try {
            moEngage.initialize()
        } catch (e: Exception) {
        }
    }

    fun initAdjust() {
        try {
            adjustHelper.initialize()
        } catch (e: Exception) {
        }
    }

    fun initMixPanel() {
        try {
            mixPanelHelper.initialize(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the affiliate SDK with the given id and false as the last argument. Failures are
     * ignored like the other SDK starts.
     */
    fun initSavyour() {
        try {
            SavyourAffiliate.start(this, "YOUR_SAVYOUR_AFFILIATE_ID", false)
        } catch (e: Exception) {
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // The warning shows only when NewAppData holds no instance and the test-data preference is
        // on. It sits at the bottom and dismisses itself after 6000 ms.
        if (NewAppData.instance == null && AppPreferences.isShowTestData) {
            CookieBar.build(currentActivity)
                .setTitle("on resume")
                .setMessage("some thing worng with app data")
                .setCookiePosition(Gravity.BOTTOM)
                .setEnableAutoDismiss(true)
                .setDuration(6000)
                .show()
        }
        // Cleared on every process resume, whether or not the warning was shown.
        isAppBackground = false

    }

    override fun onPause(owner: LifecycleOwner) {
        isAppBackground = true
    }
}
