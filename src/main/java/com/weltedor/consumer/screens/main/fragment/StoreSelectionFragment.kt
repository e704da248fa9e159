/*
 * Shows the stores held in the shared NewAppData.findStore as a two-column grid, or an error panel
 * with a change-address action when that list is empty. onCreate registers loader and error
 * observers on its own CategoryViewModel and on the host activity's storeViewModel, then asks the
 * host to find a store. When findStoreResponse is called, it rebuilds the grid, hands control back
 * to the activity and refreshes the customer's voucher details. The fragment also opens the
 * address dialog and shows MoEngage in-app messages. The in-app message is shown only once from
 * the dialog callback, and only when the dialog is not on screen otherwise.
 */
package com.weltedor.consumer.screens.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.FindStore
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.FragmentStoreSelectionBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.dialogs.AddressDialog
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.screens.main.adapters.StoreAdapter
import com.weltedor.consumer.screens.utils.PagerAutoScroller
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.view.GridSpacingItemDecoration
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.viewmodel.CategoryViewModel
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.moengage.inapp.MoEInAppHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The host activity is cast to both BaseActivity and StoreSelectionActivity, so it must be a
 * StoreSelectionActivity that extends BaseActivity, or these casts throw ClassCastException.
 */
class StoreSelectionFragment : BaseFragment() {

    lateinit var binding: FragmentStoreSelectionBinding
    private var rootView: View? = null

    val loginViewModel: LoginViewModel by viewModel()
    private val categoryViewModel: CategoryViewModel by viewModel()
    private var leftMarginForScreen = 0
    lateinit var addressDialog: AddressDialog
    /**
     * Set by the first address-dialog callback, so that callback shows the in-app message at most
     * once per fragment instance.
     */
    private var isMoengageShowInAppCalled = false

    /**
     * Both lifecycle hooks check isInitialized, so they do nothing until this is assigned.
     */
    private lateinit var pagerAutoScroller: PagerAutoScroller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leftMarginForScreen = resources.getDimensionPixelSize(R.dimen.view_10dp)

        // The observers use the fragment, not the view, as lifecycle owner, so they are registered
        // once per fragment instance. The store lookup starts only after they exist, so its loader
        // and error updates are caught.
        setObservers()
        (activity as BaseActivity).findStore()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoreSelectionBinding.inflate(inflater).also {
            // Data-bound expressions follow the view lifecycle and stop updating once the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            rootView = it.root
        }
        moEngager.setUserDetails()
        getCustomerDetails()
        showNudgeViewIfAddressDialogIsHidden()
        return rootView
    }

    /**
     * Both view models drive the same progress view and the same ns view, so whichever emits last
     * decides whether the loader is visible.
     */
    private fun setObservers() {
        categoryViewModel.errorDetail.observe(this) {
            (activity as StoreSelectionActivity).handleErrors(it)
        }
        categoryViewModel.get_loaderVisisble().observe(this) {
            if (it) showLoader(binding.llProgress, binding.ns)
            else hideLoader(binding.llProgress, binding.ns)
        }
        (activity as BaseActivity).storeViewModel.get_loaderVisisble().observe(this) {
            if (it) showLoader(binding.llProgress, binding.ns)
            else hideLoader(binding.llProgress, binding.ns)
        }

        (activity as BaseActivity).storeViewModel.errorDetail.observe(this) {
            (activity as StoreSelectionActivity).handleErrors(it)
        }

    }

    /**
     * The grid is rebuilt and the error panel hidden before the empty check, so a stale error
     * never stays over a fresh list.
     */
    fun findStoreResponse() {
        initD10Stores()
        binding.llError.cc.visibility = View.GONE

        // Only a non-null, empty list counts as "no store". A null findStore or null stores list
        // gives null here, not 0, so it falls through to the normal path.
        if (NewAppData.instance.findStore?.stores?.size == 0) {
            cartController.clearCart()
            mixPanelHelper.triggerEventStoreNotAvailable()
            moEngager.triggerEventStoreNotAvailable()
            NewAppData.instance.removeStore()
            // The error panel's action opens the activity's change-address flow. The early return
            // skips afterD10Response and the voucher update.
            handleErrorViews(ErrorModel(rm.appString(R.string.error_msg_store_not_available),
                ErrorModel.ErrorStatus.STORE_NOT_AVAILABLE), binding.llError.cc) {
                (activity as StoreSelectionActivity).changeAddress()
            }

            return
        }
        NewAppData.instance.findStore?.stores?.let { list ->
            list.forEach { store ->
                if (store.storeType.toString() != AppPreferences.StoreType.darkstore.toString()) {
                    if (store.storeType.toString() == AppPreferences.StoreType.superstore.toString()) {
                        if (!store.slug.equals("super-market") && !store.slug.equals("monthly-grocery")) {
                        }
                    }
                }
            }
        }


        (activity as StoreSelectionActivity).afterD10Response()
        showNudgeViewIfAddressDialogIsHidden()
        updateCustomerDetailOnVouchery()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The container width is the screen width minus 40 px, capped at 960. For example, a width of
     * 720 gives 680, and a width of 1080 gives 960.
     */
    private fun initD10Stores() {
        val displayWidth = resources.displayMetrics.widthPixels
        val dWidth = if (displayWidth < 1000) displayWidth - 40 else 960
        val param = binding.ccLinearStores.layoutParams.apply {
            width = dWidth
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        binding.ccLinearStores.layoutParams = param

        // Clearing first means repeated calls replace the grid instead of stacking a new one under
        // the old.
        binding.ccLinearStores.removeAllViews()
        val linearLayout = LinearLayout(activity)
        linearLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL

        //D10 STORES

        // recycler view with gridlayout manager
        val spanCount = 2

        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        val spacing = resources.getDimensionPixelSize(R.dimen.view_0dp)
        val includeEdge = false
        val decoration = GridSpacingItemDecoration(spanCount, spacing, includeEdge)
        // Assigned on every rebuild. The span lookup below reads this property, so it always
        // checks the current adapter.
        d10StoresAdapter =
            StoreAdapter(requireContext(), NewAppData.instance.findStore?.stores) { position, store ->
                onStoreClick(position, store)
            }
        val rv = RecyclerView(requireContext())
        rv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, 0)
        }
        rv.layoutManager = layoutManager
        (rv.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Any other view type takes one of the two columns, so those items sit side by
                // side.
                override fun getSpanSize(position: Int): Int {
                    // view type 301 spans the full row
                    return if (d10StoresAdapter.getItemViewType(position) == 301) 2 else 1
                }
            }
        rv.addItemDecoration(decoration)
        rv.adapter = d10StoresAdapter
        linearLayout.addView(rv)

        binding.ccLinearStores.addView(linearLayout)

        // Scrolls back to the top so a rebuilt list starts at its first row.
        binding.ns.scrollTo(0, 0)
    }


    //view click
    internal fun onStoreClick(
        position: Int,
        d10Store: FindStore.D10Store?
    ) {
        // A null store is ignored. Otherwise the two zero ids are passed along with the store's
        // storeId and d10StoreType.
        d10Store?.let {
            getMyApp().navigationUtils.navigateToStoreActivityWithCatId(
                requireActivity(),
                0,
                0,
                it.storeId,
                it.d10StoreType
            )
        }

    }


    /**
     * Runs only for a logged-in user. If the payment mode's type is 2, its id is sent; otherwise
     * "0" is sent. Both cases use the priority store id.
     */
    fun updateCustomerDetailOnVouchery() {
        // Any exception here is caught and dropped, so a failed update leaves the screen as it
        // was.
        try {
            if (AppPreferences.user != null) {
                if (cartController.getPaymentMode()?.type == 2) {
                    val paymentId: String = cartController.getPaymentMode()?.id.toString()
                    loginViewModel.updateVoucheryCustomer(
                        paymentId, NewAppData.instance.findStore?.storeIDByPriorityForVouchersAndOthers.toString()
                    )
                } else {
                    loginViewModel.updateVoucheryCustomer(
                        "0", NewAppData.instance.findStore?.storeIDByPriorityForVouchersAndOthers.toString()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The request goes through the activity's login view model, and only when a user with a token
     * is stored.
     */
    private fun getCustomerDetails() {
        AppPreferences.user?.let {
            if (it.token != null) {
                (activity as StoreSelectionActivity).getLoginVm().customerDetails()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = StoreSelectionFragment().apply { arguments = Bundle() }
    }

    private var isViewCreated = false

    override fun onResume() {
        super.onResume()
        // The auto-scroll pager restarts on every resume, once it exists.
        if (!isViewCreated) isViewCreated = true
        if (::pagerAutoScroller.isInitialized) pagerAutoScroller.startAutoPlay()
    }

    override fun onPause() {
        super.onPause()
        if (::pagerAutoScroller.isInitialized) {
            // The reset waits 500 ms. Because it runs in lifecycleScope, it is cancelled if the
            // fragment is destroyed before the delay ends.
            lifecycleScope.launch {
                delay(500L)
                pagerAutoScroller.reset()
            }
        }
    }

    fun openAddressSelectionDialog() {
        isAdded
        try {
            // The callback checks isInitialized because it can run while this property is still
            // being assigned. The first call that passes shows the in-app message if MoEngage is
            // enabled in ConfigData; later calls are ignored.
            addressDialog = AddressDialog {
                if (!isMoengageShowInAppCalled && ::addressDialog.isInitialized) {
                    isMoengageShowInAppCalled = true
                    activity?.run {
                        if (ConfigData.instance.isMoengageOn) {
                            MoEInAppHelper.getInstance().showInApp(this)
                        }
                    }
                }

            }
            // The list is sorted before showNow so the dialog reads addresses in sorted order.
            // showNow commits right away, and any exception it throws is caught below.
            NewAppData.instance.sortAddressList()
            addressDialog.showNow(parentFragmentManager, "addressDialog")
        } catch (e: Exception) {
        }
    }

    private fun showNudgeViewIfAddressDialogIsHidden() {
        try {
            // The nudge is shown when the dialog was never created or is not visible, so it does
            // not compete with an open dialog.
            if (!::addressDialog.isInitialized || !addressDialog.isVisible) {
                activity?.run {
                    if (ConfigData.instance.isMoengageOn) {
                        MoEInAppHelper.getInstance().showInApp(this)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Only the update-product broadcast command is matched; any other command is ignored here.
        when (dataCommandName) {
            Constants.BCR_COMMAND_VALUE_UPDATE_PRODUCT -> {
                val productResponse: ProductResponse? = intent.getParcelableExtra(Constants.BCR_DATA_KEY)
            }
        }
    }

    fun updatedDataOnAddressDialog() {
        try {
            // The refresh is forwarded only after the dialog has been created once. Errors are
            // swallowed.
            if (::addressDialog.isInitialized) addressDialog.updateDataOnDialog()
        } catch (e: Exception) {
        }
    }

    //d10
    private lateinit var d10StoresAdapter: StoreAdapter

}
