/*
 * Shows the user's orders on two swipeable pages, "current" and "history", each a
 * CurrentOrderFragment created with that type string and paged by a ViewPager2 that is synced with
 * a TabLayout. onCreate inflates the binding and then initViews wires the toolbar back button and
 * the cart shortcut. initViews then builds the fragment list, registers a listener that restyles
 * tab titles, hands the list to OrderFragmentAdapter and lets TabLayoutMediator give each tab a
 * custom title view. A final pair of tab selections puts the title styling into its starting
 * state.
 */
package com.weltedor.consumer.screens.order

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.ActivityOrderHistoryBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.order.adapters.OrderFragmentAdapter
import com.weltedor.consumer.screens.order.fragment.CurrentOrderFragment
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.getOrderHistoryTabView

class OrderHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderHistoryBinding
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Both fragments are built when the activity object is constructed, before onCreate, and are
     * reused as the adapter's pages.
     */
    private var currentFrag = CurrentOrderFragment.newInstance("current")
    private var historyFrag = CurrentOrderFragment.newInstance("history")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setObservers()

        initViews()
    }

    private fun initViews() {
        binding.tb.txtTitle.text = rm.appString(R.string.orders)
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.llCartBtn.ccCart.setOnClickListener {
            getMyApp().navigationUtils.navigateToCart(this)
        }

        // The order of these adds fixes the page positions: index 0 is the current page and index
        // 1 is the history page, matching the titles the mediator assigns below.
        fragmentList.add(currentFrag)
        fragmentList.add(historyFrag)

        // Selected tab titles switch to the bold font and unselected ones to the regular font; the
        // colour is oxford blue in both cases, so only the font weight marks the selection.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // customView is null until the mediator sets it, so tabVH is null and the styling
                // calls are skipped for a tab without a custom view.
                val tabLayout = tab?.customView
                val tabVH =
                    if (tab !== null && tabLayout !== null) tabLayout!!.findViewById<TextView>(R.id.tab_title)
                    else null
                val font1 = ResourcesCompat.getFont(this@OrderHistoryActivity,R.font.opensans_bold)
                tabVH?.setTextColor(
                    ContextCompat.getColor(this@OrderHistoryActivity, R.color.oxford_blue)
                )
                tabVH?.typeface = font1
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabLayout = tab?.customView
                val tabVH =
                    if (tab !== null && tabLayout !== null) tabLayout!!.findViewById<TextView>(R.id.tab_title)
                    else null
                val font1 = ResourcesCompat.getFont(this@OrderHistoryActivity,R.font.opensans_regular)
                tabVH?.setTextColor(
                    ContextCompat.getColor(this@OrderHistoryActivity, R.color.oxford_blue)
                )
                tabVH?.typeface = font1
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tablayout.addTab(binding.tablayout.newTab())
        binding.tablayout.addTab(binding.tablayout.newTab())

        val adapter = OrderFragmentAdapter(this, supportFragmentManager, lifecycle, fragmentList)
        binding.vpOrders.adapter = adapter
        binding.vpOrders.setCurrentItem(0)
        // With only two pages, a limit of 2 keeps the other page's fragment created while one is
        // shown.
        binding.vpOrders.offscreenPageLimit = 2
        // Gives each tab a custom view whose tab_title TextView the listener above looks up:
        // position 0 is titled "current" and position 1 "history".
        TabLayoutMediator(
            binding.tablayout,
            binding.vpOrders
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = this.getOrderHistoryTabView(rm.appString(R.string.current))
                }
                1 -> {
                    tab.customView = this.getOrderHistoryTabView(rm.appString(R.string.history))
                }
            }
        }.attach()

        // Selecting tab 1 and then tab 0 fires onTabSelected and onTabUnselected on both custom
        // views. Tab 0 ends up bold and tab 1 regular. Selecting tab 0 alone while it is already
        // selected would only reach the empty onTabReselected.
        binding.tablayout?.getTabAt(1)?.select()
        binding.tablayout?.getTabAt(0)?.select()
    }

    private fun setObservers() {

    }
}
