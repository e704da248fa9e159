/*
 * Holds a Moshi-parsed business schedule and answers whether the current moment is within business
 * hours. isActiveBusinessHours builds a calendar in the schedule's timezone. It first rejects the
 * moment if any enabled holiday spans the adjusted time, then checks the current minute of the day
 * against that weekday's intervals.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.utils.helpers.DateUtil
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class KusSchedule(
    var id: String?,
    var rawJson: Any?,
    val name: String,
    /**
     * A map of day of week to businessHrs intervals. Index 0 represents Sunday.
     * Intervals represent times during the days that agents are available, in 24 hour time, converted
     * to minutes from midnight. Intervals are represented as an array of length 2 (start and end).
     */
    val hours: Map<Int, List<List<Int>>>,

    val timezone: String,

    @Json(name = "default")
    val enabled: Boolean,
    var holidays: List<KusHoliday>?
) {
    @JsonClass(generateAdapter = true)
    data class KusHoliday(
        val name: String,
        @KusDate val startDate: Long = 0,
        @KusDate val endDate: Long = 0,
        val enabled: Boolean,
    )

    fun isActiveBusinessHours(): Boolean {
        val businessTimeZone = TimeZone.getTimeZone(timezone)
        val currentCal = DateUtil.getCalendar(businessTimeZone)

        /**
         * Holidays are compared against this adjusted value rather than currentCal's raw millis,
         * and both holiday bounds are inclusive.
         */
        val calMills = DateUtil.getAdjustedTime(
            currentCal.timeInMillis, TimeZone.getDefault().id, timezone
        )

        holidays?.forEach { hol ->

            if (hol.enabled && calMills >= hol.startDate && calMills <= hol.endDate) {
                KusLog.kusLogDebug("Current time is within Holiday")
                return false
            }
        }

        /**
         * DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 matches the 0-for-Sunday keys
         * of hours.
         */
        val day = currentCal.get(Calendar.DAY_OF_WEEK) - 1
        val minsFromMidnight = currentCal.get(Calendar.HOUR_OF_DAY) * 60 +
                currentCal.get(Calendar.MINUTE)

        /**
         * A day with no entry returns false through the elvis, and intervals whose size is not 2
         * are skipped. Example: 9:30 gives 570, which lies within [540, 1020], so the result is
         * true; both ends are inclusive.
         */
        hours[day]?.forEach {
            if (it.size == 2) {
                val (start, end) = it
                if (start <= minsFromMidnight && end >= minsFromMidnight) {
                    return true
                }
            }
        } ?: return false

        KusLog.kusLogDebug("Current time is outside Business Hours")
        return false
    }

    companion object {
        var requiredProperties: List<String> = listOf("hours", "timezone")
    }
}
