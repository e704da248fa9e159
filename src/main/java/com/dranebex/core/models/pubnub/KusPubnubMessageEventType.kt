/*
 * Each @Json name is the full dotted event string, and Moshi matches it whole, so a published name
 * must equal one exactly to map to a constant.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.Json

/**
 * The "name" (or "eventType") of an event published on a customer's PubNub channels.
 */
internal enum class KusPubnubMessageEventType {
    /**
     * Agent and user messages arrive as separate event names.
     */
    @Json(name = "dranebex.chat.message.agent") AGENT_MESSAGE_RECEIVED,
    @Json(name = "dranebex.chat.message.user") USER_MESSAGE_RECEIVED,
    @Json(name = "dranebex.chat.conversation.ended") CONVERSATION_ENDED,
    @Json(name = "dranebex.chat.conversation.deleted") CONVERSATION_DELETED,
    @Json(name = "dranebex.chat.session.update") SESSION_UPDATE,
    @Json(name = "dranebex.chat.satisfaction") CSAT,
    @Json(name = "dranebex.chat.assistant.ended") ASSISTANT_ENDED,
    @Json(name = "dranebex.chat.conversation.merged") CONVERSATION_MERGED,
    @Json(name = "dranebex.chat.customer.deleted") CUSTOMER_DELETED,
}
