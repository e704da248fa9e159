package com.dranebex.core.models.chat

/**
 * Kinds of PubNub channel listed in a conversation's channel info.
 */
enum class KusChannelType(val value: String) {
    /**
     * Compare KusChannel.type with value, not name; the strings are lowercase and hyphenated.
     */
    CONVERSATION("conversation"),
    SHARED_CONVERSATION("shared-conversation"),
}
