/*
 * Keeps the cart validation dialog's confirm label in step with the pager: the last page shows the
 * update label and every other page shows the next label. ValidationConfirmAction reads this label
 * to decide whether a tap advances or applies the changes.
 */
package com.weltedor.consumer.screens.base

import androidx.viewpager.widget.ViewPager
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.DialogCartValidationBinding
import com.weltedor.consumer.databinding.LayoutCartValidationPagerBinding
import com.weltedor.consumer.screens.utils.getResourceManager

class ValidationPageChangeListener(
    private val layoutPager: LayoutCartValidationPagerBinding,
    private val customLayout: DialogCartValidationBinding,
    private val activity: BaseActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        val adapter = layoutPager.pagerImage.adapter
        // With three pages, selecting position 2 shows the update label; a null adapter always
        // yields the next label.
        if (adapter != null && position == adapter.count - 1) {
            customLayout.llYesBtn.txtAll.text =
                activity.getResourceManager()
                    .appString(R.string.dialog_update_cart_btn_text_update)
        } else {
            customLayout.llYesBtn.txtAll.text =
                activity.getResourceManager()
                    .appString(R.string.dialog_update_cart_btn_text_next)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
