/*
 * Wraps a TabLayout inside a RelativeLayout. Every constructor inflates
 * custom_tab_line_indicator_viewpager into this view and keeps references to its TabLayout and
 * root ConstraintLayout. The public methods forward straight to that TabLayout.
 */
package com.weltedor.consumer.screens.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.R

class CustomTabLineIndicator : RelativeLayout {

    var tabLayout: TabLayout? = null
        private set
    var ccRoot: ConstraintLayout? = null
        private set


    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * This runs from every constructor, so tabLayout is set before any caller can reach the
     * forwarding methods below, which read it with !!.
     */
    private fun initViews() = inflate(context, R.layout.custom_tab_line_indicator_viewpager, this).run {

        tabLayout = findViewById<View>(R.id.custom_tabLayout) as TabLayout
        ccRoot = findViewById<View>(R.id.cc_root) as ConstraintLayout

    }

    fun setupWithViewPager(viewPager: ViewPager?) {
        tabLayout!!.setupWithViewPager(viewPager)
    }

    fun addOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener?) {
        // A null listener throws NullPointerException at the !! instead of being passed to the
        // TabLayout.
        tabLayout!!.addOnTabSelectedListener(listener!!)
    }
    fun getTabAt(index: Int): TabLayout.Tab? {
        return tabLayout!!.getTabAt(index)
    }

    fun getTabCount(): Int {
        return tabLayout!!.tabCount
    }


}
