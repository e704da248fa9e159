package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusUser

/**
 * Agents (and the assistant) who send messages, looked up by id and kept.
 */
internal interface KusUserRepository {
    /**
     * Failures come back as Error, so callers read dataOrNull and skip unknown users.
     */
    suspend fun getUser(userId: String): KusResult<KusUser>
    fun clear()
}
