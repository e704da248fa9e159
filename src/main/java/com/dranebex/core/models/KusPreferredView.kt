package com.dranebex.core.models

import com.squareup.moshi.Json

/**
 * Which parts the chat widget shows: chat, knowledge base or both.
 */
enum class KusPreferredView {
    @Json(name = "chat") CHAT_ONLY,
    @Json(name = "kb") KB_ONLY,
    @Json(name = "chat_kb") CHAT_KB,
}
