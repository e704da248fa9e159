/*
 * Moshi leaves out the transient user, so a decoded indicator carries only userId, and status
 * defaults to TYPING_UNKNOWN.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusTypingIndicator constructor(
    val conversationId: String,
    val userId: String,
    @Transient
    val user: KusUser? = null,
    val status: KusTypingStatus = KusTypingStatus.TYPING_UNKNOWN
)
