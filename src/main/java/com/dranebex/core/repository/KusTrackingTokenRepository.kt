package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken
import kotlinx.coroutines.flow.StateFlow

/**
 * The tracking token that identifies this device's customer to the client API, kept in memory
 * and in shared preferences.
 */
internal interface KusTrackingTokenRepository {
    fun getToken(): KusTrackingToken?
    suspend fun getCustomerId(): String?
    fun setCustomerId(customerId: String)
    fun updateTokenWithCustomer(customer: KusIdentifiedCustomer)
    suspend fun fetchAndSaveTrackingToken(): KusTrackingToken?
    fun saveTrackingToken(tt: KusTrackingToken)
    fun clear()
    /**
     * As a StateFlow it always holds a value, so a new collector receives the current token, or
     * null, at once.
     */
    fun observeTrackingToken(): StateFlow<KusTrackingToken?>
}
