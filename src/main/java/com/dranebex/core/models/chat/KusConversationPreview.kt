package com.dranebex.core.models.chat

/**
 * What a conversation list shows for the latest message: its text, or that it carried an attachment.
 */
sealed class KusConversationPreview
