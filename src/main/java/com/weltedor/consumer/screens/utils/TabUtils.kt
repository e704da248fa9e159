/*
 * Returns the default display's size as [width, height] in pixels. It tries Display.getSize, then
 * DisplayMetrics, then the display's width and height, moving to the next source only while either
 * value is still zero.
 */
package com.weltedor.consumer.screens.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

object TabUtils {

    private const val WIDTH_INDEX = 0
    private const val HEIGHT_INDEX = 1

    fun getScreenSize(context: Context): IntArray {
        val size = intArrayOf(0, 0)

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay

        val realSize = Point()

        d.getSize(realSize)
        size[WIDTH_INDEX] = realSize.x
        size[HEIGHT_INDEX] = realSize.y

        if (!isScreenSizeRetrieved(size)) {
            val metrics = DisplayMetrics()
            d.getMetrics(metrics)
            size[WIDTH_INDEX] = metrics.widthPixels
            size[HEIGHT_INDEX] = metrics.heightPixels
        }

        if (!isScreenSizeRetrieved(size)) {
            size[WIDTH_INDEX] = d.width
            size[HEIGHT_INDEX] = d.height
        }

        // May still hold zeros if all three sources fail.
        return size
    }


    /**
     * Both values must be non-zero, so a result of 1080 by 0 counts as missing and triggers the
     * next fallback.
     */
    private fun isScreenSizeRetrieved(widthHeight: IntArray): Boolean {
        return widthHeight[WIDTH_INDEX] != 0 && widthHeight[HEIGHT_INDEX] != 0

    }
}
