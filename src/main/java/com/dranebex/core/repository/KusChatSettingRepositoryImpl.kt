/*
 * Keeps the org's chat settings and business schedule in memory using a fetch-once pattern. Each
 * get call returns the kept success if there is one. Otherwise it takes that value's mutex, checks
 * again and fetches on the IO dispatcher. Each explicit fetch call always goes to the server under
 * the same mutex and replaces what is kept. Settings and schedule are independent, with separate
 * fields and separate mutexes, and clear drops both so the next get fetches again.
 */
package com.dranebex.core.repository

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Only successful fetches are kept, so a failed one is retried on the next call. The mutexes make
 * concurrent first calls share one request.
 */
internal class KusChatSettingRepositoryImpl(
    private val service: KusPublicChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusChatSettingRepository {
    @Volatile
    private var chatSettings: KusResult.Success<KusChatSetting>? = null
    @Volatile
    private var businessSchedule: KusResult.Success<KusSchedule>? = null
    private val settingsMutex = Mutex()
    private val scheduleMutex = Mutex()

    /**
     * The first read takes no lock. The second read inside the lock lets a caller that waited on
     * another caller's successful fetch return that result instead of fetching again.
     */
    override suspend fun getChatSettings(): KusResult<KusChatSetting> =
        chatSettings ?: settingsMutex.withLock { chatSettings ?: fetch(null) }

    /**
     * Replaces the kept settings whatever brand is asked for, so later getChatSettings calls
     * return this brand's settings.
     */
    override suspend fun fetchChatSettings(brandId: String?): KusResult<KusChatSetting> =
        settingsMutex.withLock { fetch(brandId) }

    private suspend fun fetch(brandId: String?): KusResult<KusChatSetting> = withContext(ioDispatcher) {
        try {
            KusLog.kusLogDebug("Fetching chat settings from server")
            val settings = service.getChatSettings(brandId ?: DranebexCore.dranebexOptions?.brandId)
            // Only an explicit brand is stamped on the result; with null, the brandId the service
            // returned stays.
            if (brandId != null) settings.brandId = brandId
            KusResult.Success(settings).also { chatSettings = it }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching chat settings", e)
            KusResult.Error(e)
        }
    }

    override suspend fun getBusinessSchedule(): KusResult<KusSchedule> =
        businessSchedule ?: scheduleMutex.withLock {
            // A null or blank configured id falls through to the default schedule in
            // fetchSchedule.
            businessSchedule ?: fetchSchedule(DranebexCore.dranebexOptions?.businessScheduleId)
        }

    override suspend fun fetchBusinessSchedule(scheduleId: String?): KusResult<KusSchedule> =
        scheduleMutex.withLock { fetchSchedule(scheduleId) }

    private suspend fun fetchSchedule(scheduleId: String?): KusResult<KusSchedule> = withContext(ioDispatcher) {
        try {
            KusLog.kusLogDebug("Fetching business schedule ${scheduleId ?: "default"} from server")
            val schedule = if (scheduleId.isNullOrBlank()) {
                service.getDefaultBusinessSchedule()
            } else {
                service.getBusinessSchedule(scheduleId)
            }
            KusResult.Success(schedule).also { businessSchedule = it }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching business schedule", e)
            KusResult.Error(e)
        }
    }

    override fun clear() {
        chatSettings = null
        businessSchedule = null
    }
}
