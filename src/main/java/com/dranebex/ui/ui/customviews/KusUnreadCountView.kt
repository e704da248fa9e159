package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A badge with the unread count; hidden at zero, "99+" above 99. */
class KusUnreadCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setUnreadCount(count: Int) {
        text = if (count > 99) "99+" else count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
