/*
 * Draws count filled circles of the given radius, spaced by padding and centred in the view, with
 * the one at selectedPosition in selectedColor. The count setter and setSelection both keep
 * selectedPosition inside 0 until count, or at 0 when there are no pages. A ViewPager, set
 * directly or found by the piv_viewPager id when the view is attached, moves the selection through
 * a page-change listener, and count is taken from its adapter when it is set.
 */
package com.weltedor.consumer.screens.utils.view.pager_indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.weltedor.consumer.R

/**
 * A row of dots, one per page, with the selected page's dot in selectedColor. Follows a ViewPager
 * given by setViewPager (or the piv_viewPager attribute), or is driven by setSelection.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            // Example: with 4 selected, setting count to 3 gives 2; setting count to 0 gives 0.
            if (selectedPosition >= field) selectedPosition = (field - 1).coerceAtLeast(0)
            requestLayout()
            invalidate()
        }

    var selectedPosition: Int = 0
        private set

    var selectedColor: Int = Color.parseColor("#333333")
    var unselectedColor: Int = Color.parseColor("#CCCCCC")
    var radius: Float = 3 * resources.displayMetrics.density
    var padding: Float = 8 * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var viewPagerId = NO_ID
    private var viewPager: ViewPager? = null
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = setSelection(position)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, defStyleAttr, 0)
        count = a.getInt(R.styleable.PageIndicatorView_piv_count, 0)
        selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, selectedColor)
        unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, unselectedColor)
        radius = a.getDimension(R.styleable.PageIndicatorView_piv_radius, radius)
        padding = a.getDimension(R.styleable.PageIndicatorView_piv_padding, padding)
        viewPagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, NO_ID)
        // Runs after count is read, so the selection is clamped against the count from the
        // attributes.
        setSelection(a.getInt(R.styleable.PageIndicatorView_piv_select, 0))
        a.recycle()
    }

    /** Marks the dot of page position; positions outside 0 until count are clamped. */
    fun setSelection(position: Int) {
        selectedPosition = if (count == 0) 0 else position.coerceIn(0, count - 1)
        invalidate()
    }

    fun setViewPager(pager: ViewPager?) {
        // The old pager loses the listener first, so only one pager moves the dots.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener)
            // The page count is read from the adapter only here; a pager without an adapter gives
            // 0 dots.
            count = pager.adapter?.count ?: 0
            setSelection(pager.currentItem)
        }
    }

    fun releaseViewPager() = setViewPager(null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The id is searched for through the whole tree from the root view, and only while no
        // pager is set.
        if (viewPager == null && viewPagerId != NO_ID) {
            (rootView.findViewById<View>(viewPagerId) as? ViewPager)?.let { setViewPager(it) }
        }
    }

    override fun onDetachedFromWindow() {
        // Only the listener is removed; the pager reference stays.
        viewPager?.removeOnPageChangeListener(pageListener)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 dots, radius 6, padding 16 gives 3 * 12 + 2 * 16 = 68 px plus view padding;
        // resolveSize lets the parent's spec override it.
        val dots = if (count == 0) 0f else count * 2 * radius + (count - 1) * padding
        val w = (dots + paddingLeft + paddingRight).toInt()
        val h = (2 * radius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * padding
        // Centres the row: with a 100 px width, no padding and a 68 px row, the centres fall at 16
        // + 6 = 22, then 50 and 78.
        var cx = paddingLeft + (width - paddingLeft - paddingRight - total) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selectedPosition) selectedColor else unselectedColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + padding
        }
    }
}
