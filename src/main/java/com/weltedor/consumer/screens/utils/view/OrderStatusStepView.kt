/*
 * Draws a horizontal row of maxSteps circles, each followed by a LinearLayout of maxIndicators
 * dots, and animates the dots after the current circle one by one. Circles are found by tag
 * "stepN" and dot rows by view id, where the row after circle N has id N+1. completedStep
 * therefore names both the row being animated and the circle that row leads to. nextStep and
 * moveToStep fill circles and rows, cancel the Runnable posted on the main-thread Handler and
 * start a new one, and removeTask stops it.
 */
package com.weltedor.consumer.screens.utils.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.weltedor.consumer.R

class OrderStatusStepView : LinearLayout {



    /**
     * These defaults are read from resources when the view is built and are used wherever a styled
     * attribute is absent.
     */
    private val DEFAULT_STEP_ICON =
        ContextCompat.getDrawable(context, R.drawable.order_status_step_icon)

    private val DEFAULT_STEP_ICON_FILLED = ContextCompat.getDrawable(context, R.drawable.ic_tick)

    private val DEFAULT_STEP_SIZE =
        resources.getDimensionPixelSize(R.dimen.view_30dp)


    private val DEFAULT_STEP_STROKE =
        resources.getDimensionPixelSize(R.dimen.view_2dp)

    private val DEFAULT_INDICATOR_SIZE =
        resources.getDimensionPixelSize(R.dimen.view_10dp)

    private val DEFAULT_INDICATOR_STROKE =
        resources.getDimensionPixelSize(R.dimen.view_1dp)

    private val DEFAULT_INDICATOR_ICON =
        ContextCompat.getDrawable(context, R.drawable.order_status_indicator)

    private val DEFAULT_INDICATOR_ICON_FILLED =
        ContextCompat.getDrawable(context, R.drawable.order_status_indicator_filled)

    private val DEFAULT_MAX_STEPS: Int = 4
    private val DEFAULT_MAX_INDICATORS: Int = 3

    private var marginIndicator: Int =
        resources.getDimensionPixelSize(R.dimen.view_2dp)


    private var mStepIcon: Drawable? = DEFAULT_STEP_ICON
    private var mStepIconFilled: Drawable? = DEFAULT_STEP_ICON_FILLED
    private var mStepSize: Int = DEFAULT_STEP_SIZE
    private var mStepStroke: Int = DEFAULT_STEP_STROKE
    private var mIndicatorSize: Int = DEFAULT_INDICATOR_SIZE
    private var mIndicatorStroke: Int = DEFAULT_INDICATOR_STROKE
    internal var mIndicatorIcon: Drawable? = DEFAULT_INDICATOR_ICON
    internal var mIndicatorIconFilled: Drawable? = DEFAULT_INDICATOR_ICON_FILLED
    private var maxSteps: Int = DEFAULT_MAX_STEPS
    internal var maxIndicators: Int = DEFAULT_MAX_INDICATORS
    /**
     * Starts at 1 because circle 0 is drawn filled in initView and row id 1 is the first one
     * animated.
     */
    private var completedStep = 1
    internal var handdler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently started animation, and every stop goes through removeCallbacks
     * on this reference.
     */
    var task: Runnable? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // In the layout editor no attributes are read and no child views are built.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderStatusStepView, defStyleAttr, 0)
            mStepSize = typedArray.getDimensionPixelSize(R.styleable.OrderStatusStepView_sv_step_size, DEFAULT_STEP_SIZE)
            mStepStroke = typedArray.getDimensionPixelSize(R.styleable.OrderStatusStepView_sv_step_stroke, DEFAULT_STEP_STROKE)
            mIndicatorSize = typedArray.getDimensionPixelSize(R.styleable.OrderStatusStepView_sv_indicator_size, DEFAULT_INDICATOR_SIZE)
            mIndicatorStroke = typedArray.getDimensionPixelSize(R.styleable.OrderStatusStepView_sv_indicator_stroke, DEFAULT_INDICATOR_STROKE)
            maxSteps = typedArray.getInteger(R.styleable.OrderStatusStepView_sv_max_steps, DEFAULT_MAX_STEPS)
            // Values below two are raised to two, so sv_max_steps="1" still yields two circles
            // joined by one row of dots.
            if (maxSteps < 2) maxSteps = 2
            maxIndicators = typedArray.getInteger(R.styleable.OrderStatusStepView_sv_max_indicators, DEFAULT_MAX_INDICATORS)
            if (maxIndicators < 2) maxIndicators = 2
            var drawable = typedArray.getDrawable(R.styleable.OrderStatusStepView_sv_step_icon)
            mStepIcon = drawable ?: DEFAULT_STEP_ICON
            drawable = typedArray.getDrawable(R.styleable.OrderStatusStepView_sv_step_icon_filled)
            mStepIconFilled = drawable ?: DEFAULT_STEP_ICON_FILLED
            drawable = typedArray.getDrawable(R.styleable.OrderStatusStepView_sv_indicator_icon)
            mIndicatorIcon = drawable ?: DEFAULT_INDICATOR_ICON
            drawable = typedArray.getDrawable(R.styleable.OrderStatusStepView_sv_indicator_icon_filled)
            mIndicatorIconFilled = drawable ?: DEFAULT_INDICATOR_ICON_FILLED
            typedArray.recycle()
            initView()
        }
    }


    private fun initView() {
        orientation = HORIZONTAL
        layoutParams
        gravity = Gravity.CENTER

        (0 until maxSteps).forEach {
            val circle = View(context).apply {
                layoutParams = LayoutParams(mStepSize, mStepSize)
                background = if (it == 0) mStepIconFilled else mStepIcon
                tag = "step$it"
            }
            addView(circle)
            val linearLayout = LinearLayout(context).apply {
                // The id it + 1 means findViewById(k) returns the row that follows circle k-1.
                id = it + 1
                orientation = HORIZONTAL
            }

            if (it != maxSteps - 1) {
                (0 until maxIndicators).forEach {
                    val indicator = View(context).apply {
                        layoutParams = LayoutParams(mIndicatorSize, mIndicatorSize).apply {
                            setMargins(marginIndicator,marginIndicator,marginIndicator,marginIndicator)
                        }
                        background = mIndicatorIcon
                    }
                    linearLayout.addView(indicator)
                }
            }

            addView(linearLayout)
        }
        startIndicatorAnimation()
    }

    private fun startIndicatorAnimation() {
        // Looks up the row whose id equals completedStep, and does nothing if no such row exists.
        if (completedStep <= maxSteps) {
            val layout = findViewById<LinearLayout>(completedStep)
            layout?.let {
                var count = 0
                // count is the next dot to fill. After all maxIndicators dots are filled, the next
                // tick clears them and restarts at dot 0, so three dots cycle as 1, 2, 3, then
                // clear-and-fill 1.
                task = object : Runnable {
                    override fun run() {
                        if (count == maxIndicators) {
                            count = 0
                            (0 until maxIndicators).forEach {
                                layout.getChildAt(it)?.background = mIndicatorIcon
                            }
                        }
                        layout.getChildAt(count)?.background = mIndicatorIconFilled
                        count++
                        handdler.postDelayed(this, 500)
                    }
                }
                // The first tick comes after 200 ms, and the runnable then reposts itself every
                // 500 ms until it is removed from handdler.
                handdler.postDelayed(task!!,200)
            }
        }
    }

    /**
     * With completedStep at 1, completeCurrent fills circle step1 and row 1 and stops the
     * animation. completedStep then becomes 2 and row 2 starts animating. Once completedStep
     * passes maxSteps, the second completeCurrent finds no matching tag or id and only removes the
     * task again.
     */
    fun nextStep() {
        completeCurrent()
        completedStep++
        if (completedStep <= maxSteps) {
            startIndicatorAnimation()
        } else {
            completeCurrent()
        }
    }

    private fun completeCurrent() {
        // Fills the circle that the current row leads to, not the circle before it.
        findViewWithTag<View>("step$completedStep")?.background = mStepIconFilled
        findViewById<LinearLayout>(completedStep)?.let { layout ->
            (0 until maxIndicators).forEach {
                layout.getChildAt(it)?.background = mIndicatorIconFilled
            }
        }
        task?.let {
            handdler.removeCallbacks(it)
        }
    }

    fun moveToStep(stepIndex: Int) {
        // stepIndex is a circle index. moveToStep(1) fills step0 and step1 plus rows 1 and 2, sets
        // completedStep to 2 and restarts the animation on row 2, whose dots stay filled until the
        // runnable wraps around and clears them. A stepIndex of -1 fills nothing and sets
        // completedStep to 0.
        var step = stepIndex + 1
        if (step >= 0) {
            for (i in 0..stepIndex) {
                findViewWithTag<View>("step$i")?.background = mStepIconFilled
                findViewById<LinearLayout>(i + 1)?.let { layout ->
                    (0 until maxIndicators).forEach {
                        layout.getChildAt(it)?.background = mIndicatorIconFilled
                    }
                }
                task?.let {
                    handdler.removeCallbacks(it)
                }
            }
        }
        completedStep = step
        if (completedStep <= maxSteps) {
            startIndicatorAnimation()
        }
    }

    /**
     * Stops the repeating dot animation, which otherwise keeps rescheduling itself on the main
     * looper.
     */
    fun removeTask(){
        task?.let { handdler.removeCallbacks(it) }
    }
}
