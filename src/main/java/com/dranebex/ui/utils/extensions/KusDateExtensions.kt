package com.dranebex.ui.utils.extensions

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

/** A message time in millis as "10:42" for today, else a short date with the time. */
fun Long.asMessageTimestampText(context: Context): String {
    // Time and date formats follow the user's locale and 12/24-hour setting from context.
    val time = DateFormat.getTimeFormat(context).format(this)
    // Today is judged in the device's time zone.
    return if (DateUtils.isToday(this)) time else "${DateFormat.getMediumDateFormat(context).format(this)} $time"
}
