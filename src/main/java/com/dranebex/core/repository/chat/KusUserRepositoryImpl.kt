/*
 * Looks up a chat user by id and keeps each one found in a concurrent map. getUser tries the map
 * first, then the client chat API on the IO dispatcher, then the assistant repository. clear
 * empties the map.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Users are kept once found. A sender id the users endpoint does not know may be the chat
 * assistant's: it is then answered from the assistant, with its public name and avatar.
 */
internal class KusUserRepositoryImpl(
    private val clientChatService: KusClientChatApi,
    private val assistantRepository: KusAssistantRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusUserRepository {
    private val users = ConcurrentHashMap<String, KusUser>()

    override suspend fun getUser(userId: String): KusResult<KusUser> {
        users[userId]?.let { return KusResult.Success(it) }
        val fetched = withContext(ioDispatcher) {
            try {
                // A user returned without an id gets the requested id, so the cached entry matches
                // its key.
                clientChatService.getUser(userId)?.apply { if (id == null) id = userId }
            } catch (e: Exception) {
                // A failure becomes null here, so the assistant lookup below still runs.
                KusLog.kusLogDebug("User $userId not found: ${e.localizedMessage}")
                null
            }
        }
        // The assistant counts only if its id equals userId. When neither source gives a user, an
        // error is returned and nothing is cached, so the next call tries both sources again.
        val user = fetched ?: assistantRepository.getAssistant(userId).dataOrNull
            ?.takeIf { it.id == userId }
            ?.let { KusUser(id = it.id, displayName = it.publicName ?: it.name, avatarUrl = it.avatarUrl) }
            ?: return KusResult.Error(KusApplicationException("User with id $userId not found"))
        users[userId] = user
        return KusResult.Success(user)
    }

    override fun clear() {
        users.clear()
    }
}
