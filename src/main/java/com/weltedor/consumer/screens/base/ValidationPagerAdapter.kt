package com.weltedor.consumer.screens.base

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the cart validation dialog, each an already built view; a tap on a page reports its
 * index.
 */
class ValidationPagerAdapter(
    private val pages: List<View?>,
    private val onClick: (Int) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    /**
     * The page views are the items themselves, so matching is by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A null page shows as an empty view, so every index still has a page.
        val page = pages[position] ?: View(container.context)
        container.addView(page)
        // Reports the pager position of the tapped page.
        page.setOnClickListener { onClick(position) }
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
