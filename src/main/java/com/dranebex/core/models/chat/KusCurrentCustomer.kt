/*
 * Holds one customer record parsed from JSON by a Moshi-generated adapter. Each date field is read
 * through the KusOptionalDate qualifier into a nullable Long. Moshi skips the three @Transient
 * fields, so they only hold values set locally after parsing.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * The transient parameters need default values because the generated adapter never fills them.
 */
@JsonClass(generateAdapter = true)
data class KusCurrentCustomer (
    var id: String?,
    var rawJson: Any?,
    @param:KusOptionalDate val activityAt : Long?,
    @param:KusOptionalDate val createdAt : Long?,
    @param:KusOptionalDate var lastMessageAt : Long?,
    @param:KusOptionalDate var lastMessageSeenAt : Long?,
    @param:KusOptionalDate var lastMessageSentAt : Long?,
    @param:KusOptionalDate var lastOutboundMsgSentAt : Long?,
    @param:KusOptionalDate val lastSeenAt : Long?,
    @param:KusOptionalDate val signedUpAt : Long?,
    val avgSatisfactionRating: Double?,
    val avgSatisfactionScore: Double?,
    val conversationCount: KusConversationCount?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val sentiment: String?,
    // Local-only state, not serialized
    @Transient var createdBy: String? = null,
    @Transient var lastMessageUnrespondedTo: String? = null,
    @Transient var customAttributes: List<KusCustomAttribute>? = mutableListOf(),
    val company : String?,
)
