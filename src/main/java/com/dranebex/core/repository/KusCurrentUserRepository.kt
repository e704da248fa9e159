package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes

/**
 * The customer the tracking token stands for.
 */
interface KusCurrentUserRepository {
    /** The kept customer, or a fresh fetch when none is kept. */
    suspend fun getCurrentCustomer(): KusResult<KusCurrentCustomer>
    /**
     * Always asks the server and replaces the kept customer on success.
     */
    suspend fun fetchCurrentCustomer(): KusResult<KusCurrentCustomer>
    /** Sets contact details and custom attributes; the kept customer is fetched again next time. */
    suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean>
    /** Logs the customer in with the app's JWT; the answer carries the tracking token to use. */
    suspend fun identify(jwtToken: String): KusResult<KusIdentifiedCustomer>
    /**
     * Drops the kept customer, so the next getCurrentCustomer fetches again.
     */
    fun clear()
}
