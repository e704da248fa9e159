/*
 * Moshi turns each resource's "type" string into one of these constants through its @Json name.
 * KusModel.type is non-null with no default, so a resource without a type fails to read.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

/**
 * The "type" of a JSON:API resource object in the SDK's API responses and PubNub events.
 */
internal enum class KusModelType {
    @Json(name = "chat_message") CHAT_MESSAGE,
    /**
     * SATISFACTION_RESPONSE is the resource KusSatisfaction holds; SATISFACTION is a separate
     * type.
     */
    @Json(name = "satisfaction_response") SATISFACTION_RESPONSE,
    @Json(name = "satisfaction") SATISFACTION,
    @Json(name = "template") TEMPLATE,
    @Json(name = "kb_article") KB_ARTICLE,
    @Json(name = "kb_category") KB_CATEGORY,
    @Json(name = "knowledge_base") KNOWLEDGE_BASE,
    @Json(name = "attachment") ATTACHMENT,
    @Json(name = "conversation") CONVERSATION,
    @Json(name = "customer") CUSTOMER,
    @Json(name = "user") USER,
    @Json(name = "assistant") ASSISTANT,
    @Json(name = "chat_settings") CHAT_SETTINGS,
    @Json(name = "settings_version") SETTINGS_VERSION,
    @Json(name = "business_schedule") BUSINESS_SCHEDULE,
    @Json(name = "tracking_token") TRACKING_TOKEN,
    @Json(name = "identity") IDENTITY,
    @Json(name = "pubnub_auth") PUBNUB_AUTH,
    @Json(name = "session_stats") SESSION_STATS,
    @Json(name = "conversation_merge") CONVERSATION_MERGE,
}
