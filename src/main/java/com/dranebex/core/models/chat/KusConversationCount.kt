/*
 * Conversation counts by state, each null when the JSON omits it.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCount(
    val all: Int? = null,
    val done: Int? = null,
    val open: Int? = null,
    val snoozed: Int? = null,
)
