/*
 * Advances a ViewPager one page every two seconds and mirrors the selected page on a
 * PageIndicatorView. A single Runnable, task, reposts itself through a main-looper handler, while
 * startAutoPlay, pauseAutoPlay and reset flip isAutoPlay and cancel the pending copy. The listener
 * set up in init pauses the timer while the pager is dragged or settling and restarts it when
 * idle, so every move, animated ones included, is followed by a fresh full delay.
 */
package com.weltedor.consumer.screens.utils

import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.weltedor.consumer.screens.utils.view.pager_indicator.PageIndicatorView

class PagerAutoScroller(
    private val viewPager: ViewPager?,
    private val indicator: PageIndicatorView?,
    private var itemsLength: Int = 0
) {
    private var currentItem = 0
    private var isDraggingToLeft = false
    private var lastItem = 0
    private var isAutoPlay: Boolean = true
    private val delayTime: Long = 2000
    private val handler: Handler

    private val task = object : Runnable {
        override fun run() {
            if (isAutoPlay) {
                viewPager!!.let { viewPager ->
                    currentItem = viewPager.currentItem
                    currentItem++
                    if (currentItem > itemsLength) {
                        currentItem = 0
                        viewPager.currentItem = currentItem
                        handler.postDelayed(this, delayTime)
                    } else {
                        viewPager.currentItem = currentItem
                        handler.postDelayed(this, delayTime)
                    }
                }
            } else {
                // While paused the task still reposts itself, and it resumes advancing on the
                // first tick after isAutoPlay turns true.
                handler.postDelayed(this, delayTime)
            }
        }
    }

    init {
        handler = Handler(Looper.getMainLooper())
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                indicator?.setSelection(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> pauseAutoPlay()
                    ViewPager.SCROLL_STATE_SETTLING -> pauseAutoPlay()
                    ViewPager.SCROLL_STATE_IDLE -> {
                        if (lastItem > currentItem)
                            isDraggingToLeft = true

                        if (isDraggingToLeft) {
                            if (currentItem == 0)
                                currentItem = itemsLength
                        } else {
                            if (currentItem == itemsLength)
                                currentItem = 0
                        }

                        startAutoPlay()
                    }
                }
            }
        })
    }

    fun startAutoPlay() {
        try {
            isAutoPlay = true
            // Removing first keeps repeated calls from queuing extra copies that would advance
            // several pages per tick.
            handler.removeCallbacks(task)
            handler.postDelayed(task, delayTime)
        } catch (e: Exception) {

        }
    }

    fun pauseAutoPlay() {
        try {
            isAutoPlay = false
            handler.removeCallbacks(task)
        } catch (e: Exception) {

        }
    }

    fun reset() {
        try {
            currentItem = 0
            viewPager?.currentItem = 0
            // Auto-play stays off until startAutoPlay is called again.
            isAutoPlay = false
            handler.removeCallbacks(task)
        } catch (e: Exception) {

        }
    }
}
