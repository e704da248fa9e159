package com.weltedor.riderr.presentation.utils.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every page of a ViewPager2 (or item of a horizontal list) by the given dimension on its
 * left and right, so neighbouring pages can show at the edges.
 */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns the size in pixels for this display, and toInt drops the fraction: 10.5
     * px becomes 10.
     */
    private val horizontalMarginInPx: Int = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both sides get the margin, so two neighbouring pages sit twice the margin apart.
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
