/*
 * Validates API keys and prepares chat at startup. Key checks read JSON from the middle
 * dot-separated segment and reject each failure with AssertionError. setup initializes the chat
 * provider before marking new agent messages delivered.
 */
package com.dranebex.core

import com.dranebex.core.utils.extensions.jsonFromBase64EncodedJsonString
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object DranebexCoreManager {
    @Throws(AssertionError::class)
    fun verifyApiKeyAndGetOrgInfo(apiKey: String): DranebexAPIInfo {
        if (apiKey.trim().isBlank()) {
            throw AssertionError("Dranebex requires a valid API key")
        }
        val components = apiKey.split(".")
        // At least three segments are required: "a.b" is rejected and "a.b.c" passes.
        if (components.size <= 2) {
            throw AssertionError("Dranebex API key has unexpected format")
        }
        val jsonData = components[1].jsonFromBase64EncodedJsonString()
        val orgId = jsonData.getString("org")
        val orgName = jsonData.getString("orgName")
        if (orgName.isNullOrBlank()) {
            throw AssertionError("Dranebex API key missing expected field: orgName")
        }
        val roles = jsonData.getJSONArray("roles")
        // The key must hold exactly one role, equal to org.tracking, so ["org.tracking","admin"]
        // fails.
        if (roles.length() != 1 || roles[0] != "org.tracking") {
            throw AssertionError("Dranebex API key contains invalid roles. Use API key with only `org.tracking` role")
        }

        return DranebexAPIInfo(orgId, orgName)
    }

    suspend fun setup() {
        val context = DranebexCore.instance.getContext()
        KusServiceLocator.getChatProvider(context).init()

        // coroutineScope suspends until the launched delivery update finishes, so setup returns
        // only after it.
        coroutineScope {
            launch {
                KusServiceLocator.provideChatMessageRepository(context).markNewAgentMessagesDelivered()
            }
        }
    }

    /**
     * The first match wins, so a host containing both labels yields helpapp, and any other host
     * gives dranebex.
     */
    internal fun kbHostDomain() = when {
        DranebexCore.hostDomain().contains("helpapp") -> "helpapp"
        DranebexCore.hostDomain().contains("helpsimply") -> "helpsimply"
        else -> "dranebex"
    }
}
