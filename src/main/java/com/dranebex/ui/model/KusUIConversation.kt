/*
 * Immutable UI-side record of one conversation row: title, preview, creation and last-message
 * times, ended flag, unread count and user.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusUser

internal data class KusUIConversation(
    val id: String,
    val title: String?,
    val preview: KusConversationPreview?,
    val createdAt: Long,
    val timeSinceLastMessage: String?,
    val lastMessageAt: Long?,
    val hasEnded: Boolean,
    val unreadMessageCount: Int,
    val user: KusUser?,
)
