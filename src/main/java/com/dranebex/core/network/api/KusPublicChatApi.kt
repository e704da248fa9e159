package com.dranebex.core.network.api

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusSettingsVersion
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Public (/p/) chat endpoints of the org the API key names.
 */
internal interface KusPublicChatApi {
    /**
     * A null brand id is left out of the query, giving the org's default brand.
     */
    @GET("/p/v1/chat/settings")
    suspend fun getChatSettings(@Query("brandId") brandId: String?): KusChatSetting

    /**
     * Same brand rule as getChatSettings. A null brand id asks about the default brand.
     */
    @GET("/p/v1/chat/settings/version")
    suspend fun getChatSettingsVersion(@Query("brandId") brandId: String?): KusSettingsVersion

    @GET("/p/v1/business-schedules/{scheduleId}")
    suspend fun getBusinessSchedule(@Path("scheduleId") scheduleId: String): KusSchedule

    /**
     * The schedule used when no schedule id is given.
     */
    @GET("/p/v1/business-schedules/default")
    suspend fun getDefaultBusinessSchedule(): KusSchedule
}
