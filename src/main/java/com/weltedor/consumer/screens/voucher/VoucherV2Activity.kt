/*
 * Shows two pages of VoucherV2Fragment, available and used, in a ViewPager2 with tabs, and fills
 * both from the single VoucherResponse held in voucherResponse. getVouchers takes the response
 * cached in AppPreferences while it is fresh and otherwise asks VoucherViewModel, whose result
 * comes back through the allVoucherResponse observer. Either way notifyFragments hands the lists
 * to each page that has a view, and a fragment lifecycle callback fills pages whose views are
 * created later. The refresh button clears the cached and held response before loading again.
 */
package com.weltedor.consumer.screens.voucher

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.databinding.ActivityVoucherV2Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.order.adapters.OrderFragmentAdapter
import com.weltedor.consumer.screens.utils.getOrderHistoryTabView
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.voucher.fragment.VoucherV2Fragment
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.viewmodel.VoucherViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Vouchers of the multi-store: available and used ones, each page grouped by tag. The list is
 * cached per store for two hours; refresh drops the cache.
 */
class VoucherV2Activity : BaseActivity() {
    private lateinit var binding: ActivityVoucherV2Binding
    private val voucherViewModel: VoucherViewModel by viewModel()
    private lateinit var fragmentAvailable: VoucherV2Fragment
    private lateinit var fragmentUsed: VoucherV2Fragment
    private val fragmentList = mutableListOf<Fragment>()
    private val moEngager by inject<Monengager>()
    /**
     * Shared by the observer, the cache path and the lifecycle callback; null means there is
     * nothing to show yet.
     */
    var voucherResponse: VoucherResponse? = null
    var fromCheckout: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherV2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Passed into both pages when they are created.
        fromCheckout = intent?.getBooleanExtra("from_checkout", false) ?: false
        fragmentAvailable = VoucherV2Fragment.newInstance("available", fromCheckout)
        fragmentUsed = VoucherV2Fragment.newInstance("used", fromCheckout)
        // After recreation the pager shows the pages it restored, so those are the ones to keep.
        supportFragmentManager.fragments.filterIsInstance<VoucherV2Fragment>().forEach {
            // Pages are told apart by the type argument stored by newInstance; any other value
            // leaves the fresh instance in place.
            when (it.arguments?.getString(VoucherV2Fragment.TYPE)) {
                "available" -> fragmentAvailable = it
                "used" -> fragmentUsed = it
            }
        }
        // A page whose view comes up after the vouchers arrived is filled in then.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Posting defers the fill until this callback has returned; with no response held
                // yet nothing happens here and the observer fills the page once data arrives.
                if (voucherResponse != null && f is VoucherV2Fragment) v.post { notifyFragment(f) }
            }
        }, false)
        // Observers are set before initViews, whose getVouchers may start the request.
        setObservers()
        initViews()
        mixPanelHelper.triggerEventVouchersViewed()
        moEngager.triggerEventVouchersViewed()
    }

    private fun setObservers() {
        voucherViewModel.get_loaderVisisble().observe(this) {
            binding.llProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        voucherViewModel.error.observe(this) { toast(it) }
        voucherViewModel.allVoucherResponse.observe(this) {
            // A response without data is ignored, leaving the previous vouchers on screen.
            it?.data?.let { voucher ->
                voucherResponse = voucher
                notifyFragments()
            }
        }
    }

    private fun initViews() {
        binding.tb.txtTitle.text = rm.appString(R.string.voucher)
        binding.tb.imgBack.setOnClickListener { onBackPressed() }
        binding.txtRefresh.setOnClickListener {
            AppPreferences.removeVoucherResponse(getStoreID())
            // Cleared so the lifecycle callback does not refill pages with the old vouchers while
            // the new ones load.
            voucherResponse = null
            loadVouchers()
        }
        fragmentList.add(fragmentAvailable)
        fragmentList.add(fragmentUsed)
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = styleTab(tab, R.font.opensans_bold)
            override fun onTabUnselected(tab: TabLayout.Tab?) = styleTab(tab, R.font.opensans_regular)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.vpOrders.adapter = OrderFragmentAdapter(this, supportFragmentManager, lifecycle, fragmentList)
        // Keeps both pages alive, so neither loses its view while the other is shown.
        binding.vpOrders.offscreenPageLimit = 2
        TabLayoutMediator(binding.tablayout, binding.vpOrders) { tab, position ->
            tab.customView = getOrderHistoryTabView(
                rm.appString(if (position == 0) R.string.available else R.string.used)
            )
        }.attach()
        // Selecting tab 1 and then tab 0 fires the select and unselect callbacks for both tabs, so
        // each gets its font: tab 0 ends bold, tab 1 regular.
        binding.tablayout.getTabAt(1)?.select()
        binding.tablayout.getTabAt(0)?.select()
        getVouchers()
    }

    private fun styleTab(tab: TabLayout.Tab?, font: Int) {
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tab_title)
        tabText?.setTextColor(ContextCompat.getColor(this, R.color.oxford_blue))
        tabText?.typeface = ResourcesCompat.getFont(this, font)
    }

    private fun getVouchers() {
        val cached = AppPreferences.getVoucherResponse(getStoreID().toString())
        // Whole minutes since the cache's timeStamp, by integer division: 119 min 59 s gives 119
        // and still counts as fresh; 120 does not.
        val ageMinutes = cached?.let { (System.currentTimeMillis() - it.timeStamp) / 60000 }
        // A cached response with no available vouchers is always reloaded.
        if (cached != null && !cached.available_vouchers.isNullOrEmpty() && ageMinutes != null && ageMinutes < 120) {
            voucherResponse = cached
            notifyFragments()
        } else {
            loadVouchers()
        }
    }

    /** Asks for the vouchers of the store, for the store types that have items in the cart. */
    private fun loadVouchers() {
        val storeId = getStoreID()
        // With no store, or store id 0, no request is made and the pages stay as they are.
        if (storeId == null || storeId == 0) return
        // Null store types are dropped: [A, null, B] is sent as "A,B".
        val storeTypes = cartController.getStoreTypeListByCart().filterNotNull().joinToString(",")
        voucherViewModel.getVouchers(storeId, storeTypes)
    }

    private fun notifyFragments() {
        notifyFragment(fragmentAvailable)
        notifyFragment(fragmentUsed)
    }

    private fun notifyFragment(fragment: VoucherV2Fragment) {
        // A page without a view yet is filled in by the lifecycle callback.
        if (fragment.view == null) return
        // Any exception from the fragment's calls is caught and dropped, so the page keeps what it
        // showed before.
        try {
            // The used page gets redeemed_vouchers, the other page the available ones; a missing
            // list becomes empty.
            val list = if (fragment === fragmentUsed) voucherResponse?.redeemed_vouchers else voucherResponse?.available_vouchers
            fragment.setVouchers(list ?: emptyList())
            fragment.updateData(voucherResponse)
        } catch (e: Exception) {
        }
    }

    /**
     * Null when NewAppData holds no store.
     */
    fun getStoreID(): Int? = NewAppData.getInstance().findStoreV2?.storeId
}
