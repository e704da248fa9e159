package com.dranebex.core.repository

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule

/**
 * The org's chat settings and business schedule, fetched once and kept until replaced or cleared.
 */
interface KusChatSettingRepository {
    /**
     * Returns the kept settings. It fetches (for the configured brand) only when none are kept.
     */
    suspend fun getChatSettings(): KusResult<KusChatSetting>
    /** Fetches the settings of this brand (the configured one when null) and keeps them. */
    suspend fun fetchChatSettings(brandId: String? = null): KusResult<KusChatSetting>
    /**
     * Same for the schedule, using the configured schedule id.
     */
    suspend fun getBusinessSchedule(): KusResult<KusSchedule>
    /** Fetches this schedule (the org's default when null) and keeps it. */
    suspend fun fetchBusinessSchedule(scheduleId: String?): KusResult<KusSchedule>
    /**
     * Drops both, so the next get calls fetch again.
     */
    fun clear()
}
