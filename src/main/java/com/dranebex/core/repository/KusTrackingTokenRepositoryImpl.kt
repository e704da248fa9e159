/*
 * Keeps the current tracking token in a MutableStateFlow, backed by shared preferences that hold
 * only the token string and its verified flag. Reads go through getToken, which rebuilds a token
 * from preferences when memory is empty. fetchAndSaveTrackingToken refreshes the token from the
 * server on the IO dispatcher. Every save writes preferences first and then the flow.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.network.api.KusPublicTTApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class KusTrackingTokenRepositoryImpl(
    private val ttChatApi: KusPublicTTApi,
    private val sharedPreferences: KusSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusTrackingTokenRepository {

    /**
     * Null until a token is restored, saved or fetched; clear sets it back to null.
     */
    private val currentToken = MutableStateFlow<KusTrackingToken?>(null)

    override fun getToken(): KusTrackingToken? {
        if (currentToken.value == null) {
            // Fall back to the tracking token saved in shared prefs
            val savedToken = sharedPreferences.trackingToken
            if (savedToken != null) {
                KusLog.kusLogDebug("Returning from Shared pref Tracking token")
                val isVerified = sharedPreferences.tokenVerified ?: false
                currentToken.value = KusTrackingToken(
                    token = savedToken,
                    verified = isVerified,
                    unverifiedAuth = true
                )
            }
        }
        return currentToken.value
    }

    override suspend fun getCustomerId(): String? {
        val token = getToken() ?: return null
        // With no token at all this returns null without fetching. A token lacking a customer id
        // triggers one server refresh, and a failed refresh also yields null.
        return if (token.customerId != null) token.customerId
        else {
            val newToken = fetchAndSaveTrackingToken()
            newToken?.customerId
        }
    }

    override fun setCustomerId(customerId: String) {
        // Only changes the in-memory token and does not write preferences. With no current token
        // the call does nothing.
        currentToken.value?.customerId = customerId
    }

    override fun updateTokenWithCustomer(customer: KusIdentifiedCustomer) {
        // The customer's token wins, otherwise the current token string is reused. The id is
        // carried over from the current token and every other field comes from the customer.
        val newToken = customer.token ?: currentToken.value?.token
        if (!newToken.isNullOrBlank()) {
            saveTrackingToken(
                KusTrackingToken(
                    id = currentToken.value?.id,
                    token = newToken,
                    verified = customer.verified,
                    email = customer.email,
                    externalId = customer.externalId,
                    customerId = customer.customerId,
                    trackingId = customer.trackingId
                )
            )
        } else {
            KusLog.kusLogDebug("Ignoring call to updateTokenWithCustomer because no new token provided.")
        }
    }

    override suspend fun fetchAndSaveTrackingToken(): KusTrackingToken? {
        return withContext(ioDispatcher) {
            try {
                KusLog.kusLogDebug("Fetching Tracking Token from server")
                val oldToken = getToken()
                // With no stored token, an empty string is sent to the refresh call.
                val token = oldToken?.token ?: ""
                val newToken = ttChatApi.refreshTrackingToken(token)
                KusLog.kusLogDebug("Is new TT token equal to old? = ${token == newToken.token}")
                saveTrackingToken(newToken)
                newToken
            } catch (e: Exception) {
                // Any exception is logged and gives null, leaving the current token unchanged.
                KusLog.kusLogError("Exception while fetching Tracking Token", e)
                null
            }
        }
    }

    override fun saveTrackingToken(tt: KusTrackingToken) {
        sharedPreferences.trackingToken = tt.token
        sharedPreferences.tokenVerified = tt.verified
        currentToken.value = tt
    }

    override fun clear() {
        // Resets the preferences and then empties the flow, so observers receive null.
        sharedPreferences.reset()
        currentToken.value = null
    }

    override fun observeTrackingToken(): StateFlow<KusTrackingToken?> {
        return currentToken
    }
}
