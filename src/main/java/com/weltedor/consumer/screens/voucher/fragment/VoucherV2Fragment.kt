/*
 * Displays vouchers as tabs grouped by group tag, shows the selected tab's vouchers in a list, and
 * applies a tapped voucher to the cart. The host first passes vouchers to setVouchers and then
 * calls updateData, which rebuilds the tabs, attaches the tab listener and fills the list. A tap
 * goes through onApplyClick to the view model's applyVoucher. The applyVoucherResponse observer
 * then stores the voucher on cartController, sends voucher-applied events to each helper, shows a
 * toast and finishes the host activity.
 */
package com.weltedor.consumer.screens.voucher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.VoucherModel
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.data.model.response.VoucherResponse.Voucher
import com.weltedor.consumer.databinding.FragmentVoucherV2Binding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.utils.getTabView
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.voucher.VoucherV2Activity
import com.weltedor.consumer.screens.voucher.adapters.VoucherAdapter
import com.weltedor.consumer.viewmodel.VoucherViewModel
import com.lib.pulse.PulseHelper

import org.koin.android.viewmodel.ext.android.viewModel

class VoucherV2Fragment : BaseFragment() {
    private lateinit var binding: FragmentVoucherV2Binding
    private var rootView: View? = null
    private lateinit var parentActivity: VoucherV2Activity

    private lateinit var type: String
    private var fromcheckout = false
    private lateinit var voucherAdapter: VoucherAdapter
    private val tabList = mutableListOf<String>()
    /**
     * Holds every voucher passed to setVouchers, while adapterList holds only the selected tab's
     * vouchers and is the list the adapter shows.
     */
    private val voucherList = mutableListOf<Voucher>()
    private val adapterList = mutableListOf<Voucher>()

    private val voucherViewModel: VoucherViewModel by viewModel()
    private lateinit var appliedVoucher: Voucher
    private var storeTypesList: List<String> = mutableListOf()


    /**
     * Only replaces the stored data without touching any view, so updateData has to be called
     * afterwards for the screen to change.
     */
    public fun setVouchers(list: List<Voucher>) {
        voucherList.clear()
        voucherList.addAll(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        parentActivity = activity as VoucherV2Activity
        // Observers are registered here with the fragment as lifecycle owner, so each fragment
        // instance registers them once.
        setObservers()
    }

    private fun setObservers() {
        voucherViewModel.error.observe(this, Observer {
            toast(it)
        })
        voucherViewModel._loaderVisisble.observe(this, Observer {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        })
        voucherViewModel.applyVoucherResponse.observe(this, Observer {

            // A response is applied only when its data map is present, and code, discount and
            // store type are read from it by key.
            if (it?.data != null) {
                try {
                    val code = it.data?.get("code")
                    val discount = it.data?.get("discount")
                    val storeType = it.data?.get("store_type")
                    // Storing the voucher on cartController is what onApplyClick later compares
                    // against to reject a second apply of the same code.
                    cartController.voucher = (
                            VoucherModel(
                                    false, code, discount,
                                    storeType
                            )
                    )

                    ttHelper.voucherAppliedEvent(code, discount)
                    adjustHelper.triggerEventVoucherApplied(code, discount)
                    mixPanelHelper.triggerEventVoucherApplied(code, discount)
                    moEngager.triggerEventVoucherApplied(code, discount)
                    facebookHelper.triggerEventVoucherApplied(code, discount)
                    fireBaseHelper.triggerEventVoucherApplied(code, discount)
                    PulseHelper.triggerEventVoucherApplied(code, discount)
                    // With multi-store on, the store type is appended, so message "Voucher
                    // applied" and store type "grocery" show "Voucher applied on grocery".
                    if (ConfigData.getInstance().isMultiStoreOn) {

                        it?.message?.let { message ->
                            toast(message + " on " + storeType)
                        }
                    } else {

                        it?.message?.let { message ->
                            toast(message)
                        }
                    }
                    // Any exception thrown earlier in this block is caught below with no handling,
                    // and in that case the activity is not finished.
                    activity?.finish()
                } catch (e: Exception) {

                }
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVoucherV2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        arguments?.let {
            // A missing key yields an empty type and fromcheckout defaults to false.
            type = it.getString(TYPE, "")
            fromcheckout = it.getBoolean(FROMCHECKOUT, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    private fun initTab() {
        // Both the TabLayout and tabList are cleared, so each updateData call rebuilds the tags
        // and tab positions line up with the current entries.
        binding.tab.removeAllTabs()
        tabList.clear()
        // One tab per group tag, ordered by the group's priority
        val groupedItems = voucherList.sortedBy { it.group_tag_priority }.groupBy { it.groupTag }
        groupedItems.forEach {
            it.key?.let { tag ->
                tabList.add(tag)
            }
        }
        tabList.forEach { tab ->
            binding.tab.addTab(binding.tab.newTab().apply {
                customView = requireContext().getTabView(tab)
            })
        }
    }

    private fun initMediator() {

        // The listener is attached after the tabs are added, so the first tab's initial selection
        // never reaches it, and this call fills the list for that tab instead. With no tabs,
        // getTabAt returns null and nothing is filled.
        updateListOnTabSelection(binding.tab.getTabAt(0))
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                updateListOnTabSelection(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun updateListOnTabSelection(tab: TabLayout.Tab?) {
        if (tab != null) {
            // tab.position indexes tabList directly, which holds because initTab adds tabs and
            // tabList entries in the same order.
            val tabName = tabList[tab.position]
            adapterList.clear()
            voucherList.filter {
                tabName == it.groupTag
            }.let {
                adapterList.addAll(it)
                initViews()
            }
        }
    }

    private fun initViews() {
        // The empty label shows when either there are no vouchers at all or the selected tab
        // matched none.
        if (!(voucherList.isEmpty() || adapterList.isEmpty())) {
            binding.lblEmpty.visibility = View.GONE
            binding.rcvVoucher.visibility = View.VISIBLE
            storeTypesList = cartController.getStoreTypeListByCart().filterNotNull()
            // A new adapter is built on every tab change, and its click callback forwards the
            // tapped position and voucher to onApplyClick.
            voucherAdapter = VoucherAdapter(requireContext(), adapterList, type, fromcheckout) { int, voucher ->
                onApplyClick(position = int, voucher = voucher)
            }
            binding.rcvVoucher.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
                adapter = voucherAdapter

            }
        } else {
            binding.lblEmpty.visibility = View.VISIBLE
            binding.rcvVoucher.visibility = View.GONE
        }

    }

    /**
     * Runs tab building, listener setup with the first-tab fill, and then initViews again over the
     * resulting adapterList.
     */
    fun updateData(response: VoucherResponse?) {
        initTab()
        initMediator()
        initViews()
    }


    private fun onApplyClick(position: Int, voucher: Voucher) {
        // Applying is refused while the cart has no items.
        if (!cartController.cartList.isNotEmpty()) {
            toast(rm.appString(R.string.msg_cart_is_empty))
            return
        }
        val cartVoucher = cartController.voucher
        // Kotlin's nullable equals is true when both codes are null too, so with no cart voucher a
        // voucher lacking a code is also treated as already applied.
        if (cartVoucher?.code.equals(voucher.code)) {
            toast(rm.appString(R.string.msg_voucher_is_already_applied))
            return
        }
        appliedVoucher = voucher

        // A null storeType becomes the string "null" and a null code becomes empty, and the result
        // comes back through the applyVoucherResponse observer.
        voucherViewModel?.applyVoucher(appliedVoucher.storeType.toString(), voucher.code ?: "")
    }


    companion object {
        const val TYPE = "type"
        const val FROMCHECKOUT = "fromcheckout"

        @JvmStatic
        fun newInstance(type: String, fromcheckout: Boolean) =
                VoucherV2Fragment().apply {
                    arguments = Bundle().apply {
                        putString(TYPE, type)
                        putBoolean(FROMCHECKOUT, fromcheckout)
                    }
                }
    }


}
