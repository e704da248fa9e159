/*
 * The customer field a criterion tests, named by the JSON string of each constant. Dotted names
 * such as "satisfactionLevel.avgScore" are single strings that Moshi matches whole, not paths it
 * follows.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

enum class KusCustomerPropertyType {
    @Json(name = "id") ID,
    @Json(name = "name") NAME,
    @Json(name = "company") COMPANY,
    @Json(name = "email") EMAIL,
    @Json(name = "phone") PHONE,
    @Json(name = "sentiment") SENTIMENT,
    @Json(name = "createdBy") CREATED_BY,
    @Json(name = "satisfactionLevel.avgScore") SATISFACTION_LEVEL_AVG_SCORE,
    @Json(name = "satisfactionLevel.avgRating") SATISFACTION_LEVEL_AVG_RATING,
    @Json(name = "activityAt") ACTIVITY_AT,
    @Json(name = "createdAt") CREATED_AT,
    @Json(name = "lastMessageAt") LAST_MESSAGE_AT,
    @Json(name = "lastMessageSentAt") LAST_MESSAGE_SENT_AT,
    @Json(name = "lastOutboundMsgSentAt") LAST_OUTBOUND_MSG_SENT_AT,
    @Json(name = "lastSeenAt") LAST_SEEN_AT,
    @Json(name = "signedUpAt") SIGNED_UP_AT,
    @Json(name = "lastMessageUnrespondedTo") LAST_MESSAGE_UNRESPONDED_TO,
    /**
     * These four count types match the fields of KusConversationCount: all, done, open and
     * snoozed.
     */
    @Json(name = "conversationCounts.all") CONVERSATION_COUNTS_ALL,
    @Json(name = "conversationCounts.done") CONVERSATION_COUNTS_DONE,
    @Json(name = "conversationCounts.open") CONVERSATION_COUNTS_OPEN,
    @Json(name = "conversationCounts.snoozed") CONVERSATION_COUNTS_SNOOZED,
    @Json(name = "custom") CUSTOM,
}
