/*
 * Turns a push message's string map into a KusPushNotification. It parses the "data" entry as a
 * KusModel with Moshi and, for two model types, reads text or sender details from the first
 * element of the "included" JSON list. Any parse or cast failure is logged and yields null. Null
 * is also returned for a missing model, a missing session id, other model types, or a satisfaction
 * response without an introduction.
 */
package com.dranebex.core.providers

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.utils.log.KusLog

@Suppress("UNCHECKED_CAST")
internal fun Map<String, String>.asPushMessage(): KusPushNotification? {
    return try {
        val moshi = KusServiceLocator.moshi

        val kusModle = moshi
            .adapter(KusModel::class.java)
            .fromJson(this["data"].toString())
            ?: return null

        // The session relationship's id becomes the conversation id; without it the function
        // returns null.
        val conversationId =
            kusModle.relationships?.session?.data?.id ?: return null

        val title = kusModle.attributes["title"] as String?

        when (kusModle.type) {
            KusModelType.SATISFACTION_RESPONSE -> {
                val included =
                    moshi.adapter(List::class.java)
                        .fromJson(this["included"])
                // Only the first included element is read; a null or empty list throws here, and
                // the catch turns that into null.
                val introduction =
                    (included?.get(0) as Map<*, Map<String, String>>)["attributes"]
                        ?.get("introduction")

                if (introduction == null) return null
                return KusPushNotification(
                    conversationId,
                    title,
                    introduction,
                    null
                )
            }

            KusModelType.CHAT_MESSAGE -> {
                // A missing sender id becomes an empty string instead of failing.
                val agentId = kusModle.relationships?.sentBy?.data?.id ?: ""

                val included =
                    moshi.adapter(List::class.java)
                        .fromJson(this["included"])
                val attributes = (included?.get(0) as Map<*, Map<String, String>>)["attributes"]
                val agentUrl = attributes?.get("avatarUrl")
                val agentName = attributes?.get("displayName")

                KusPushNotification(
                    conversationId,
                    title,
                    kusModle.attributes["body"] as String,
                    KusUser(
                        agentId,
                        avatarUrl = agentUrl,
                        displayName = agentName
                    )
                )
            }
            else -> null
        }
    } catch (e: Exception) {
        KusLog.kusLogError("Error converting data to chat message", e)
        null
    }
}
