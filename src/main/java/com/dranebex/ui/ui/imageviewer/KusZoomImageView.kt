package com.dranebex.ui.ui.imageviewer

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view that pinch-zooms between 1x and 4x around the gesture's focus. */
class KusZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private val baseMatrix = Matrix()
    private var scale = 1f
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            val next = (scale * d.scaleFactor).coerceIn(1f, 4f)
            val factor = next / scale
            scale = next
            if (scaleType != ScaleType.MATRIX) {
                baseMatrix.set(imageMatrix)
                zoomMatrix.set(imageMatrix)
            }
            zoomMatrix.postScale(factor, factor, d.focusX, d.focusY)
            if (scale == 1f) zoomMatrix.set(baseMatrix)
            scaleType = ScaleType.MATRIX
            imageMatrix = zoomMatrix
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return true
    }
}
