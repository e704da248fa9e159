/*
 * Serves ViewPager2 pages from a fragment list supplied by the caller: the page count is the list
 * size and each position indexes straight into the list. getTabView inflates a tab layout and sets
 * its title text.
 */
package com.weltedor.consumer.screens.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltedor.consumer.R

class OrderFragmentAdapter(
    var context: Context,
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size
    /**
     * Returns the existing instance at that index, so the list must already hold a fragment for
     * every position up to getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]

    fun getTabView(position: Int, headerTitle: String): View? {
        val tabView = LayoutInflater.from(context).inflate(R.layout.custom_tab_cagtegory, null) as RelativeLayout
        (tabView.findViewById<TextView>(R.id.tab_title))!!.text = headerTitle
        return tabView
    }
}
