/*
 * Shows the user's saved addresses in a full-height bottom sheet, split into two tabs, and lets
 * the user pick one as the default. On the first view creation it builds the tabs and adapter,
 * fetches addresses only when the cached NewAppData set looks unfilled, and opens the tab that
 * matches the stored current location's tag_id. Observers registered in onCreate refill the list
 * whenever addresses arrive and dismiss the sheet soon after an address update answers. The
 * adapter holds the same addressList instance, so every refill clears and adds in place, then
 * calls notifyDataSetChanged.
 */
package com.weltedor.consumer.screens.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.DialogSelectAddressBinding
import com.weltedor.consumer.screens.address_list.adapter.AddressListAdapter
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.viewmodel.LoginViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * onHide runs only from onCancel, on back press or an outside tap, and not when dismiss() is
 * called in code.
 */
class AddressDialog(private val onHide: (() -> Unit)? = null) : BottomSheetDialogFragment() {
    lateinit var binding: DialogSelectAddressBinding
    /**
     * Caches the inflated view, so inflation and initViews happen once per fragment instance even
     * if onCreateView runs again.
     */
    private var rootView: View? = null
    private val cartController: CartController by inject()
    val loginViewModel : LoginViewModel by viewModel()
    /**
     * Shared by reference with addressAdapter, so it is never reassigned, only cleared and
     * refilled.
     */
    private val addressList = mutableListOf<AddressResponse>()
    var addressAdapter: AddressListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_bottom_dialog)
        // LiveData delivers to the fragment only once it is started, which is after onCreateView,
        // so these observers can safely read binding.
        setObservers()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onHide?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the sheet to MATCH_PARENT and opens it expanded. It sets peekHeight to the
        // sheet's measured height, so a collapse does not drop to a partial peek.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = bottomSheet.height
            bottomSheetDialog.setDismissWithAnimation(true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            binding = DialogSelectAddressBinding.inflate(inflater, container, false)
            rootView = binding.root
            initViews()
        }
        return rootView
    }

    private fun initViews() {
        addressList.clear()
        loadAddressesIfEmpty()
        binding.llAddAddressBtn.txtAll.setText(R.string.btn_add_new_address)
        val tab = binding.tablayout.newTab()
        tab.setText("Home")
        binding.tablayout.addTab(tab)
        val tab1 = binding.tablayout.newTab()
        tab1.setText("Office")
        binding.tablayout.addTab(tab1)

        addressAdapter = AddressListAdapter(activity as BaseActivity, addressList ,this::onEditClick,::onDeleteClick,::onMarkDefault,301)

        binding.rcvAddresses.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = addressAdapter
        }

        // Tab position maps to tag as position + 1: position 0 loads tag 1 and position 1 loads
        // tag 2.
        binding.tablayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 0) {
                        addressList.clear()
                        addressList.addAll(NewAppData.getInstance().getAddressesByTag(1))
                        addressAdapter?.notifyDataSetChanged()
                    }
                    else if (tab.position == 1) {
                        addressList.clear()
                        addressList.addAll(NewAppData.getInstance().getAddressesByTag(2))
                        addressAdapter?.notifyDataSetChanged()
                    }
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The stored tag picks tab index tag_id - 1, so tag 2 selects index 1. A tag outside 1..2
        // makes getTabAt return null, but the list is still filled for that tag. Index 0 is
        // already selected by default, so selecting it again fires onTabReselected and not the
        // refill above.
        var locationPreferenceResponse = AppPreferences.haveCurrentLocation()
        var tag_id = locationPreferenceResponse?.tag_id
        if (tag_id != null) {
            val tab =
                binding.tablayout.getTabAt(tag_id - 1)
            tab?.select()
            addressList.clear()
            addressList.addAll(NewAppData.getInstance().getAddressesByTag(tag_id))
        }
        // With no stored tag_id, the list stays empty until a tab is selected or the address
        // observer fires.
        addressAdapter?.notifyDataSetChanged()
        binding.llAddAddressBtn.cc.setOnClickListener{
            getMyApp().navigationUtils
                .navigateToSetLocation(activity, AppPreferences.haveCurrentLocation(), true)
        }
    }

    private fun onEditClick(position : Int,addressResponse: AddressResponse) {

    }

    private fun onDeleteClick(position : Int,addressResponse: AddressResponse) {

    }

    /**
     * If the picked address text equals the current location's address, the sheet only closes and
     * no request is made. Otherwise is_default is set on the same object the list holds, and the
     * dismissal comes later through the updateAddressResponse observer.
     */
    private fun onMarkDefault(position : Int,addressResponse: AddressResponse){
        val locationResponse = AppPreferences.haveCurrentLocation()
        if(locationResponse?.address?.equals(addressResponse.address) == true){
            dismiss()
            return
        }
        addressResponse.is_default = 1
        loginViewModel.updateAddress(addressResponse,true)
    }

    private fun setObservers() {
        loginViewModel.updateAddressResponse.observe(this) {
            // Waits 500 ms on the main looper before closing. The catch swallows any failure from
            // dismiss(), for example after the fragment state has been saved.
            Handler(Looper.getMainLooper()).postDelayed({
                try{
                    dismiss()
                }
                catch (e:Exception){

                }
            },500)
        }

        // Repeats the tag-driven refill from initViews, so freshly fetched addresses show under
        // the stored location's tab.
        loginViewModel.addressListResponse.observe(this){
            addressList.clear()
            val locationPreferenceResponse = AppPreferences.haveCurrentLocation()
            var tag_id = locationPreferenceResponse?.tag_id
            if (tag_id != null) {
                val tab =
                    binding.tablayout.getTabAt(tag_id - 1)
                tab?.select()
                addressList.clear()
                addressList.addAll(NewAppData.getInstance().getAddressesByTag(tag_id))
            }
            addressAdapter?.notifyDataSetChanged()

        }

        loginViewModel.error.observe(this) {
            toast(it!!)
        }

        loginViewModel._loaderVisisble.observe(this) {
            if (it) showLoader(binding.llProgress, binding.dummyProgress) else hideLoader(binding.llProgress, binding.dummyProgress)
        }
    }

    /**
     * Only the progress view's visibility changes. On hide it becomes INVISIBLE, so it keeps its
     * layout space.
     */
    fun showLoader(progress: View, view: View) {
        progress.visibility = View.VISIBLE
    }

    fun hideLoader(progress: View, view: View) {
        progress.visibility = View.INVISIBLE
    }

    /**
     * Fetches only for a logged-in user, and only when the cache is empty or holds exactly one
     * address whose isNewlyCreated is false. Any other count uses the cached data. The two checks
     * cannot both pass.
     */
    fun loadAddressesIfEmpty(){
        if(AppPreferences.getUser() != null){
            if(NewAppData.getInstance().addresses.size == 0){
                loginViewModel.getAddresses();
            }
            if(NewAppData.getInstance().addresses.size == 1 && NewAppData.getInstance().addresses[0].isNewlyCreated == false)
                loginViewModel.getAddresses()
        }
    }

    /**
     * Callable from outside to refresh the sheet. It requires binding, so it must run after the
     * view is created. It fills the list before selecting the tab, and if the selection changes
     * tabs, onTabSelected refills the list again with the same tag's addresses.
     */
    fun updateDataOnDialog(){
        val locationPreferenceResponse = AppPreferences.haveCurrentLocation()
        var tag_id = locationPreferenceResponse?.tag_id
        if (tag_id != null) {
            addressList.clear()
            addressList.addAll(NewAppData.getInstance().getAddressesByTag(tag_id))

            val tab =
                binding.tablayout.getTabAt(tag_id - 1)
            tab?.select()
        }
        addressAdapter?.notifyDataSetChanged()
    }

}
