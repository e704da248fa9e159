/*
 * Wraps the client chat API for the current customer and keeps the last successfully fetched
 * customer in one volatile field. getCurrentCustomer returns that field or falls back to
 * fetchCurrentCustomer, which stores only successes. describeCustomer and identify drop the kept
 * value once the server accepts them, so the next get reads the customer again. Every network call
 * runs on the IO dispatcher, and exceptions and null responses become KusResult.Error.
 */
package com.dranebex.core.repository

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusCurrentUserRepositoryImpl(
    private val service: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusCurrentUserRepository {
    @Volatile
    private var currentCustomer: KusResult.Success<KusCurrentCustomer>? = null

    override suspend fun getCurrentCustomer(): KusResult<KusCurrentCustomer> =
        currentCustomer ?: fetchCurrentCustomer()

    override suspend fun fetchCurrentCustomer(): KusResult<KusCurrentCustomer> = withContext(ioDispatcher) {
        try {
            // A null body counts as an error and leaves any kept customer in place.
            val customer = service.getCurrentCustomer()
                ?: return@withContext KusResult.Error(KusApplicationException("Current customer not found"))
            KusResult.Success(customer).also { currentCustomer = it }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching current customer", e)
            KusResult.Error(e)
        }
    }

    override suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        withContext(ioDispatcher) {
            try {
                service.describeCustomer(attributes)
                currentCustomer = null
                KusResult.Success(true)
            } catch (e: Exception) {
                // On failure the kept customer stays, since the field is cleared only after the
                // call succeeds.
                KusLog.kusLogError("Error while describing customer", e)
                KusResult.Error(e)
            }
        }

    override suspend fun identify(jwtToken: String): KusResult<KusIdentifiedCustomer> = withContext(ioDispatcher) {
        try {
            val customer = service.identity(KusIdentityPostBody(jwtToken))
                ?: return@withContext KusResult.Error(KusApplicationException("Login failed: empty identity response"))
            // The identity answer is returned but not kept; clearing the old customer forces the
            // next getCurrentCustomer to fetch again rather than return the customer kept before
            // login.
            currentCustomer = null
            KusResult.Success(customer)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while logging in", e)
            KusResult.Error(e)
        }
    }

    override fun clear() {
        currentCustomer = null
    }
}
