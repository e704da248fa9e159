/*
 * Pages product images in a ViewPager: each page inflates one image layout, loads its URL and is
 * removed when the pager destroys it. A null array gives zero pages. The key object returned for
 * each page is the page view itself, which isViewFromObject compares against.
 */
package com.weltedor.consumer.screens.product_detail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.weltedor.consumer.R
import com.weltedor.consumer.screens.utils.setImageResource

class ProductImagePagerAdapter(
    private val context: Context,
    private val imageList: Array<String>?
) : PagerAdapter() {

    private val inflator: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        // A null list counts as zero pages, so instantiateItem is never asked for a position.
        return imageList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == (`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageUrl = imageList?.get(position)

        // attachToRoot is false because the page is added to the container explicitly below.
        val imageLayout: View = inflator.inflate(R.layout.list_item_pager_image, container, false)
        val imageView: ImageView = imageLayout.findViewById<ImageView>(R.id.img_pager_product)!!

        // This calls the imported utility with context, URL and view, not ImageView's own method.
        imageUrl?.let { setImageResource(context, it, imageView) }

        container.addView(imageLayout)

        imageLayout.setOnClickListener {
        }

        return imageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the inflated View as the key.
        container.removeView(`object` as View)
    }
}
