/*
 * Declares how a chat assistant is loaded and messaged; each network-bound call suspends and
 * reports success or failure as a KusResult.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction

internal interface KusAssistantRepository {
    fun clear()
    suspend fun getAssistant(assistantId: String): KusResult<KusAssistant>
    suspend fun fetchAssistant(assistantId: String, dialogId: String?): KusResult<KusAssistant>
    /**
     * Only body, conversationId and assistantId are required; the action, deflection data and
     * attachments default to null and isInitialMessage to false.
     */
    suspend fun postAssistantMessage(
        body:String,
        messageAction: KusMessageAction? = null,
        conversationId: String,
        assistantId: String,
        isInitialMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attachments: List<KusChatAttachment>? = null
    ): KusResult<KusChatMessage>
}
