package com.dranebex.core.utils.helpers

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtil {
    fun getCalendar(timeZone: TimeZone): Calendar = Calendar.getInstance(timeZone)

    /**
     * Shifts a moment by the difference of the two zones' offsets at that moment, so the result read
     * in fromTimeZone shows the wall-clock time of toTimeZone.
     */
    fun getAdjustedTime(timeInMillis: Long, fromTimeZone: String, toTimeZone: String): Long {
        // Both offsets are taken at the same instant, so daylight saving counts. An unknown zone
        // id gives GMT, offset 0.
        val from = TimeZone.getTimeZone(fromTimeZone).getOffset(timeInMillis)
        val to = TimeZone.getTimeZone(toTimeZone).getOffset(timeInMillis)
        // For example, UTC to Europe/Berlin in summer gives to = 7200000 and from = 0, so the
        // result is two hours later.
        return timeInMillis + to - from
    }

    /** ISO 8601 text (e.g. "2024-05-01T10:00:00.000Z") to epoch milliseconds; null if unreadable. */
    fun parseIsoDate(text: String): Long? = try {
        // ISO8601Utils.parse throws on text it cannot read; that becomes null here.
        ISO8601Utils.parse(text, ParsePosition(0)).time
    } catch (e: Exception) {
        null
    }

    /** Epoch milliseconds to ISO 8601 in UTC with milliseconds. */
    fun formatIsoDate(timeInMillis: Long): String = ISO8601Utils.format(Date(timeInMillis), true)
}
