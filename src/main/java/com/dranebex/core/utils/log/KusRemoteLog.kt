package com.dranebex.core.utils.log

import android.util.Log

/**
 * Error reports meant for the SDK maker's error tracker. This build sends nothing: each report is
 * written to logcat and the latest ones are kept in memory.
 */
object KusRemoteLog {
    private const val MAX_REPORTS = 50

    data class Report(val source: String, val message: String, val throwable: Throwable?, val time: Long)

    private val reports = ArrayDeque<Report>()

    fun logError(source: String, message: String, throwable: Throwable? = null) {
        /**
         * Written to logcat whatever the log level is.
         */
        Log.w("Dranebex-Remote", "$source: $message", throwable)
        synchronized(reports) {
            // At 50 the oldest report is dropped before adding, so at most 50 are held.
            if (reports.size == MAX_REPORTS) reports.removeFirst()
            reports.addLast(Report(source, message, throwable, System.currentTimeMillis()))
        }
    }

    /**
     * A copy is taken under the lock, so callers iterate without holding it.
     */
    fun reports(): List<Report> = synchronized(reports) { reports.toList() }
}
