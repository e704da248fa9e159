/*
 * Shows the user's vouchers on two ViewPager2 pages, "available" and "used", each a
 * VoucherFragment fed from one shared VoucherResponse. onCreate gets the two fragments, either
 * newly made or restored by the fragment manager, before initViews adds them to the pager. Data
 * comes from a per-store cache in AppPreferences while it is under 120 minutes old, and otherwise
 * from VoucherViewModel. The view model's answer lands in voucherResponse and is pushed to both
 * pages by notifyFragments. The refresh text clears the cache and the shown lists, then loads
 * again.
 */
package com.weltedor.consumer.screens.voucher

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.databinding.ActivityVoucherBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.order.adapters.OrderFragmentAdapter
import com.weltedor.consumer.screens.utils.getOrderHistoryTabView
import com.weltedor.consumer.screens.voucher.fragment.VoucherFragment
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.viewmodel.VoucherViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class VoucherActivity : BaseActivity() {

    private lateinit var binding: ActivityVoucherBinding
    private val voucherViewModel: VoucherViewModel by viewModel()
    /**
     * Set in onCreate, either to a new instance or to the restored one; notifyFragments and
     * hideTextMessagesBeforeRefresh write into it.
     */
    private lateinit var fragmentAvailable: VoucherFragment
    private lateinit var fragmentUsed: VoucherFragment
    private val fragmentList = mutableListOf<Fragment>()

    val moEngager by inject<Monengager>()
    /**
     * The last loaded or cached response, shared by both tabs; setting it to null and notifying
     * empties both lists.
     */
    var voucherResponse: VoucherResponse? = null
    /**
     * Read from the "from_checkout" extra and passed to both fragments; in single-store mode it
     * also decides which store id getStoreID returns.
     */
    var fromCheckout : Boolean  = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        intent?.let {
            fromCheckout = if(it.hasExtra("from_checkout")) {
                it.getBooleanExtra("from_checkout", false)
            } else {
                false
            }
            fragmentAvailable = VoucherFragment.newInstance("available", fromCheckout)
            fragmentUsed = VoucherFragment.newInstance("used", fromCheckout)
        }
        // After recreation the pager shows the pages it restored, so those are the ones to keep.
        supportFragmentManager.fragments.filterIsInstance<VoucherFragment>().forEach {
            // Restored fragments are matched by their TYPE argument; any other value leaves the
            // new instances in place.
            when (it.arguments?.getString(VoucherFragment.TYPE)) {
                "available" -> fragmentAvailable = it
                "used" -> fragmentUsed = it
            }
        }

        setObservers()
        initViews()
        getMixPanelHelper().triggerEventVouchersViewed()
        moEngager.triggerEventVouchersViewed()
    }

    private fun setObservers() {
        voucherViewModel.get_loaderVisisble().observe(this, {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        })

        // Only a response whose data is non-null replaces voucherResponse, so a null data keeps
        // the current lists on screen.
        voucherViewModel.allVoucherResponse.observe(this, {
            it?.data?.let { voucher ->
                voucherResponse = voucher
                notifyFragments()
            }
        })
    }

    private fun initViews() {

        binding.txtRefresh.setOnClickListener {
            // The cache is removed before getVouchers runs, so getVouchers finds no entry and
            // always asks the view model.
            AppPreferences.removeVoucherResponse(getStoreID())
            voucherResponse = null
            notifyFragments()
            hideTextMessagesBeforeRefresh()
            getVouchers()
        }
        binding.tb.txtTitle.text = rm.appString(R.string.voucher)
        binding.tb.imgBack.setOnClickListener { onBackPressed() }

        fragmentList.add(fragmentAvailable)
        fragmentList.add(fragmentUsed)

        // The selected tab title turns bold and the unselected one regular, in the same colour;
        // each selection also pushes the current data to both pages again.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabText =
                    tab?.customView?.findViewById<TextView>(com.weltedor.consumer.R.id.tab_title)
                val tf = ResourcesCompat.getFont(this@VoucherActivity, R.font.opensans_bold)
                tabText?.setTextColor(ContextCompat.getColor(this@VoucherActivity, R.color.oxford_blue))
                tabText?.typeface = tf
                (this@VoucherActivity).notifyFragments()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                val tabText =
                    tab?.customView?.findViewById<TextView>(com.weltedor.consumer.R.id.tab_title)
                val tf = ResourcesCompat.getFont(this@VoucherActivity, R.font.opensans_regular)
                tabText?.setTextColor(ContextCompat.getColor(this@VoucherActivity, R.color.oxford_blue))
                tabText?.typeface = tf
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tablayout.addTab(binding.tablayout.newTab())
        binding.tablayout.addTab(binding.tablayout.newTab())
        binding.vpOrders.adapter =
            OrderFragmentAdapter(this, supportFragmentManager, lifecycle, fragmentList)
        binding.vpOrders.currentItem = 0
        // A limit of 2 keeps both pages alive, so updateData reaches the page that is not on
        // screen.
        binding.vpOrders.offscreenPageLimit = 2
        TabLayoutMediator(binding.tablayout, binding.vpOrders) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView =
                        getOrderHistoryTabView(rm.appString(R.string.available))
                }
                1 -> {
                    tab.customView =
                        getOrderHistoryTabView(rm.appString(R.string.used))
                }
            }
        }.attach()
        // Tab 0 is already selected after attach, so selecting it alone would only count as a
        // reselect; going through tab 1 first makes onTabSelected style tab 0 bold and
        // onTabUnselected style tab 1 regular.
        binding.tablayout.getTabAt(1)?.select()
        binding.tablayout.getTabAt(0)?.select()
        getVouchers()



    }

    private fun getVouchers() {
        // The cache is keyed by the store id as a string, so a null id is looked up as "null".
        voucherResponse = AppPreferences.getVoucherResponse(getStoreID().toString())
        // An empty available list forces a reload even when redeemed vouchers are cached.
        if (voucherResponse == null || voucherResponse?.available_vouchers?.size == 0) {
            loadVouchers(getStoreID())
            return
        }

        // Cached vouchers are reused while younger than 120 minutes
        val sec = voucherResponse?.let{ (System.currentTimeMillis() - it.timeStamp)/1000}
        val min = sec?.div(60)

        if(min!=null && min < 120){
          notifyFragments()
         }else{
         loadVouchers(getStoreID())
                  }

    }

    private fun loadVouchers(storeIDByPriorityForVouchersAndOthers: Int?) {
        // A null or 0 store id sends no request, and the lists keep whatever they showed.
        if(storeIDByPriorityForVouchersAndOthers !=null && storeIDByPriorityForVouchersAndOthers!=0){
        voucherViewModel.getVouchers(
            storeIDByPriorityForVouchersAndOthers
        )
        }
    }

    private fun notifyFragments() {
        // Any exception is swallowed, so a failure in the first update also skips the second.
        try {
            fragmentAvailable.updateData(voucherResponse?.available_vouchers)
            fragmentUsed.updateData(voucherResponse?.redeemed_vouchers)
        }catch (e : Exception){

        }
    }

    private fun hideTextMessagesBeforeRefresh() {
        try{
        fragmentAvailable.hideTextMessageBeforeRefresh()
        fragmentUsed.hideTextMessageBeforeRefresh()
        }catch (e : Exception){

        }
    }
/**
 * Multi-store mode uses the FindStoreV2 store id. Otherwise a checkout launch uses the current
 * store's id, and any other launch uses the priority id of findStore. Any step may give null.
 */
fun getStoreID() : Int? {
    return if (ConfigData.getInstance().isMultiStoreOn){
        NewAppData.getInstance()?.getFindStoreV2()?.storeId
    }else{
        if(fromCheckout){
            NewAppData.getInstance().store?.id
        }else {
            NewAppData.getInstance().findStore?.getStoreIDByPriorityForVouchersAndOthers()
        }
    }
}

}
