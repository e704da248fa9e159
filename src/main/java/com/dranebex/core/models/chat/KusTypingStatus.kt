package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/**
 * Typing signals on a conversation's shared channel; the "user" is the agent side.
 */
enum class KusTypingStatus {
    /**
     * "unknown" is a JSON value of its own. It is not a fallback for unlisted values, which make
     * Moshi throw.
     */
    @Json(name = "unknown") TYPING_UNKNOWN,
    @Json(name = "typing") USER_TYPING_STARTED,
    @Json(name = "typing-ended") USER_TYPING_ENDED,
}
