/*
 * Supplies the category detail fragments to a ViewPager2 from a fixed list and builds the custom
 * tab header views for them. The list's size and order decide both the page count and which
 * fragment each page shows. getTabView is called separately for each tab with that tab's title.
 */
package com.weltedor.consumer.screens.categories_details.adapters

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
import com.weltedor.consumer.screens.categories_details.fragment.CategoryDetailFragment

class CategoryPagerAdapter(
    var context: Context,
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val fragmentList: List<CategoryDetailFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Hands back the instance already held in the list for this position instead of building a new
     * fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> fragmentList[position]
            else -> fragmentList[position]
        }
    }

    fun getTabView(position: Int, headerTitle : String): View {
        val rl = LayoutInflater.from(context)
            .inflate(R.layout.custom_tab_cagtegory, null) as RelativeLayout

        val rlTitle: TextView = rl.findViewById<TextView>(R.id.tab_title)!!
        rlTitle.text =  headerTitle
        return rl
    }
}
