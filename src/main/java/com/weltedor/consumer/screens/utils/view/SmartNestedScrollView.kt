package com.weltedor.consumer.screens.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The order success screen's scrolling root (activity_order_success). */
open class SmartNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
