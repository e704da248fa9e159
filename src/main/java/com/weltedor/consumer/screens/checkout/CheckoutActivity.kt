/*
 * Runs the checkout screen. It builds the cart, wallet, voucher, payment and delivery-date views
 * from the shared cart controller and store data, checks the order, creates it through the order
 * view model and handles the result. onCreate attaches the LiveData observers and the
 * activity-result launcher, requests payment methods and fires checkout events once. onResume
 * rebuilds the views and listeners each time the screen comes back. Pressing pay runs order(),
 * then beforeCreateOrderAPICall(), then order creation, and the createOrderResponse observer calls
 * onOrderPlaced, which either opens P3dsActivity for a redirect URL or finishes the purchase here;
 * that activity's result flows into checkPaymentStatus.
 */
package com.weltedor.consumer.screens.checkout

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.VoucherModel
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ActivityCheckoutBinding
import com.weltedor.consumer.databinding.DialogAlert2Binding
import com.weltedor.consumer.databinding.LayoutCheckoutMultiStoreBinding
import com.weltedor.consumer.location.ILocationInteractor
import com.weltedor.consumer.location.LocAddress
import com.weltedor.consumer.location.LocationManager
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.checkout.adapters.CheckoutAdditionalCostAdapter
import com.weltedor.consumer.screens.checkout.adapters.CheckoutItemsAdapter
import com.weltedor.consumer.screens.checkout.adapters.CheckoutMultiStoreProductAdapter
import com.weltedor.consumer.screens.p3ds.P3dsActivity
import com.weltedor.consumer.screens.utils.getCheckoutTabView
import com.weltedor.consumer.screens.utils.getResourceManager
import com.weltedor.consumer.screens.utils.hideKeyboard
import com.weltedor.consumer.screens.utils.initStoreTypeDeliveryView
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.view.IdleItemAnimator
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.SavyourAffiliate
import com.weltedor.consumer.utils.getParentCategoryNameByProduct
import com.weltedor.consumer.utils.getSubCategoryNameOfProduct
import com.weltedor.consumer.utils.productName
import com.weltedor.consumer.utils.productSalePrice
import com.weltedor.consumer.viewmodel.OrderViewModel
import com.weltedor.consumer.viewmodel.VoucherViewModel
import com.lib.pulse.PulseHelper
import com.vmadalin.easypermissions.EasyPermissions
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Uses cartController, loginViewModel, rm, myApp and the analytics helpers without declaring them;
 * they come from BaseActivity, its ancestors or imported extensions. Most screen state lives in
 * cartController, NewAppData.instance and ConfigData.instance rather than in this class.
 */
class CheckoutActivity : BaseActivity() {
    private lateinit var checkoutItemsAdapter: CheckoutItemsAdapter
    private lateinit var checkoutAdditionalCostsAdapter: CheckoutAdditionalCostAdapter
    /**
     * Set by the createOrderResponse observer and by checkPaymentStatus. Read by onOrderPlaced and
     * logOrderDetailsOnSavyour, so it must hold the current order before either runs.
     */
    var orderResponse: OrderHistoryResponse? = null
    /**
     * Filled from the stored user by initPersonalInfo when a name exists, or from the input fields
     * in order() when isUpdateProfile is true.
     */
    private var name: String = ""
    private var email: String = ""
    /**
     * True only when the stored user has no name. order() then sends a profile update instead of
     * an order, and the updateProfileResponse observer clears this flag and calls order() again.
     */
    private var isUpdateProfile = false
    private lateinit var binding: ActivityCheckoutBinding
    /**
     * Follows the order view model's loader. While it is true, onBackPressed does nothing, so the
     * user cannot leave mid-request.
     */
    private var isOrderCreationInProcess = false
    /**
     * Set when the payment activity returns RESULT_OK with data. Once set, applyVoucher(true)
     * returns at once.
     */
    private var isBackFromCardPayment = false
    /**
     * Set by onReceivedData for the card-expired command and reset in the userDetailResponse
     * observer after it has been acted on once.
     */
    var isCardExpiredMessageReceived = false
    private val orderViewModel: OrderViewModel by viewModel()
    private val voucherViewModel: VoucherViewModel by viewModel()
    private var locationManager: LocationManager? = null
    private val moEngager by inject<Monengager>()
    /**
     * Filled by the location callbacks below and passed to the order-placed event on success.
     */
    val userLocation: AddressResponse = AddressResponse()
    /**
     * Rebuilt from the cart on every order() call and sent with the order log after a successful
     * order.
     */
    var productsJSONArrayForSavyourAffiliate = JSONArray()

    /**
     * Each callback that writes userLocation does so inside runOnUiThread, so its fields are only
     * changed on the main thread.
     */
    private var iLocationInteractor: ILocationInteractor = object : ILocationInteractor {
        override fun currentLocation(latLng: LatLng) {
            runOnUiThread {
                userLocation.latitude = latLng.latitude
                userLocation.longitude = latLng.longitude
            }
        }

        override fun locationAddress(locAddress: LocAddress) {
            runOnUiThread {
                try {
                    userLocation.address = locAddress.locationStr
                } catch (e: Exception) {
                }
            }
        }

        override fun locationAddressOnConfirmButton(locAddress: LocAddress) {
        }

        override fun onLocationError(throwable: Throwable) {
            runOnUiThread {
            }
        }

    }

    /**
     * Called by the additional-cost adapter with a row position that must index the same filtered
     * list the adapter was built with in initItemsAdapter. A null store makes this a no-op, but a
     * position outside that list throws. After the toggle, the cart binding is refreshed so totals
     * include or drop that cost.
     */
    fun setToggleChangeListener(itemPosition: Int, userToggle: Boolean) {
        NewAppData.instance.store?.getFilterdAdditionalCost(cartController)?.get(itemPosition)
            ?.setToggleSwitch(userToggle)

        checkoutAdditionalCostsAdapter.notifyDataSetChanged()
        updateCartBinding()
        checkoutAdditionalCostsAdapter.notifyDataSetChanged()

    }


    /**
     * Registered in onCreate, because result launchers must be registered before the activity is
     * started.
     */
    private lateinit var launchForResult : ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Observers are attached before the first request, so the payment-method response and
        // loader state reach the UI.
        setObservers()
        orderViewModel.getPaymentMethods()

         // Only RESULT_OK with a non-null data Intent counts. Both "sid" and "status" extras are
         // needed to check the payment; a missing order id defaults to 0 and a null sid becomes an
         // empty string.
         launchForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                //Here, no request code
                if (intent != null) {
                    isBackFromCardPayment = true
                    if (intent.hasExtra("sid") && intent.hasExtra("status")) {
                        val sid = intent.getStringExtra("sid")
                        val status = intent.getBooleanExtra("status", false)
                        checkPaymentStatus(sid ?: "", intent.getLongExtra("order_id", 0), status)
                    }
                }
            }
        }


        // Checkout events fire once per creation of the screen, not on each resume.
        ttHelper.triggerEventCheckOut(cartController)
        adjustHelper.triggerEventCheckOut()
        mixPanelHelper.triggerEventCheckOut()
        k2PanelHelper.triggerEventCheckOut()
        facebookHelper.triggerEventCheckOut()
        fireBaseHelper.triggerEventCheckout()
        rtbHelper.triggerEventCheckOut()
        shareItHelper.triggerEventCheckout()
        PulseHelper.triggerEventCheckout()

    }

    private fun setObservers() {
        // A response without data is ignored. Otherwise the global method list is replaced first,
        // then the cart controller re-derives its payment modes, and only then does
        // initPaymentView read them.
        orderViewModel.paymentMethodResponse.observe(this) {
            it.data?.let { data ->
                ConfigData.instance.payment_methods = data.toMutableList()
                cartController.initPaymentModes()
                initPaymentView()
            }
        }
        orderViewModel.error.observe(this) {
            toast(it!!)
        }
        // This loader drives both the progress overlay and isOrderCreationInProcess. The pay
        // button and beforeCreateOrderAPICall check the overlay's visibility, so while any loader
        // shows, no new order starts.
        orderViewModel.get_loaderVisisble().observe(this) {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
                isOrderCreationInProcess = true
            } else {
                binding.llProgress.visibility = View.GONE
                isOrderCreationInProcess = false
            }
        }
        // Reports a denial for the code currently held by the cart controller, trimmed, if there
        // is one.
        voucherViewModel.error.observe(this) {
            toast(it!!)
            cartController.voucher?.let { voucherModel ->
                voucherModel.code?.let { code ->
                    moEngager.triggerEventVoucherDenied(code.trim())
                    mixPanelHelper.triggerEventVoucherDenied(code.trim())
                }
            }
        }
        // Shares the same overlay as the order loader but does not touch isOrderCreationInProcess,
        // so back navigation stays allowed during voucher calls.
        voucherViewModel.get_loaderVisisble().observe(this) {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        }
        // The response data is read as a map keyed "code", "discount" and "store_type". In
        // multi-store mode the message gets the store type appended; for example, a message
        // "Voucher applied" with store type "grocery" becomes "Voucher applied on grocery".
        // setVoucherView runs whenever data is present, even if building the voucher threw.
        voucherViewModel.applyVoucherResponse.observe(this) {

            it.data?.let { data ->
                try {
                    val code = data["code"]
                    val discount = data["discount"]
                    val storeType = data["store_type"]
                    cartController.voucher = VoucherModel(false, code, discount, storeType)
                    ttHelper.voucherAppliedEvent(code, discount)
                    adjustHelper.triggerEventVoucherApplied(code, discount)
                    mixPanelHelper.triggerEventVoucherApplied(code, discount)
                    moEngager.triggerEventVoucherApplied(code, discount)
                    facebookHelper.triggerEventVoucherApplied(code, discount)
                    fireBaseHelper.triggerEventVoucherApplied(code, discount)
                    PulseHelper.triggerEventVoucherApplied(code, discount)
                    if (ConfigData.instance.isMultiStoreOn) {
                        it.message?.let { it1 -> toast("${it1} on $storeType") }
                    } else {
                        it.message?.let { it1 -> toast(it1) }
                    }
                } catch (e: Exception) {
                }
                setVoucherView()
            }
        }
        // Any non-null emission removes the cart voucher. setVoucherView runs for every emission,
        // including null.
        voucherViewModel.applyVoucherResponseIfNotAvailable.observe(this) {
            try {
                if (it != null) {
                    cartController.voucher = null

                }
            } catch (e: Exception) {
            }
            setVoucherView()
        }
        // Emissions without data are ignored; otherwise the order is stored before onOrderPlaced
        // reads it.
        orderViewModel.createOrderResponse.observe(this) {
            it.data?.let { order ->
                this.orderResponse = order
                onOrderPlaced()
            }
        }
        loginViewModel.error.observe(this) {
            it?.let { it1 -> toast(it1) }
        }
        loginViewModel.get_loaderVisisble().observe(this) {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        }
        // Any emission, whatever its content, clears the profile flag and retries order(). The
        // second pass therefore goes to price and payment checks instead of back to the profile
        // update.
        loginViewModel.updateProfileResponse.observe(this) {
            isUpdateProfile = false
            order()
        }
        // A refreshed user rebuilds the wallet, item lists, payment view and totals. After a
        // card-expired broadcast, a card mode (type 2) marked for reverification opens payment
        // options; the flag is cleared whether or not that happens.
        loginViewModel.userDetailResponse.observe(this) {
            val user = it.data
            if (user != null) {
                initWallet()

                initItemsAdapter()
                initPaymentView()
                updateCartBinding()

                if (isCardExpiredMessageReceived) {
                    val paymentMode = cartController.paymentMode
                    if (paymentMode != null && paymentMode.type == 2) {
                        if (paymentMode.is_reverify) {
                            myApp.navigationUtils.navigateToPaymentOption(this,true)
                        }
                    }
                    isCardExpiredMessageReceived = false
                }
            }
        }
    }

    /**
     * Runs on every onResume, so each listener is replaced rather than stacked.
     */
    private fun setClickAndFocusListners() {
        binding.etVoucher.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.ccVoucherEt.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_et_focus)
            } else {
                binding.ccVoucherEt.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_et_normal)
            }
        }
        binding.txtApply.setSafeOnClickListener {
            applyVoucher(false)
        }
        binding.labelChangeVoucher.setOnClickListener { myApp.navigationUtils.navigateToVouchers(this, true) }
        // The removal events read the field text before it is cleared; after that, the voucher is
        // dropped and totals are rebound.
        binding.imgDeleteVoucher.setOnClickListener {
            moEngager.triggerEventVoucherRemoved(binding.etVoucher.text.toString())
            mixPanelHelper.triggerEventVoucherRemoved(binding.etVoucher.text.toString())
            cartController.voucher = null
            binding.etVoucher.setText("")
            setVoucherView()
            updateCartBinding()
        }
        binding.tb.imgBack.setOnClickListener { onBackPressed() }
        // Taps are ignored while the progress overlay is visible.
        binding.ccPay.setSafeOnClickListener {
            if (binding.llProgress.visibility == View.VISIBLE) {

            } else {
                order()
            }

        }
        binding.lblPaymentOption.setOnClickListener {
            myApp.navigationUtils.navigateToPaymentOption(this,true)
        }
        binding.lblChangeAddress.setOnClickListener { myApp.navigationUtils.navigateToAddressList(this,true) }
    }

    /**
     * Sets static texts, then builds personal info, wallet, store sections and item lists in that
     * order, from current preferences and cart state.
     */
    private fun initViews() {
        binding.tb.txtTitle.text = rm.appString(R.string.check_out)
        binding.txtAddress.text = AppPreferences.haveCurrentLocation()?.fullAddress
        initClosureAndMessage("checkout", binding.closure)

        initPersonalInfo()
        initWallet()
        initStores()
        initItemsAdapter()


    }

    /**
     * In multi-store mode the flat list is hidden and one section per associated store type with
     * cart items is added. Old rows are removed first, so repeated calls from onResume do not
     * duplicate sections. In single-store mode the flat list is shown instead.
     */
    private fun initStores() {
        if (ConfigData.instance.isMultiStoreOn) {
            binding.rcvCheckoutItems.removeAllViews()
            binding.llOrderDetails.removeAllViews()
            binding.rcvCheckoutItems.visibility = View.GONE
            (NewAppData.instance.store?.storeAssociation?.arrayListStoreTypeAssociated)?.let { it ->
                it.forEach { model ->
                    val modelList = model.getAssociatedStoreCartList(cartController)
                    if (modelList.isNotEmpty()) {
                        // This local binding shadows the activity's binding; this.binding refers
                        // to the activity layout.
                        val binding = LayoutCheckoutMultiStoreBinding.inflate(layoutInflater)
                        this.binding.llOrderDetails.addView(binding.root)
                        binding.txtStoreName.text = model.storeType?.storeTypeText ?: ""
                        binding.root.initStoreTypeDeliveryView(
                            binding.txtEstTime,
                            binding.imgRound,
                            binding.imgDeliveryIcon,
                            model.storeType
                        )
                        // A non-empty logo URL shows the logo and hides the text name; otherwise
                        // the name is shown.
                        if (model.storeType?.storeTypeLogo.isNullOrEmpty().not()) {
                            model.storeType?.storeTypeLogo?.let {
                                GlideApp.with(this).load(it)
                                    .into(binding.imgStoreLogo)
                            }

                            binding.imgStoreLogo.visibility = View.VISIBLE
                            binding.txtStoreName.visibility = View.GONE
                        } else {
                            binding.imgStoreLogo.visibility = View.GONE
                            binding.txtStoreName.visibility = View.VISIBLE
                        }
                        // Toggles the section's item list. The arrow rotates to 270 degrees when
                        // opening and 90 when closing, over 500 ms.
                        binding.ccCart.setOnClickListener {
                            if (binding.rcvItems.visibility == View.GONE) {
                                binding.line.visibility = View.VISIBLE
                                binding.rcvItems.visibility = View.VISIBLE
                                binding.imgArrow.animate().rotation(270f).setDuration(500).withLayer()
                            } else {
                                binding.rcvItems.visibility = View.GONE
                                binding.line.visibility = View.GONE
                                binding.imgArrow.animate().rotation(90f).setDuration(500).withLayer()
                            }
                        }
                        val rcvAdapter = CheckoutMultiStoreProductAdapter(
                            this, OrderHistoryResponse.getProductsFromCartModel(modelList)
                        )
                        binding.rcvItems.layoutManager = LinearLayoutManager(
                            this, LinearLayoutManager.VERTICAL, false
                        )
                        binding.rcvItems.adapter = rcvAdapter
                        binding.rcvItems.itemAnimator = IdleItemAnimator()
                    }
                }
            }
        } else {
            binding.rcvCheckoutItems.visibility = View.VISIBLE
        }

        // The tooltip text is the summed delivery fee message for the current cart, built at tap
        // time so it reflects the latest cart. It is 500 pixels wide and closes on an outside
        // touch only.
        binding.ivMessageDeliveryFee.setOnClickListener {
            val toolTipMessage: String? =
                NewAppData.instance.store?.storeAssociation?.getSumOfAllDeliveryFeesToolTipMessage(
                    cartController
                )
            SimpleTooltip.Builder(binding.root.context)
                .anchorView(it)
                .text(toolTipMessage)
                .setWidth(500)
                .gravity(Gravity.BOTTOM)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .build()
                .show()
        }
    }

    /**
     * Creates fresh adapters on each call, so callers rebuild lists after cart or store changes by
     * calling this again. Additional-cost toggles are forwarded to setToggleChangeListener.
     */
    private fun initItemsAdapter() {
        checkoutItemsAdapter = CheckoutItemsAdapter(
            this, OrderHistoryResponse.getProductsFromCartModel(cartController.cartList)
        )
        checkoutAdditionalCostsAdapter = CheckoutAdditionalCostAdapter(
            this, NewAppData.instance.store?.getFilterdAdditionalCost(cartController),
            { itemPosition, userToggle ->
                setToggleChangeListener(itemPosition, userToggle)
            })
        binding.rcvCheckoutItems.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        binding.rcvCheckoutItems.adapter = checkoutItemsAdapter

        binding.rcvAdditonalCost.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        binding.rcvAdditonalCost.adapter = checkoutAdditionalCostsAdapter
    }

    /**
     * A positive credit enables and checks the switch; zero or less disables and unchecks it. With
     * no user or no credit amount, the switch keeps its state and gets no listener, but the cart
     * is still synced with it below. Example: credit 0 leaves the switch off and shows "-Rs  0".
     */
    private fun initWallet() {
        // if old user has no credit then switch will be off,true otherwise
        AppPreferences.getUser()?.let {
            it.credit_amount?.let {
                if (it.toDouble() > 0) {
                    binding.switchWallet.isEnabled = true
                    binding.switchWallet.isChecked = true
                } else {
                    binding.switchWallet.isChecked = false
                    binding.switchWallet.isEnabled = false
                }
                binding.switchWallet.setOnCheckedChangeListener { _, _ ->
                    cartController.setWalletEnabled(binding.switchWallet.isChecked)
                    if (binding.switchWallet.isChecked) {
                        binding.walletAmount.text = cartController.walletAmountStr()
                    } else {
                        binding.walletAmount.text = "-Rs  0"
                    }
                    updateCartBinding()
                }
            }
        }
        // Runs on every call, so the cart controller always matches the switch even when the
        // listener was not attached.
        cartController.setWalletEnabled(binding.switchWallet.isChecked)
        if (binding.switchWallet.isChecked) {
            binding.walletAmount.text = cartController.walletAmountStr()
        } else {
            binding.walletAmount.text = "-Rs  0"
        }
    }

    /**
     * Reassigns the cart variable and executes pending bindings so totals in the layout update
     * immediately, not on the next frame.
     */
    private fun updateCartBinding() {
        binding.cart = cartController
        binding.executePendingBindings()
    }

    /**
     * A missing or empty stored name shows the name and email fields and routes order() through a
     * profile update first.
     */
    private fun initPersonalInfo() {
        if (AppPreferences.getUser()?.name.isNullOrEmpty()) {
            binding.ccPersonalInfo.visibility = View.VISIBLE
            isUpdateProfile = true
        } else {
            binding.ccPersonalInfo.visibility = View.GONE
            isUpdateProfile = false
            AppPreferences.getUser()?.let {
                it.name?.let {
                    name = it
                }
            }
            AppPreferences.getUser()?.let {
                it.email?.let {
                    email = it
                }
            }
        }
    }

    /**
     * A voucher with an empty code counts as no voucher. With a voucher, the code field is locked
     * and the delete icon is shown; without one, the field is editable again. Wallet and totals
     * are then recomputed, since the discount changes them.
     */
    private fun setVoucherView() {
        if (cartController.voucher != null) {
            if (cartController.voucher?.code == "") {
                cartController.voucher = null
            }
        }

        if (cartController.voucher != null) {
            binding.etVoucher.setText(cartController.voucherCodeStr())
            binding.etVoucher.isFocusableInTouchMode = false
            binding.etVoucher.isFocusable = false
            binding.ccVoucher.visibility = View.VISIBLE
            binding.txtApply.visibility = View.INVISIBLE
            binding.imgDeleteVoucher.visibility = View.VISIBLE
        } else {
            binding.etVoucher.setText("")
            binding.txtApply.visibility = View.VISIBLE
            binding.imgDeleteVoucher.visibility = View.GONE
            binding.ccVoucher.visibility = View.GONE
            binding.etVoucher.isFocusableInTouchMode = true
            binding.etVoucher.isFocusable = true
        }
        initWallet()
        updateCartBinding()
    }

    /**
     * With no payment mode nothing changes. Type 1 shows the mode title with no card icon or CVV
     * field. Type 2 shows the masked last four digits and a visa or mastercard icon, matched
     * case-insensitively; other schemes keep the previous image.
     */
    private fun initPaymentView() {
        val paymentMode = cartController.paymentMode
        if (paymentMode?.type == 1) {
            binding.txtPaymentMode.text = cartController.paymentMode?.title
            binding.imgCard.visibility = View.GONE
            binding.ccCvv.visibility = View.GONE
        } else {
            if (paymentMode?.type == 2) {
                val user = AppPreferences.getUser()
                if (user != null) {
                    // CVV is hidden only when both the user and the selected mode have seamless
                    // checkout set to 1; any other combination shows it.
                    if (user.seemless_checkout_enabled == 1) {
                        if (cartController.paymentMode?.is_seemless == 1) {
                            binding.ccCvv.visibility = View.GONE
                        } else {
                            binding.ccCvv.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ccCvv.visibility = View.VISIBLE
                    }
                }
                binding.txtPaymentMode.text =
                    "****-****-****-" + cartController.paymentMode?.last_four_digits
                if (cartController.paymentMode?.scheme.equals("visa",true)) {
                    binding.imgCard.setImageResource(R.drawable.ic_visa)
                } else if (cartController.paymentMode?.scheme.equals("mastercard",true)) {
                    binding.imgCard.setImageResource(R.drawable.ic_mastercard)
                }
                binding.imgCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Manual entry is trimmed and uppercased, so " save10 " becomes "SAVE10". The code is first
     * verified. An empty store type in the reply stops silently. Otherwise the voucher is applied
     * only if some cart product has exactly that store type; if none does, an error toast shows
     * and the field is cleared. An empty code shows a toast only for manual entry.
     */
    private fun applyVoucher(isAutoApply: Boolean) {
        if (isAutoApply) {
            if (isBackFromCardPayment) {
                return
            }
        }
        val couponCode = if (isAutoApply) {
            cartController.voucherCodeStr()
        } else {
            binding.etVoucher.text.toString().trim().uppercase()
        }

        binding.etVoucher.setText(couponCode)
        if (couponCode.isNotEmpty()) {
            hideKeyboard()
            mixPanelHelper.triggerEventVoucherAdded(couponCode)
            voucherViewModel.verifyVoucher(couponCode) {

                val store_type = it?.data?.store_type ?: ""

                if (store_type.isEmpty()) {
                    return@verifyVoucher
                }


                // The comparison is case-sensitive, and a cart entry without a product never
                // matches.
                val expectedProductsHavingStoreTypeVoucherAssociated =
                    cartController.cartList.filter { cartModel ->
                        cartModel.product?.storeType.equals(
                            (store_type)
                        )
                    }
                if (expectedProductsHavingStoreTypeVoucherAssociated.isEmpty()) {
                    toast(
                        getResourceManager().appString(
                            R.string.error_msg_voucher_not_valid
                        )
                    )
                    binding.etVoucher.setText("")
                } else {
                    voucherViewModel.applyVoucher(store_type, couponCode)
                }

            }
        } else {
            if (isAutoApply.not())
                toast(rm.appString(R.string.error_msg_please_enter_voucher_code))
        }
    }

    /**
     * Tab 0 is a hidden placeholder that TabLayout selects when it is added first, so position 0
     * means no date was picked. Stores without delivery dates may have no tabs, where the position
     * is -1 and the check passes.
     */
    private fun order() {
        if (binding.tabScheduleDates.selectedTabPosition == 0) {
            toast(rm.appString(R.string.error_msg_checkout_please_enter_schedule_date))
            return
        }
        // The affiliate product array is rebuilt on each attempt so retries do not duplicate
        // items. A pharmacy parent category, compared in lower case, gets a suffix; for example,
        // sub category "Syrups" gives the category string "Pharmacy,Syrups (Pharmacy), Pharmacy".
        productsJSONArrayForSavyourAffiliate = JSONArray()
        cartController.cartList.forEachIndexed { index, cartModel ->
            var parentCategory:String = cartModel.product?.getParentCategoryNameByProduct().toString()
            var subCategory_name:String = cartModel.product?.getSubCategoryNameOfProduct().toString()
            if(parentCategory.lowercase(Locale.getDefault())=="pharmacy"){
                subCategory_name="$subCategory_name (Pharmacy), Pharmacy"
            }
            productsJSONArrayForSavyourAffiliate.put(SavyourAffiliate.cartItems(cartModel.product?.product_id.toString(),cartModel.product?.let { productName(it).toString() }.toString(),cartModel.product?.let { productSalePrice(it) }.toString(), cartModel.product?.cartQuantity(),
                "$parentCategory,$subCategory_name")
            )
        }
        // Profile path: both fields must be non-empty, and the email is trimmed. The order
        // continues later through the updateProfileResponse observer.
        if (isUpdateProfile) {
            name = binding.etName.text.toString()
            email = binding.etEmail.text.toString()
            if (name.isEmpty()) {
                toast(rm.appString(R.string.msg_please_enter_your_name))
            } else if (email.isEmpty()) {
                toast(rm.appString(R.string.msg_please_enter_your_email_address))
            } else {
                loginViewModel.updateProfile(name, email.trim(), NewAppData.instance.store?.id.toString())
            }
        } else {
            // Limits fall back to 10000 and 250 when the store value is null or empty; otherwise
            // they are parsed and truncated, so "9999.9" becomes 9999. A total equal to either
            // limit is accepted, and the wallet is left out of the total.
            val max = NewAppData.instance.store?.maxPrice.let {
                if (it.isNullOrEmpty()) 10000
                else NewAppData.instance.store?.maxPrice?.toDouble()?.toInt() ?: 10000
            }
            val min = NewAppData.instance.store?.minPrice.let {
                if (it.isNullOrEmpty()) 250
                else NewAppData.instance.store?.minPrice?.toDouble()?.toInt() ?: 250
            }
            if(cartController.totalWithoutWallet()>(max)){
                toast(rm.appString(R.string.error_msg_maximum_order_value_is," $max"))
                return
            }

            if (cartController.totalWithoutWallet() < min) {
                toast(rm.appString(R.string.error_msg_minimum_order_value_is," $min"))
                return
            } else if (cartController.voucher == null) {
                binding.etVoucher.setText("")
            }

            val paymentMode = cartController.paymentMode
            // Card orders marked for reverification go to payment options and no order is created.
            // CVV is required only when both the user's and the mode's seamless flags are 0.
            if (paymentMode != null && paymentMode.type == 2) {
                val user = AppPreferences.getUser()

                if(paymentMode.is_reverify){
                    myApp.navigationUtils.navigateToPaymentOption(this,true)
                } else {
                    if (user?.seemless_checkout_enabled == 0) {
                        if (cartController.paymentMode?.is_seemless == 0) {
                            if (binding.etCvv.text.isNullOrEmpty()) {
                                toast(rm.appString(R.string.error_msg_card_please_enter_cvv))
                                return
                            }
                        }
                    }
                    // The CVV is copied into the payment mode unless the switched-on wallet covers
                    // the whole order.
                    if (!(cartController.isWalletEnough() && binding.switchWallet.isChecked)) {
                        cartController.paymentMode?.cvv = binding.etCvv.text.toString()
                    }
                    beforeCreateOrderAPICall()
                }


            } else {
                beforeCreateOrderAPICall()
            }
        }
    }

    /**
     * Skips when the overlay shows. In multi-store mode with product verification on, the cart is
     * checked with the server first. If anything changed, the views are rebuilt and the user must
     * press pay again; an emptied cart goes to store selection and closes this screen. Without
     * multi-store, the older createOrder call is used.
     */
    private fun beforeCreateOrderAPICall() {
        if (binding.llProgress.visibility == View.VISIBLE) {
        } else {
            if (ConfigData.instance.isMultiStoreOn) {
                if (ConfigData.instance.isProductVerificationApiOn) {
                    validateCartFromServer(binding.llProgress) { isValidate, hasChanged ->
                        if (isValidate) {
                            if (hasChanged) {
                                if (cartController.cartList.size == 0) {
                                    myApp.navigationUtils.navigateToStoreSelectionActivity(this,true,false,false,0,0,AppPreferences.StoreType.none,"",)
                                    finish()
                                }
                                // Re-applies a typed voucher, since the changed cart may no longer
                                // match its store type.
                                if ((binding.etVoucher.text == null || binding.etVoucher.text!!.isEmpty()).not()) {
                                    applyVoucher(false)
                                }
                                initItemsAdapter()
                                initStores()
                                initWallet()
                                updateCartBinding()
                            } else {
                                orderViewModel.createOrderV2()
                            }
                        } else {
                            toast(rm.appString(R.string.error_msg_not_defined))
                        }
                    }
                } else {
                    orderViewModel.createOrderV2()
                }
            } else {
                orderViewModel.createOrder()
            }
        }
    }

    /**
     * The current cart items are appended to the order's list before the cart is cleared below. A
     * redirect URL opens P3dsActivity with the URL, the order id and "order" as source, and the
     * outcome returns through launchForResult. Otherwise success events fire while the cart is
     * still filled, then the cart and voucher are cleared.
     */
    private fun onOrderPlaced() {
        orderResponse?.let {

            cartController.orderResponse = orderResponse
            cartController.orderResponse?.let { o -> o.cartList = o.cartList + cartController.cartList }
            val sid = it.redirect_url
            if (!sid.isNullOrEmpty()) {
                sid.let { url ->
                    val intent = Intent(this@CheckoutActivity, P3dsActivity::class.java)
                    intent.putExtra("p3ds_url", url)
                    intent.putExtra("order_id", it.id ?: 0L)
                    intent.putExtra("from", "order")
                    launchForResult.launch(intent);
                }
            } else {
                toast(rm.appString(R.string.msg_order_placed_successfully))
                ttHelper
                    .triggerEventOrderPlaced(cartController)

                rtbHelper.triggerEventPurchase(it)
                PulseHelper.triggerEventOrderPlaced()
                adjustHelper.triggerEventPurchse()
                facebookHelper.triggerEventPurchse()
                fireBaseHelper.triggerEventPurchased()
                shareItHelper.triggerEventPurchase()
                logOrderDetailsOnSavyour()

                cartController.clearCart()
                moEngager.triggerEventOrderPlaced(it)
                mixPanelHelper.triggerEventOrderPlaced(userLocation)
                cartController.voucher = null
                // Runs in the lifecycle scope, so the 500 ms wait before opening the success
                // screen is cancelled if this activity is destroyed first.
                lifecycleScope.launch {
                    delay(500)
                    myApp.navigationUtils.navigateToOrderSuccess(this@CheckoutActivity, true, it.id ?: 0L)
                }
            }

        }
    }


    /**
     * Expected response:
     * 1) String as message
     * 2) or the order with its updated status.
     */
    private fun checkPaymentStatus(sid: String, orderId: Long, checkoutStatus: Boolean) {
        // Refreshes the customer first; its observer rebuilds wallet, items and payment views.
        loginViewModel.customerDetails()
        // Each call attaches a new observer to the returned LiveData. An emission is either a
        // message string, shown as a toast, or the order with its updated status.
        orderViewModel.paymentStatus(
            orderId.toString(), sid
        ).observe(this) {
            if (it is String) {
                toast(it)
            } else if (it is OrderHistoryResponse) {
                orderResponse = it
                val slug = it.order_status?.slug
                // Slugs match case-insensitively, so "Dispatched" counts as success. A null slug,
                // or one in neither list, shows nothing and keeps the user here.
                val failedSlugs = listOf(
                    "cancel",
                    "declined",
                    "failed",
                    "cancelled-by-system"
                )
                val successSlugs = listOf(
                    "accepted",
                    "started",
                    "un-assigned",
                    "dispatched",
                    "assigned",
                    "in-progress",
                    "created"
                )
                if (failedSlugs.any { failed -> slug.equals(failed, true) }) {
                    toast(rm.appString(R.string.error_msg_unable_to_process_the_payment))
                } else if (successSlugs.any { success -> slug.equals(success, true) }) {
                    toast(rm.appString(R.string.msg_order_placed_successfully))
                    cartController.voucher = null
                    ttHelper.triggerEventOrderPlaced(cartController)
                    PulseHelper.triggerEventOrderPlaced()
                    adjustHelper.triggerEventPurchse()
                    facebookHelper.triggerEventPurchse()
                    fireBaseHelper.triggerEventPurchased()
                    shareItHelper.triggerEventPurchase()
                    rtbHelper.triggerEventPurchase(it)
                    logOrderDetailsOnSavyour()
                    cartController.clearCart()
                    moEngager.triggerEventOrderPlaced(it)
                    mixPanelHelper.triggerEventOrderPlaced(userLocation)
                    // Unlike the local success path, this one closes the checkout screen right
                    // after navigating.
                    myApp.navigationUtils.navigateToOrderSuccess(this, true, it.id ?: 0L)
                    finish()
                }
            }
        }
    }

    /**
     * Payable is subtotal minus discount, with a missing discount as 0; for example, 1200 and 200
     * give "1000". The order id is passed twice, and the product array comes from the latest
     * order() call.
     */
    fun logOrderDetailsOnSavyour() {
        val payable: Int? = orderResponse?.subtotal()?.minus(orderResponse?.discount() ?: 0)
        SavyourAffiliate.order(orderResponse?.id.toString(),payable.toString(),orderResponse?.id.toString(),orderResponse?.subtotal().toString(),"0",
                    orderResponse?.delivery_fee,orderResponse?.voucher?.code,orderResponse?.voucher?.discount,orderResponse?.paymentMethodTitle(),
                    orderResponse?.paymentMethodLastFourDigits(),orderResponse?.paymentMethodScheme(),AppPreferences.getUser()?.isNewUser,productsJSONArrayForSavyourAffiliate)

    }

    /**
     * Two separate try blocks, so a failure while building views does not skip listener, voucher
     * and delivery-date setup. Running all of this on each resume picks up changes made on the
     * payment, address and voucher screens.
     */
    override fun onResume() {
        super.onResume()

        try {
            initPaymentView()
            initViews()
        } catch (e: Exception) {
        }

        try {
            setClickAndFocusListners()
            setVoucherView()
            setupDeliveryDatesView()
            binding.txtAddress.text = AppPreferences.haveCurrentLocation()?.fullAddress
        } catch (e: Exception) {
        }

    }

    /**
     * Lists each cart product flagged as changed, one " - name" line each, and shows a
     * non-cancelable dialog with a single OK button only if at least one product changed.
     */
    private fun showDialogProductsUpdated() {
        var products = ""
        cartController.cartList.forEach {
            if (it.product?.isChanged == true) {
                products += " - ${it.product?.nameStr()}\n"
            }
        }
        if (products.isNotEmpty()) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            val binding = DialogAlert2Binding.inflate(layoutInflater)
            binding.txtTitle.text = rm.appString(R.string.dialog_checkout_screen_msg_your_cart_updated)
            binding.txtDescription.text = products
            binding.llNoBtn.cc.visibility = View.GONE
            binding.llYesBtn.txtAll.text = rm.appString(R.string.ok)
            builder.setView(binding.root)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.llYesBtn.cc.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Without a superstore, the date picker is hidden and the schedule date is cleared. Otherwise
     * a hidden placeholder tab is added first so no real date starts selected. Date i becomes tab
     * i + 1, and selecting tab 2 stores deliveryDates[1].
     */
    private fun setupDeliveryDatesView() {
        if (NewAppData.instance.store?.superstore == null) {
            binding.ccDeliveryDates.visibility = View.GONE
            cartController.setScheduleDate(null)
        } else {
            binding.ccDeliveryDates.visibility = View.VISIBLE
            binding.tabScheduleDates.removeAllTabs()
            val tab = binding.tabScheduleDates.newTab()
            tab.customView = getCheckoutTabView(0, "Hidden")
            tab.text = "Hidden"
            binding.tabScheduleDates.addTab(tab)
            val tabView: TabLayout.TabView? =
                binding.tabScheduleDates.getTabAt(0)?.view // first, hidden tab

            (tabView as LinearLayout).visibility = View.GONE
            NewAppData.instance.store?.superstore?.deliveryDates?.forEachIndexed { index, dates ->
                try {
                    val tab = binding.tabScheduleDates.newTab()
                    tab.customView = getCheckoutTabView(index, dates.date)
                    tab.text = dates.date
                    binding.tabScheduleDates.addTab(tab)
                } catch (e: Exception) {
                }
            }
            binding.tabScheduleDates.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    try {
                        cartController.setScheduleDate(
                            NewAppData.instance.store?.superstore?.deliveryDates?.get(binding.tabScheduleDates.selectedTabPosition - 1)
                        ) // 0 is hidden tab
                    } catch (e: Exception) {
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Back is ignored while an order request is loading; otherwise an exit event fires first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isOrderCreationInProcess) {

        } else {
            moEngager.triggerEventUserBackFromCheckoutScreen()
            super.onBackPressed()
        }
    }

    /**
     * dataCommandName is read after the base class handles the intent. The user commands refresh
     * the customer, with the card-expired variant also setting the flag consumed by the
     * userDetailResponse observer. The store command reruns the full onResume rebuild, and the
     * address command only updates the address text.
     */
    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_UPDATE_USER) {
            loginViewModel.customerDetails()
        } else if (dataCommandName == Constants.BCR_COMMAND_VALUE_UPDATE_USER_ONLY_FOR_CARD_EXPIRED) {
            isCardExpiredMessageReceived = true
            loginViewModel.customerDetails()
        } else if (dataCommandName == Constants.BCR_COMMAND_VALUE_STORE_ASSOCIATOPN) {
            onResume()
        } else if (dataCommandName == Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS_ON_CHECKOUT_ACTIVITY_UI) {
            binding.txtAddress.text = AppPreferences.haveCurrentLocation()?.fullAddress
        }
    }

    /**
     * The location manager is always created, but GPS is turned on only when both fine and coarse
     * location permissions are already granted. Results arrive through the callbacks that fill
     * userLocation.
     */
    private fun fetchMyLocation() {
        locationManager = LocationManager(this, iLocationInteractor)
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            getLastLocation()
        }
    }


    private fun getLastLocation() {
        locationManager?.turnGPSOn()
    }


    private fun onAddClicked(itemPosition: Int, cartModel: CartModel) {
    }

    private fun onImageClick(product: ProductResponse) {

    }
}
