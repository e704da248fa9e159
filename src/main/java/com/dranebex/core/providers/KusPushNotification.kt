/*
 * Carries one parsed push message: its conversation, optional title, display text and optional
 * sender.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.chat.KusUser

internal data class KusPushNotification(
    val conversationId: String,
    val title: String?,
    val displayText: String,
    val user: KusUser?
)
