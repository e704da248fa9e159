/*
 * Hosts the store-selection screen: a navigation drawer whose menu changes with login state, an
 * address bar, and one StoreSelectionFragment in main_content. onCreate builds the views, asks for
 * notification permission on API 33+, starts the flexible in-app update, and listens for login and
 * logout broadcasts to swap the drawer menu and refresh help-center credentials. Deep-link extras
 * (cart clearing, checkout flag, category, product, store type and slug) are read by handleIntent.
 * handleIntent runs from afterD10Response once the store lookup has returned, or straight from
 * onNewIntent. Each extra is reset or removed once used, so a later call with the same intent does
 * not redirect again. Broadcast data routes OTP codes to the login dialog and find-store results
 * to the fragment, and a socket connection is opened on every resume and closed on destroy.
 */
package com.weltedor.consumer.screens.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.databinding.ActivityStoreSelectionBinding
import com.weltedor.consumer.databinding.DialogAlert1Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.cart.dialog.LoginDialog
import com.weltedor.consumer.screens.main.fragment.StoreSelectionFragment
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.socket.SocketHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.utils.InAppUpdate
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.lib.helpcenter.common.domain.model.UserModelHC
import com.lib.helpcenter.customer.CustomerHelpCenter
import com.lib.pulse.PulseHelper
import com.moengage.pushbase.MoEPushHelper
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.models.PermissionRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject as koinInject

@AndroidEntryPoint(BaseActivity::class)
class StoreSelectionActivity : Hilt_StoreSelectionActivity() {
    /**
     * Kept so onReceivedData can pass SMS OTP results to the dialog that is open; stays null until
     * the user picks sign-in.
     */
    private var loginDialog: LoginDialog? = null
    /**
     * Set by buildFragment, and replaced with a new instance when onNewIntent sees
     * open_from_start.
     */
    private var storeSelectionFragment: StoreSelectionFragment? = null
    /**
     * Index into fragmentList of the fragment that switchFragment hides; nothing in this class
     * changes it from 0.
     */
    private var CURRENT_TAB = 0
    /**
     * Built by buildFragment. switchFragment indexes into it, so it must be filled first or the
     * lookup throws.
     */
    private var fragmentList: List<Fragment?> = ArrayList()
    /**
     * These redirect fields are set from intent extras in handleIntent.
     */
    var fromCheckout: Boolean = false
    var redirectToCategoryId: Int = 0
    var redirectToProductId: Int = 0
    private val moEngager: Monengager by koinInject()
    private val socketHelper: SocketHelper by koinInject()
    /**
     * Assigned in onCreate before any other method touches the views.
     */
    lateinit var binding: ActivityStoreSelectionBinding
    private lateinit var actionBarToggle: ActionBarDrawerToggle
    /**
     * Assigned to supportFragmentManager in initViews; before that, every transaction call on it
     * is skipped by the safe calls.
     */
    private var fragmentManager: FragmentManager? = null
    val freshChatHelper: FreshChatHelper by koinInject()
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * The slug counts as absent when it is null, empty, or the literal text "null" (see
     * handleIntent).
     */
    var redirectToStoreSlug: String? = ""
    /**
     * Sent with secret to CustomerHelpCenter.generateTokenAsync in initHelpCenter.
     */
    val clientid = "YOUR_HELP_CENTER_CLIENT_ID"
    val secret = "YOUR_HELP_CENTER_SECRET"


    // POST_NOTIFICATION PERMISSION ACTIVITY RESULT START

    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->

            if (ConfigData.getInstance().isMoengageOn()) {
                // Reports the user's answer to MoEngage push, but only while the remote config has
                // MoEngage switched on.
                if (isGranted) {
                    MoEPushHelper.getInstance().pushPermissionResponse(applicationContext, true)
                } else {
                    MoEPushHelper.getInstance().pushPermissionResponse(applicationContext, false)
                }
            }

        }

    /**
     * Runs when the activity is brought forward with a new intent instead of being recreated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so handleIntent and afterD10Response read the new extras.
        setIntent(intent)

        // A restart from the beginning swaps in a new fragment instead of handling deep-link
        // extras.
        if (intent.getBooleanExtra("open_from_start", false)) {
            try {
                // Rebuilds fragmentList as well, so later switchFragment calls see the new
                // instance.
                buildFragment()
                storeSelectionFragment?.let { fragmentRun ->
                    fragmentManager?.beginTransaction()?.replace(R.id.main_content, fragmentRun)
                        ?.commit()
                }
            } catch (_: Exception) {
            }
        } else
            handleIntent()
    }

    /**
     * Refreshes the address text and the fragment's address data when the user returns from
     * another screen, such as the location picker.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            initAddressBar()
            storeSelectionFragment?.updatedDataOnAddressDialog()
        } catch (_: Exception) {
        }
    }

    /**
     * Order matters: binding must be inflated and set before initViews, setObservers and the
     * broadcast receiver touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreSelectionBinding.inflate(layoutInflater)

        binding.lifecycleOwner = this
        setContentView(binding.root)



        myApp.initFireBase()
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }

        try {
            //InApp update code
            appUpdateManager = AppUpdateManagerFactory.create(this)
            // Failures while setting up the update are swallowed so the screen still opens.
            InAppUpdate.setFlexibleUpdate(appUpdateManager, this, inAppUpdate = false)
        } catch (_: Exception) {
        }

        initViews()
        setObservers()

        // The callback receives a nullable flag; a null value matches neither branch and changes
        // nothing.
        setLoginAndLogoutBroadCastReciever { loggedIn ->
            when (loggedIn) {
                true -> {
                    afterLogin()
                    // Help-center credentials are regenerated after login because initHelpCenter
                    // does nothing while no user is stored.
                    initHelpCenter()
                }

                false -> {
                    afterLogout()
                }

                else -> {}
            }
        }

        // Runs once at start as well, for a user who was already logged in.
        initHelpCenter()
        cartController.initPaymentModes()
    }

    /**
     * Reads deep-link extras and consumes them, so each redirect happens once per intent.
     */
    fun handleIntent() {
        try {
            if (intent?.getBooleanExtra("clear_cart", false) == true) {
                cartController.clearCart()
                // Resets the flag so a second call does not clear the cart again.
                intent?.putExtra("clear_cart", false)
            }
            if (intent != null && intent.hasExtra("from_checkout")) {
                fromCheckout = intent.getBooleanExtra("from_checkout", false)
                intent?.putExtra("from_checkout", false)
            }
            if (intent != null && intent.hasExtra("cat_id")) {
                redirectToCategoryId = intent.getIntExtra("cat_id", 0)
                redirectToProductId = intent.getIntExtra("product_id", 0)
                try {
                    // Guarded separately so an unreadable slug leaves the old value while the
                    // category redirect still goes on.
                    redirectToStoreSlug = intent.getStringExtra("store_slug")
                } catch (_: Exception) {
                }
                // A category ID of 0 (the default when missing) means no redirect, and the extras
                // stay in place.
                if (redirectToCategoryId != 0) {
                    // If store_type is missing or is not a StoreType, the cast throws. The outer
                    // catch then ends the method before the extras are removed.
                    val storeType =
                        intent.getSerializableExtra("store_type") as AppPreferences.StoreType


                    if (storeType == AppPreferences.StoreType.superstore) {
                        // Example: slug "grocery-main" looks up that store's ID among the found
                        // stores; a slug with no match gives storeId 0.
                        if (redirectToStoreSlug != "" && redirectToStoreSlug != "null" && redirectToStoreSlug != null) {
                            val storeId = NewAppData.getInstance().findStore
                                ?.getD10StoreByStoreSlug(redirectToStoreSlug.toString())?.storeId ?: 0
                            myApp.navigationUtils.navigateToStoreActivityWithCatId(
                                this, redirectToCategoryId, redirectToProductId, storeId, storeType
                            )
                        } else {
                            // With no usable slug, the superstore's ID is used, or 0 if the store
                            // lookup has no superstore.
                            val storeId = NewAppData.getInstance().findStore?.superstore?.storeId ?: 0
                            myApp.navigationUtils.navigateToStoreActivityWithCatId(
                                this, redirectToCategoryId, redirectToProductId, storeId, storeType
                            )
                        }
                    } else if (storeType == AppPreferences.StoreType.darkstore) {
                        myApp.navigationUtils.navigateToStoreActivityWithCatId(
                            this,
                            redirectToCategoryId,
                            redirectToProductId,
                            NewAppData.getInstance().findStore?.storeId,
                            storeType
                        )
                    } else {
                        // For any other store type there is no redirect; the stored store is
                        // dropped instead.
                        NewAppData.getInstance().removeStore()
                    }

                    // Removing these extras makes a repeat call skip the whole redirect block.
                    intent?.removeExtra("cat_id")
                    intent?.removeExtra("store_type")
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Called once the store lookup has answered. A first launch fires the home-page analytics
     * events and then redirects or asks for an address; other launches handle the intent directly.
     */
    fun afterD10Response() {
        if (intent.getBooleanExtra("open_from_start", false)) {

            // Cleared first so a second response for the same intent takes the plain handleIntent
            // path.
            intent?.putExtra("open_from_start", false)
            adjustHelper.triggerEventLandingHomePage()
            rtbHelper.triggerEventHomePage()
            fireBaseHelper.triggerEventHomePage()
            redirectToCategoryId = intent.getIntExtra("cat_id", 0)

            // Runs on the main thread 500 ms later. A pending category goes to handleIntent;
            // otherwise a logged-in user is asked to pick an address. Guests get neither.
            Handler(Looper.getMainLooper()).postDelayed({
                if (redirectToCategoryId != 0) handleIntent()
                else if (AppPreferences.user?.token != null) changeAddress()
            }, 500)
        } else handleIntent()

        getPulseCampaign("storeselectionactivity", AppPreferences.StoreType.none)

        // Takes the first found store's city, or an empty string when there are no stores.
        val city = NewAppData.getInstance()
            .findStore?.stores?.firstOrNull()?.city ?: ""

        PulseHelper.triggerEventLastKnownCity(
            city
        )

    }

    /**
     * Guest menu: only sign-in and the items not listed here stay visible.
     */
    private fun afterLogout() {
        binding.navView.menu.findItem(R.id.signin).isVisible = true
        binding.navView.menu.findItem(R.id.logout).isVisible = false
        binding.navView.menu.findItem(R.id.profile).isVisible = false
        binding.navView.menu.findItem(R.id.order).isVisible = false
        binding.navView.menu.findItem(R.id.address).isVisible = false
        binding.navView.menu.findItem(R.id.notification).isVisible = false
        binding.navView.menu.findItem(R.id.voucher).isVisible = false
        binding.navView.menu.findItem(R.id.payment).isVisible = false
        binding.navView.menu.findItem(R.id.wallet).isVisible = false
    }

    /**
     * Logged-in menu. Notifications stay hidden in both states, and payment modes are reloaded
     * because they depend on the user.
     */
    private fun afterLogin() {
        binding.navView.menu.findItem(R.id.signin).isVisible = false
        binding.navView.menu.findItem(R.id.logout).isVisible = true
        binding.navView.menu.findItem(R.id.profile).isVisible = true
        binding.navView.menu.findItem(R.id.order).isVisible = true
        binding.navView.menu.findItem(R.id.address).isVisible = true
        // Hidden here as well, so the notification entry is never visible.
        binding.navView.menu.findItem(R.id.notification).isVisible =
            false
        binding.navView.menu.findItem(R.id.voucher).isVisible = true
        binding.navView.menu.findItem(R.id.payment).isVisible = true
        binding.navView.menu.findItem(R.id.wallet).isVisible = true

        cartController.initPaymentModes()
    }

    /**
     * Saves the logged-in user as a help-center user and requests a token; a guest user skips
     * both.
     */
    private fun initHelpCenter() {
        AppPreferences.user?.let {
            // With a null id, the first field becomes an empty string and the last becomes the
            // text "null".
            val hcUser = UserModelHC(
                it.id?.toString() ?: "",
                it.name,
                it.phone,
                it.id.toString()
            )
            AppPreferences.saveHCUser(hcUser)
            CustomerHelpCenter.generateTokenAsync(this, clientid, secret, true)
        }
    }

    /**
     * Must run after binding is set. It sets fragmentManager and builds the fragment before
     * switchFragment uses them.
     */
    private fun initViews() {

        if (AppPreferences.user?.token != null) {
            binding.navView.menu.findItem(R.id.signin).isVisible = false
            binding.navView.menu.findItem(R.id.logout).isVisible = true
            // afterLogin sets the whole menu, so the two lines above it repeat part of that work.
            afterLogin()
        } else {
            binding.navView.menu.findItem(R.id.signin).isVisible = true
            binding.navView.menu.findItem(R.id.logout).isVisible = false
            afterLogout()
        }

        initAddressBar()

        fragmentManager = supportFragmentManager
        // Links the toolbar's navigation button to the drawer; syncState matches the icon to the
        // drawer's current open or closed state.
        actionBarToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )

        binding.drawerLayout.addDrawerListener(actionBarToggle)
        actionBarToggle.syncState()

        // Posted so it runs after the current pass, replacing the icon the toggle just set with
        // the hamburger drawable.
        binding.toolbar.post {
            ResourcesCompat.getDrawable(resources, R.drawable.ic_hamburger, null)
                .also {
                    binding.toolbar.navigationIcon = it
                }
        }

        buildFragment()

        // A null tint list keeps each menu icon's own colours instead of one tint.
        binding.navView.itemIconTintList = null

        binding.ccDeliveryTime.setOnClickListener {


        }

        // Closes the drawer before acting on any item. Returning false for an unknown ID leaves
        // that item unselected.
        binding.navView.setNavigationItemSelectedListener {
            closeDrawer()
            when (it.itemId) {
                R.id.order -> myApp.navigationUtils.navigateToOrderHistory(this)
                R.id.profile -> myApp.navigationUtils.navigateToEditProfile(this)
                R.id.address -> myApp.navigationUtils.navigateToAddressList(this)
                R.id.wallet -> myApp.navigationUtils.navigateToWallet(this)
                R.id.notification -> {}
                R.id.voucher -> myApp.navigationUtils.navigateToVouchers(this, false)
                R.id.payment -> myApp.navigationUtils.navigateToPaymentOption(this, false)
                R.id.help_center -> {
                    lifecycleScope.launch {
                        openHelpCenter(freshChatHelper)
                    }
                }

                R.id.terms -> myApp.navigationUtils.navigateToTermsAndConditions(this)
                R.id.privacy -> myApp.navigationUtils.navigateToPrivacyPolicy(this)
                // Logout goes through the view model; the menu is switched by the logout broadcast
                // handled in onCreate.
                R.id.logout -> loginViewModel.performLogout()
                R.id.signin -> openLoginDialog()
                else -> return@setNavigationItemSelectedListener false
            }
            true
        }

        // Adds fragmentList[0] under the tag "mart" when the manager has no fragment with that tag
        // yet, then shows it.
        switchFragment(0, "mart")

        binding.navView.getHeaderView(0).findViewById<AppCompatImageView>(R.id.img_cross)
            ?.setOnClickListener {
                // Goes through onBackPressed, which closes the drawer when it is open.
                onBackPressed()
            }

        val version =
            if ("prod".equals("preprod", true) || "prod".equals("servertest", true) || "prod".equals(
                    "mt",
                    true
                )
            ) {
                " Version 2.2.1 (624) prod"
            } else {
                if ("prod".equals("prod", true)) " Version 2.2.1 (624)"
                else " Version 2.2.1 "
            }

        binding.navView.getHeaderView(0).findViewById<TextView>(R.id.textViewVersion)?.text =
            version


    }

    /**
     * Shows the saved location's full address (blank when there is none). Tapping the location bar
     * opens the address flow.
     */
    fun initAddressBar() {
        try {
            binding.txtAddress.text =
                AppPreferences.haveCurrentLocation()?.fullAddress
            binding.ccLocation.setSafeOnClickListener {
                changeAddress()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Guests go to the location screen; logged-in users get the fragment's saved-address dialog.
     */
    fun changeAddress() {
        try {
            if (AppPreferences.user?.token == null) navigateToLocation()
            else storeSelectionFragment?.openAddressSelectionDialog()
        } catch (_: Exception) {
        }
    }


    private fun buildFragment() {
        storeSelectionFragment = StoreSelectionFragment.newInstance()
        fragmentList = arrayListOf(storeSelectionFragment)
    }

    /**
     * With position 0 and CURRENT_TAB 0, the same fragment is hidden and then shown, so it ends up
     * visible. commitAllowingStateLoss lets this commit run after state has been saved.
     */
    private fun switchFragment(position: Int, tag: String) {
        var fragment = fragmentManager?.findFragmentByTag(tag)
        val ft = fragmentManager?.beginTransaction()
        if (fragment == null) {
            fragment = fragmentList[position]
            if (fragment != null) ft?.add(R.id.main_content, fragment, tag)
        }

        // A null entry here throws through the !! operator.
        ft?.hide(fragmentList[CURRENT_TAB]!!)
        ft?.show(fragment!!)
        ft?.commitAllowingStateLoss()
    }

    /**
     * Closes the drawer that slides in from the start edge.
     */
    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun setObservers() {
        // Shows each login error as a toast.
        loginViewModel.error.observe(this) {
            toast(it)
        }
        loginViewModel.userDetailResponse.observe(this) { res ->
            res.data
        }
    }


    /**
     * The toolbar's up button opens the drawer instead of going back.
     */
    override fun onSupportNavigateUp(): Boolean {
        binding.drawerLayout.openDrawer(binding.navView)
        return true
    }

    /**
     * Changing location with items in the cart needs confirmation first; with an empty cart it
     * goes straight to the location screen.
     */
    private fun navigateToLocation() {
        if (cartController.getCartList().isEmpty())
            myApp.navigationUtils.navigateToSetLocation(this, AppPreferences.haveCurrentLocation())
        else cartListEmptyDialogIfUserNotLoggedIn()
    }

    /**
     * Non-cancellable yes/no dialog warning that the cart will be lost. Yes opens the location
     * screen; the dialog does not clear the cart itself.
     */
    private fun cartListEmptyDialogIfUserNotLoggedIn() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater: LayoutInflater = layoutInflater
        val binding: DialogAlert1Binding = DialogAlert1Binding.inflate(inflater)

        binding.txtTitle.text = rm.appString(R.string.dialog_cart_will_lost)
        binding.llNoBtn.txtAll.text = rm.appString(R.string.no)
        binding.llYesBtn.txtAll.text = rm.appString(R.string.yes)
        builder.setView(binding.root)
        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.llNoBtn.cc.setOnClickListener {
            dialog.dismiss()
        }
        binding.llYesBtn.cc.setOnClickListener {
            dialog.dismiss()
            myApp.navigationUtils.navigateToSetLocation(
                this,
                AppPreferences.haveCurrentLocation()
            )
        }
        dialog.show()

    }

    /**
     * Exposes the inherited loginViewModel to other classes.
     */
    fun getLoginVm(): LoginViewModel {
        return loginViewModel
    }

    /**
     * The dialog's success callback passes to onLoginSuccess with the view model and MoEngage
     * helper.
     */
    private fun openLoginDialog() {
        loginDialog = LoginDialog({
            onLoginSuccess(
                loginViewModel,
                moEngager
            ) {} // Call the logic in the activity
        })
        loginDialog?.show(supportFragmentManager, "login_dialog")
        // Waits 500 ms so the dialog, which shows only after its fragment transaction runs, has
        // its views before the phone field takes focus.
        Handler().postDelayed({
            loginDialog?.requestPhoneNumberFocusAndOpenKeyboard()
        }, 500)
    }

    /**
     * Wires the error view's retry action by error type. Types not listed do nothing.
     */
    fun handleErrors(error: ErrorModel) {
        handleErrorViews(error, binding.llError.cc) { errorStatus ->
            when (errorStatus) {
                ErrorModel.ErrorStatus.NO_CONNECTION, ErrorModel.ErrorStatus.TIMEOUT -> {
                    // Connection problems retry the store lookup in place.
                    findStore()
                }


                ErrorModel.ErrorStatus.NOT_DEFINED, ErrorModel.ErrorStatus.INTERNAL_SERVER_ERROR -> {
                    // Undefined and server errors restart this screen as a fresh launch with no
                    // deep-link data; the current instance then finishes.
                    myApp.navigationUtils.navigateToStoreSelectionActivity(
                        this,
                        isFromCheckout = false,
                        isClearCart = false,
                        isOpenFromStart = true,
                        categoryId = 0,
                        productID = 0,
                        storeType = AppPreferences.StoreType.none,
                        storeSlug = ""
                    )
                    finish()
                }

                else -> {}
            }
        }
    }

    /**
     * Handles broadcast commands, using the command name set before this is called.
     */
    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_OTP) {
            val otpstring: String? = intent.getStringExtra(Constants.BCR_DATA_KEY)
            // Any value except "timeout" (checked ignoring case, so a null string also passes)
            // restarts the SMS retriever and sends the code on for verification.
            if (!otpstring.equals("timeout", ignoreCase = true)) {
                // Ignored when no login dialog has been opened.
                loginDialog?.let {
                    it.startSMSRetriver(myApp.currentActivity)
                    otpstring?.let {
                        loginDialog?.gotoVerifyOTP(otpstring)
                    }
                }
            }
        } else if (dataCommandName == Constants.BCR_COMMAND_VALUE_FIND_STORE_RESPONSE) {
            try {
                // If the current store is no longer among the found stores, its cart no longer
                // applies and is cleared.
                if (NewAppData.getInstance().findStore?.getD10StoreByStoreId(
                        NewAppData.getInstance().store?.id
                    ) == null
                ) {
                    cartController.clearCart()
                }
                binding.txtAddress.text =
                    AppPreferences.haveCurrentLocation()?.fullAddress
                // The address text is updated before the fragment reloads its store data.
                storeSelectionFragment?.findStoreResponse()
            } catch (_: Exception) {
            }
        }

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer; only a closed drawer lets back leave the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Connects on every resume; the connection is closed only in onDestroy, so it stays open
        // while the activity is stopped.
        socketHelper.establishConnection()
        // Sets up the nudge view each time the screen resumes.
        binding.nudge.initialiseNudgeView(this)
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        socketHelper.closeConnection()
    }

    // POST_NOTIFICATION PERMISSION CHECK FUNCTION

    private fun checkNotificationPermission() {
        // After an earlier denial, a Snackbar with a settings shortcut replaces the system dialog;
        // otherwise the system permission request is launched.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Explain why the permission is needed
            val activity = this
            Snackbar.make(
                findViewById<View>(R.id.parent_layout)!!,
                getString(R.string.notification_permission_required),
                Snackbar.LENGTH_LONG
            ).setAction(getString(R.string.go_to_settings)) {
                // Opens the app-details settings page; NEW_TASK is added to the intent before
                // launch.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                val uri = Uri.fromParts(
                    "package",
                    "com.weltedor.customer", null
                )
                intent.data = uri
                activity.startActivity(intent)
            }.show()
        } else {
            // Request the permission
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    /**
     * Opens the help center once read-storage permission is held; otherwise asks for it with
     * request code 140 and a rationale dialog.
     */
    fun checkReadPermission() {
        val context = this
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            openHelpCenter()
        } else {
            EasyPermissions.requestPermissions(
                this, PermissionRequest.Builder(context)
                    .code(140)
                    .perms(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                    .rationale("Please allow read storage permission.")
                    .positiveButtonText("Ok")
                    .negativeButtonText("Cancel").build()
            )
        }
    }

    /**
     * Opens the customer help center from this activity.
     */
    private fun openHelpCenter() {
        CustomerHelpCenter.openHelpCenter(this)
    }

}
