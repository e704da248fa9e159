/*
 * Supplies a ViewPager with one page per banner image. instantiateItem inflates item_pager_deals,
 * loads the image URL through Glide, adds the page to the container and returns the view itself as
 * the page key; isViewFromObject compares by identity with that key, and destroyItem removes the
 * same view. A null image list gives zero pages.
 */
package com.weltedor.consumer.screens.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.Store

class DealsAdapter(
    var context: Context,
    var images: List<Store.BannerImage>? = arrayListOf(),
    var onClick: (Int) -> Unit
) :
    PagerAdapter() {
    var mLayoutInflater: LayoutInflater? =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View? = mLayoutInflater?.inflate(R.layout.item_pager_deals, container, false)
        val imageView = view!!.findViewById<ImageView>(R.id.img_deals)!!
        // Glide sizes the image to 720 by 360 pixels and shows loading_effect until it arrives.
        GlideApp.with(context).load(images?.get(position)?.image_url).override(720, 360).placeholder(R.drawable.loading_effect).into(imageView)
        container.addView(view)
        imageView.setOnClickListener {
            // The tapped page reports its own position to onClick.
            onClick(position)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = images?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
