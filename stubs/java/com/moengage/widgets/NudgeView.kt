// Stand-in for MoEngage's com.moengage.widgets.NudgeView (SDK served by no registry): an empty
// container in the layout; no MoEngage nudges exist here to fill it, so it stays hidden.
package com.moengage.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun initialiseNudgeView(activity: Activity) {
        visibility = if (childCount == 0) View.GONE else View.VISIBLE
    }
}
