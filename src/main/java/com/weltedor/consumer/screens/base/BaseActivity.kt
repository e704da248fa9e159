package com.weltedor.consumer.screens.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.helpcenter.customer.CustomerHelpCenter
import com.lib.pulse.PulseDialog
import com.lib.pulse.response.PulseCampaign
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.DialogCartValidationBinding
import com.weltedor.consumer.databinding.DialogProductImageBinding
import com.weltedor.consumer.databinding.ItemPagerValidationDialogBinding
import com.weltedor.consumer.databinding.LayoutCart1Binding
import com.weltedor.consumer.databinding.LayoutCartValidationPagerBinding
import com.weltedor.consumer.databinding.LayoutClosureMessageBinding
import com.weltedor.consumer.elastic.ElasticDataSynchronizer
import com.weltedor.consumer.screens.cart.CartViewHelper
import com.weltedor.consumer.screens.categories_details.adapters.ProductListProductValidationAdapter
import com.weltedor.consumer.screens.dialogs.ProductDetailDialog
import com.weltedor.consumer.screens.utils.ErrorView
import com.weltedor.consumer.screens.utils.getResourceManager
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.screens.utils.setImageResource
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.validationToast
import com.weltedor.consumer.utils.AdjustHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FacebookHelper
import com.weltedor.consumer.utils.FireBaseHelper
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.utils.K2PanelHelper
import com.weltedor.consumer.utils.MixPanelHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.RTBHelper
import com.weltedor.consumer.utils.ResourceManager
import com.weltedor.consumer.utils.ShareItHelper
import com.weltedor.consumer.utils.TTHelper
import com.weltedor.consumer.viewmodel.CategoryViewModel
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.weltedor.consumer.viewmodel.ProductsViewModel
import com.weltedor.consumer.viewmodel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the app's screens: Koin-injected helpers and view models, loaders and error views, the
 * app's local broadcasts (onReceivedData, login and logout), the cart bar, the cart check against
 * the server with its confirmation dialog, Pulse campaigns and the help center.
 */
open class BaseActivity : AppCompatActivity() {

    val rm: ResourceManager by lazy { getResourceManager() }

    protected var dataCommandName = ""

    /**
     * Each helper is built on first use; SYNCHRONIZED makes two threads that read it first at the
     * same time share one instance.
     */
    val cartController: CartController by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CartControllerProvider(this, null, null))
    private val errorView: ErrorView by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectErrorView(this, null, null))
    private val elasticDataSynchronizer: ElasticDataSynchronizer by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ElasticDataSynchronizerProvider(this, null, null))
    val k2PanelHelper: K2PanelHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectK2PanelHelper(this, null, null))
    val facebookHelper: FacebookHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectFacebookHelper(this, null, null))
    /**
     * The getter is renamed because the getMixPanelHelper() function below would otherwise clash
     * with the property's generated getter of the same JVM signature.
     */
    @get:JvmName("mixPanelHelperOf")
    val mixPanelHelper: MixPanelHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectMixPanelHelper(this, null, null))
    val adjustHelper: AdjustHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectAdjustHelper(this, null, null))
    val rtbHelper: RTBHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectRTBHelper(this, null, null))
    val shareItHelper: ShareItHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ShareItHelperProvider(this, null, null))
    val fireBaseHelper: FireBaseHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FireBaseHelperProvider(this, null, null))
    /**
     * Renamed for the same reason: getTtHelper() below has the signature of the property's default
     * getter.
     */
    @get:JvmName("ttHelperOf")
    val ttHelper: TTHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseActivityInjectTTHelper(this, null, null))

    // Each view model is owned by this activity, so its fragments asking with the activity as
    // owner share the same instance.
    val categoryViewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE, BaseActivityCategoryViewModelFactory(this, null, BaseActivityViewModelOwner(this), null))
    /**
     * These view models use NONE, so their first read takes no lock and belongs on the main
     * thread.
     */
    val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE, BaseActivityLoginViewModelFactory(this, null, BaseActivityViewModelOwner(this), null))
    val productsViewModel: ProductsViewModel by lazy(LazyThreadSafetyMode.NONE, BaseActivityProductsViewModelFactory(this, null, BaseActivityViewModelOwner(this), null))
    val storeViewModel: StoreViewModel by lazy(LazyThreadSafetyMode.NONE, BaseActivityStoreViewModelFactory(this, null, BaseActivityViewModelOwner(this), null))

    /**
     * Tied to one cart bar binding; initCartBar replaces it when a different binding comes in.
     */
    private var cartViewHelper: CartViewHelper? = null
    /**
     * Only the latest Pulse request runs; a new call cancels the one before.
     */
    private var pulseJob: Job? = null
    /**
     * At most one is registered at a time; it is dropped on replacement and in onDestroy.
     */
    private var loginAndLogoutReceiver: BroadcastReceiver? = null

    /** The app's data broadcasts (Utils.broadcast*): the command goes to dataCommandName first. */
    private val dataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored.
            intent?.let { onReceivedData(it) }
        }
    }

    /**
     * Returns the same instance as the property; it is the reason for the renamed property getter.
     */
    fun getTtHelper(): TTHelper = ttHelper

    fun getMixPanelHelper(): MixPanelHelper = mixPanelHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the activity's whole life, so screens under the top one still hear about
        // address, user and store changes made elsewhere.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(dataReceiver, IntentFilter(Constants.BCR_ACTION_DATA_RESPONSE))
    }

    override fun onResume() {
        super.onResume()
        // The current activity is the one last resumed, which lets only the foreground screen act
        // on a kick.
        myApp.setCurrentActivity(this)
    }

    /**
     * LocalBroadcastManager keeps strong references to its receivers, so without this a destroyed
     * activity would still get broadcasts and stay in memory.
     */
    override fun onDestroy() {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.unregisterReceiver(dataReceiver)
        loginAndLogoutReceiver?.let { broadcastManager.unregisterReceiver(it) }
        loginAndLogoutReceiver = null
        super.onDestroy()
    }

    /**
     * Subclasses call super first so that dataCommandName holds this broadcast's command before
     * their own checks.
     */
    open fun onReceivedData(intent: Intent) {
        // A missing extra resets the command, so one from an earlier broadcast is not kept.
        dataCommandName = intent.getStringExtra(Constants.BCR_COMMAND_KEY) ?: ""
        // a stock event capped the cart: the bar shows the capped total
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_CART_INVENTORY_UPDATE) cartViewHelper?.updateCartBinding()
        // A 401 has already removed the user (BaseViewModel); the foreground screen says why and
        // tells every screen listening for logout.
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_KICK && myApp.currentActivity === this) {
            // A missing or blank message shows no toast, but the logout broadcast is still sent.
            intent.getStringExtra(Constants.BCR_DATA_KEY)?.takeIf { it.isNotBlank() }?.let { toast(it) }
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(Constants.BCR_COMMAND_VALUE_LOGOUT))
        }
    }

    fun showLoader(progress: View, rootView: View) {
        // INVISIBLE keeps the content's layout space, so nothing shifts when it is shown again.
        rootView.visibility = View.INVISIBLE
        progress.visibility = View.VISIBLE
    }

    fun hideLoader(progress: View, rootView: View) {
        rootView.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    fun handleErrorViews(
        errorModel: ErrorModel?,
        rootView: ViewGroup,
        onClick: ((status: ErrorModel.ErrorStatus) -> Unit)? = null
    ) {
        errorView.handleErrorViews(errorModel, rootView, onClick)
    }

    fun outOfStockToast(position: Int, cartModel: CartModel, quantityStatus: Int?) {
        outOfStockToast(position, cartModel.product, quantityStatus)
    }

    /** Status 2: order limit exceeded, 3: out of stock; anything else shows nothing. */
    fun outOfStockToast(position: Int, product: ProductResponse?, quantityStatus: Int?) {
        // The else branch returns from the function, so no toast and no analytics event fire for
        // any other status, including null.
        val message = when (quantityStatus) {
            2 -> rm.appString(R.string.error_msg_order_quantity_exceed)
            3 -> rm.appString(R.string.out_of_stock)
            else -> return
        }
        validationToast(message)
        k2PanelHelper.triggerEventOutOfStockOrBuyLimitProduct(message, product)
    }

    /**
     * A null id opens no dialog, but the view-content event still fires with an empty id.
     */
    fun openProductDialog(productId: Int?, onDismiss: () -> Unit) {
        productId?.let {
            ProductDetailDialog.newInstance(it, OpenProductDialogHideCallback(onDismiss))
        }?.show(supportFragmentManager, "product_dialog")

        /**Facebook Analytics Event*/
        facebookHelper.triggerEventViewContent(productId?.toString() ?: "")
    }

    /** The product image full screen, zoomable, closed by its cross. */
    fun openImageDialog(image: String) {
        val imageBinding = DialogProductImageBinding.inflate(layoutInflater)
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(imageBinding.root)
        setImageResource(this, image, imageBinding.imageProduct)
        imageBinding.closeImg.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun initCartView(binding: LayoutCart1Binding) {
        initCartBar(binding, showFeesDetail = true)
    }

    fun initCartViewWithHideDeliveryFeesDetail(binding: LayoutCart1Binding) {
        initCartBar(binding, showFeesDetail = false)
    }

    private fun initCartBar(binding: LayoutCart1Binding, showFeesDetail: Boolean) {
        // The helper is made once per screen; later calls only refresh the bar's visibility.
        val helper = cartViewHelper
        // A different binding, such as a newly inflated layout, gets a new helper and the old one
        // is dropped.
        if (helper == null || helper.binding !== binding) {
            cartViewHelper = CartViewHelper(this, binding, showFeesDetail)
        } else {
            helper.showFeesDetail = showFeesDetail
            helper.updateCartButtonVisibility()
        }
        binding.cartBtn.setOnClickListener {
            myApp.navigationUtils.navigateToCart(this)
        }
    }

    /** The store's closure message and the custom messages meant for this screen ("checkout" or home). */
    fun initClosureAndMessage(screen: String, binding: LayoutClosureMessageBinding) {
        val messages = mutableListOf<String>()
        // The closure message comes first, then the custom messages in list order, one per line,
        // with blank ones skipped. Any screen other than "checkout" uses homeDisplay. For example,
        // "Closed today" plus one home message gives two lines; no messages hides the view.
        NewAppData.instance.findStore?.closureMessage?.takeIf { it.isNotBlank() }?.let { messages.add(it) }
        NewAppData.instance.storeCustomMessages
            .filter { if (screen == "checkout") it.checkoutDisplay else it.homeDisplay }
            .mapNotNull { it.message?.takeIf { message -> message.isNotBlank() } }
            .forEach { messages.add(it) }
        binding.tvClosureMessage.text = messages.joinToString("\n")
        binding.root.visibility = if (messages.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Looks up the stores that deliver to the current location; the answer comes as a broadcast. */
    fun findStore() {
        // Returns without a request when there is no saved location or either coordinate is null.
        val location = AppPreferences.haveCurrentLocation() ?: return
        val latitude = location.latitude ?: return
        val longitude = location.longitude ?: return
        storeViewModel.findStore(latitude.toString(), longitude.toString())
    }

    /**
     * Checks the cart against the server: the callback gets (valid, changed); when items changed
     * the user confirms the updated cart in the validation dialog first.
     */
    fun validateCartFromServer(progress: View, callBackValidateCartFromServer: (isValid: Boolean, hasChanged: Boolean) -> Unit) {
        // Observed with this activity's lifecycle, so the callback stops once the activity is
        // destroyed.
        elasticDataSynchronizer.syncProducts()
            .observe(this, BaseActivityValidateCartObserver(callBackValidateCartFromServer, this, progress))
    }

    /**
     * One page for items out of stock or over a limit, one for changed prices; "next" leads to the
     * last page, whose button applies the server's answer to the cart. Cancel keeps the cart.
     */
    fun showValidationDialog(progress: View, callBackValidateCartFromServer: (success: Boolean) -> Unit) {
        // The loader is passed as both views, so it ends up GONE: the second assignment wins.
        hideLoader(progress, progress)
        val customLayout = DialogCartValidationBinding.inflate(layoutInflater)
        val layoutPager = LayoutCartValidationPagerBinding.inflate(layoutInflater)
        val cartList = cartController.cartList
        // Rows are shown from copies, as the dialog's rows need their own view types.
        val stockItems = cartList.filter { it.OUT_OF_STOCK || it.QUANTITY_NOT_AVAILABLE || it.MAX_LIMIT }
            .map { it.new_().apply { product?.viewType = VIEW_TYPE_STOCK } }
        // An item with both a stock problem and a price change goes on the stock page only, so no
        // item is listed twice.
        val priceItems = cartList.filter { it.PRICE_CHANGE && !it.OUT_OF_STOCK && !it.QUANTITY_NOT_AVAILABLE && !it.MAX_LIMIT }
            .map { it.new_().apply { product?.viewType = VIEW_TYPE_PRICE } }
        // validationPage gives null for an empty list.
        val pages = listOf(
            validationPage(R.string.dialog_cart_validation_title_stock, stockItems),
            validationPage(R.string.dialog_cart_validation_title_price, priceItems)
        ).filterNot(ValidationNullViewPredicate)

        layoutPager.pagerImage.adapter = ValidationPagerAdapter(pages, ValidationAdapterListener)
        val pageChangeListener = ValidationPageChangeListener(layoutPager, customLayout, this)
        layoutPager.pagerImage.addOnPageChangeListener(pageChangeListener)
        // ViewPager does not report the first page to a newly added listener, so page 0 is set up
        // by hand.
        pageChangeListener.onPageSelected(0)
        customLayout.ccLinearProducts.addView(layoutPager.root)

        // Back presses and outside taps do not close the dialog.
        val dialog = AlertDialog.Builder(this).setView(customLayout.root).setCancelable(false).create()
        customLayout.llYesBtn.cc.setOnClickListener(
            ValidationConfirmAction(customLayout, this, layoutPager, dialog, callBackValidateCartFromServer)
        )
        customLayout.llNoBtn.txtAll.text = rm.appString(R.string.no)
        customLayout.llNoBtn.cc.setOnClickListener {
            dialog.dismiss()
            callBackValidateCartFromServer(false)
        }
        dialog.show()
    }

    private fun validationPage(@StringRes title: Int, items: List<CartModel>): View? {
        // Null tells the caller to leave the page out.
        if (items.isEmpty()) return null
        val page = ItemPagerValidationDialogBinding.inflate(layoutInflater)
        page.lblTitle.text = rm.appString(title)
        page.rcvProducts.layoutManager = LinearLayoutManager(this)
        page.rcvProducts.adapter = ProductListProductValidationAdapter(this, cartController, items)
        return page.root
    }

    /** Listens for the login and logout broadcasts until the activity is destroyed. */
    fun setLoginAndLogoutBroadCastReciever(login: (islogin: Boolean) -> Unit) {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // A second call replaces the earlier receiver instead of adding one, so each broadcast
        // reaches the callback once.
        loginAndLogoutReceiver?.let { broadcastManager.unregisterReceiver(it) }
        val receiver = LoginAndLogoutReceiver(login)
        // The actions are the command values themselves, which matches the logout broadcast sent
        // on a kick.
        val filter = IntentFilter().apply {
            addAction(Constants.BCR_COMMAND_VALUE_LOGIN)
            addAction(Constants.BCR_COMMAND_VALUE_LOGOUT)
        }
        broadcastManager.registerReceiver(receiver, filter)
        loginAndLogoutReceiver = receiver
    }

    /** After login the saved addresses are loaded, a default is settled, then login is announced. */
    fun onLoginSuccess(loginViewModel: LoginViewModel, moengager: Monengager, onSuccess: (() -> Unit)?) {
        loginViewModel.addressListResponse.observe(this, OnLoginSuccessObserver(loginViewModel, this, moengager, onSuccess))
        loginViewModel.getAddresses()
    }

    /** Asks Pulse for a campaign due on this screen and store type, and shows it. */
    fun getPulseCampaign(screen: String, storeType: AppPreferences.StoreType) {
        val params = hashMapOf(
            "screen" to screen,
            "store_type" to storeType.getTypeOFStore()
        )
        // Cancels a request still running from an earlier call, so only the latest screen's
        // campaign can show.
        pulseJob?.cancel()
        // lifecycleScope cancels the request when the activity is destroyed.
        pulseJob = lifecycleScope.launch { runPulseCampaign(params) }
    }

    /** Shows the campaign; one with a timer closes by itself after that many seconds. */
    fun pulseRunner(campaign: PulseCampaign) {
        // Showing a DialogFragment after state is saved throws IllegalStateException, and a
        // finishing activity has no use for the dialog.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        val pulseDialog = PulseDialog(campaign)
        pulseDialog.show(supportFragmentManager, "pulse_dialog")
        // A null timer counts as 0; zero or a negative value leaves the dialog open until the user
        // closes it.
        val timer = campaign.timer ?: 0
        if (timer > 0) {
            // Runs in lifecycleScope, so the countdown ends with the activity.
            lifecycleScope.launch { openPulseDialogAfterDelay(timer, pulseDialog) }
        }
    }

    /** The web help center, the in-app one, or else a chat, as the remote config says. */
    suspend fun openHelpCenter(freshChatHelper: FreshChatHelper) {
        val config = ConfigData.getInstance()
        // When both flags are on, the web help center wins.
        when {
            config.isWebHelpCenterOn -> myApp.navigationUtils.navigateToWebHelpCenter(this)
            config.isHelpCenterOn -> CustomerHelpCenter.openHelpCenter(this)
            else -> {
                withContext(Dispatchers.IO) { freshChatHelper.describeCustomer() }
                freshChatHelper.openConversation(this)
            }
        }
    }

    companion object {
        /** Row types of ProductListProductValidationAdapter. */
        private const val VIEW_TYPE_STOCK = 151
        private const val VIEW_TYPE_PRICE = 152
    }
}
