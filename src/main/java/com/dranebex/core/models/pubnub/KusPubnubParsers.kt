package com.dranebex.core.models.pubnub

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.utils.log.KusLog
import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

/*
 * Readers for what arrives over PubNub. An event is a JSON object {"name": <event type>, "data":
 * <JSON:API resource>, "included": [...]}; the resource is read with the same Moshi adapters as API
 * responses. Anything unreadable gives null (logged), never an exception.
 */

private inline fun <T> readOrNull(what: String, block: () -> T?): T? = try {
    block()
} catch (e: Exception) {
    KusLog.kusLogError("Error converting pubnub event to $what", e)
    null
}

/**
 * History items pass null here, since a stored message has no timetoken of its own.
 */
private fun JsonElement.asChatMessage(timetoken: Long?): KusChatMessage? = readOrNull("chat message") {
    KusServiceLocator.moshi.adapter(KusChatMessage::class.java).fromJson(toString())?.apply {
        pubnubTimetoken = timetoken
    }
}

internal fun PNMessageResult.getMessageEvent(): KusPubnubMessageEvent? = readOrNull("message event") {
    KusServiceLocator.moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(message.toString())?.let {
        // Some events name their type under eventType instead of name. Copying it into name lets
        // callers check name alone.
        if (it.name == null && it.eventType != null) it.copy(name = it.eventType) else it
    }
}

internal fun PNMessageResult.asChatMessage(): KusChatMessage? = message.asChatMessage(timetoken)

internal fun PNFetchMessageItem.asChatMessage(): KusChatMessage? = message.asChatMessage(timetoken)

/** A stored message as history returns it, with no timetoken. */
internal fun JsonElement.asChatMessage(): KusChatMessage? = asChatMessage(null)

internal fun PNMessageResult.asConversation(): KusConversation? = message.asConversation()

private fun JsonElement.asConversation(): KusConversation? = readOrNull("conversation") {
    KusServiceLocator.moshi.adapter(KusConversation::class.java).fromJson(toString())
}

internal fun PNMessageResult.asSatisfaction(): KusSatisfaction? = readOrNull("satisfaction") {
    KusServiceLocator.moshi.adapter(KusSatisfaction::class.java).fromJson(message.toString())?.also {
        // A missing timetoken is stored as 0.
        it.timetoken = timetoken ?: 0L
        // Falls back to the last dash-separated part of the channel name, e.g. "ext-convo-abc"
        // gives "abc".
        if (it.conversationId == null) it.conversationId = channel.split("-").last()
    }
}

/** The merge event's resource: its source and target relationships name the two conversations. */
internal fun PNMessageResult.asKusConversationMergeData(): KusModel? = readOrNull("conversation merge") {
    KusServiceLocator.moshi.adapter(KusObjectBaseModel::class.java).fromJson(message.toString())?.data
}

/** A typing signal carries just the status value, e.g. "typing". */
internal fun PNSignalResult.asTypingStatus(): KusTypingStatus =
    readOrNull("typing status") {
        // The signal's raw string is read as an enum value. A non-string signal or an unknown
        // value ends up as TYPING_UNKNOWN.
        KusServiceLocator.moshi.adapter(KusTypingStatus::class.java).fromJsonValue(message.asString)
    } ?: KusTypingStatus.TYPING_UNKNOWN

/**
 * The conversations that the customer meta channel's history reports as ended.
 */
internal fun PNHistoryResult.asListOfClosedConversation(): List<KusConversation> =
    messages.mapNotNull { item ->
        val event = readOrNull("message event") {
            KusServiceLocator.moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(item.entry.toString())
        }
        // Same name-or-eventType rule as getMessageEvent.
        val name = event?.name ?: event?.eventType
        // Entries of other event types, or unreadable ones, drop out as null. The filter below
        // also drops any conversation whose own state does not show it as closed or deleted.
        if (name == KusPubnubMessageEventType.CONVERSATION_ENDED || name == KusPubnubMessageEventType.CONVERSATION_DELETED) {
            item.entry.asConversation()
        } else {
            null
        }
    }.filter { it.isConversationClosed || it.isConversationDeleted }

/**
 * For each conversation meta channel, the timetoken of the newest read receipt this customer
 * published there, keyed by the conversation channel's name ("ext-meta-convo-…" read as
 * "ext-convo-…"). Null when no channel has one.
 */
internal fun PNFetchMessagesResult.asMapOfChannelWithTimeToken(customerId: String): Map<String, Long>? {
    val map = linkedMapOf<String, Long>()
    // A channel with no read receipt from this customer is skipped, so it adds no key.
    channels.forEach { (metaChannel, items) ->
        val lastRead = items.filter { item ->
            item.uuid == customerId && item.message.isJsonObject &&
                item.message.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString == READ_RECEIPT_TYPE
        }.maxOfOrNull { it.timetoken } ?: return@forEach
        // E.g. "ext-meta-convo-42" becomes "ext-convo-42". A name without the "ext-meta-" prefix
        // only gains "ext-" in front.
        map["ext-" + metaChannel.removePrefix("ext-meta-")] = lastRead
    }
    // An empty map is returned as null, so callers see one "nothing known" value.
    return map.ifEmpty { null }
}

private const val READ_RECEIPT_TYPE = "read-receipt"
