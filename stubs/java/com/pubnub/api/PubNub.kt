// Stand-in for the client of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x), which no registry
// here serves. Instead of PubNub's network it keeps channels, stored messages, message actions,
// channel groups and push registrations in this process (PubNubLocalNetwork), per subscribe key, and
// delivers messages, signals and presence to the listeners of subscribed clients on one thread.
package com.pubnub.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAddChannelResult
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAllChannelsResult
import com.pubnub.api.models.consumer.history.Action
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.history.PNMessageCountResult
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class PubNub(val configuration: PNConfiguration) {
    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()
    private val channels = mutableSetOf<String>()
    private val channelGroups = mutableSetOf<String>()
    private val presenceChannels = mutableSetOf<String>()
    private var token: String? = null
    private val network get() = PubNubLocalNetwork.of(configuration.subscribeKey)

    init {
        PubNubLocalNetwork.clients.add(this)
    }

    fun addListener(listener: SubscribeCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: SubscribeCallback) {
        listeners.remove(listener)
    }

    /**
     * The token is kept here, but no call in this stub reads it and nothing checks access, while
     * the real client sends the token with each request.
     */
    fun setToken(token: String?) {
        this.token = token
    }

    fun subscribe(
        channels: List<String> = emptyList(),
        channelGroups: List<String> = emptyList(),
        withPresence: Boolean = false,
        withTimetoken: Long = 0L,
    ) {
        require(channels.isNotEmpty() || channelGroups.isNotEmpty()) { "Channel and channel group are missing" }
        synchronized(this) {
            this.channels.addAll(channels)
            this.channelGroups.addAll(channelGroups)
            if (withPresence) presenceChannels.addAll(channels)
        }
        deliver { it.status(this, PNStatus(PNStatusCategory.PNConnectedCategory, false, affectedChannels = channels)) }
        if (withPresence) {
            channels.forEach { channel -> network.presence(this, channel, "join") }
        }
    }

    fun unsubscribe(channels: List<String> = emptyList(), channelGroups: List<String> = emptyList()) {
        val leftPresence = synchronized(this) {
            this.channels.removeAll(channels.toSet())
            this.channelGroups.removeAll(channelGroups.toSet())
            channels.filter { presenceChannels.remove(it) }
        }
        leftPresence.forEach { network.presence(this, it, "leave") }
    }

    fun unsubscribeAll() {
        val all = synchronized(this) { channels.toList() to channelGroups.toList() }
        unsubscribe(all.first, all.second)
    }

    fun getSubscribedChannels(): List<String> = synchronized(this) { channels.toList() }

    /**
     * usePost, replicate and ttl are ignored, so a stored message stays until the process ends;
     * the real client passes ttl, and storage drops the message after that many hours.
     */
    fun publish(
        channel: String,
        message: Any,
        meta: Any? = null,
        shouldStore: Boolean? = null,
        usePost: Boolean = false,
        replicate: Boolean = true,
        ttl: Int? = null,
    ): Endpoint<Any, PNPublishResult> = Endpoint {
        PNPublishResult(network.publish(this, channel, toJson(message), meta?.let { toJson(it) }, shouldStore != false))
    }

    fun signal(channel: String, message: Any): Endpoint<Any, PNPublishResult> = Endpoint {
        PNPublishResult(network.signal(this, channel, toJson(message)))
    }

    fun fetchMessages(
        channels: List<String>,
        page: PNBoundedPage = PNBoundedPage(),
        includeUUID: Boolean = true,
        includeMeta: Boolean = false,
        includeMessageActions: Boolean = false,
        includeMessageType: Boolean = true,
    ): Endpoint<Any, PNFetchMessagesResult> = Endpoint {
        require(!includeMessageActions || channels.size == 1) { "Only one channel can be fetched with message actions" }
        val defaultLimit = if (channels.size > 1 || includeMessageActions) 25 else 100
        val limit = page.limit?.coerceIn(1, defaultLimit) ?: defaultLimit
        PNFetchMessagesResult(
            channels.associateWith { channel ->
                network.stored(channel, page.start, page.end).takeLast(limit).map {
                    PNFetchMessageItem(
                        uuid = if (includeUUID) it.publisher else null,
                        message = it.message,
                        meta = if (includeMeta) it.meta else null,
                        timetoken = it.timetoken,
                        actions = if (includeMessageActions) it.actionsSnapshot() else null,
                    )
                }
            }.filterValues { it.isNotEmpty() }
        )
    }

    /**
     * count is used as given, while the real service returns at most 100 messages per history
     * call.
     */
    fun history(
        channel: String,
        start: Long? = null,
        end: Long? = null,
        count: Int = 100,
        reverse: Boolean = false,
        includeTimetoken: Boolean = false,
        includeMeta: Boolean = false,
    ): Endpoint<Any, PNHistoryResult> = Endpoint {
        val stored = network.stored(channel, start, end)
        val picked = if (reverse) stored.take(count) else stored.takeLast(count)
        PNHistoryResult(
            picked.map {
                PNHistoryItemResult(it.message, if (includeTimetoken) it.timetoken else null, if (includeMeta) it.meta else null)
            },
            picked.firstOrNull()?.timetoken ?: 0L,
            picked.lastOrNull()?.timetoken ?: 0L,
        )
    }

    fun messageCounts(channels: List<String>, channelsTimetoken: List<Long>): Endpoint<Any, PNMessageCountResult> = Endpoint {
        require(channelsTimetoken.size == 1 || channelsTimetoken.size == channels.size) {
            "Channels and timetokens must be of the same size"
        }
        PNMessageCountResult(
            channels.mapIndexed { index, channel ->
                val since = if (channelsTimetoken.size == 1) channelsTimetoken[0] else channelsTimetoken[index]
                channel to network.stored(channel, null, null).count { it.timetoken > since }.toLong()
            }.toMap()
        )
    }

    fun addChannelsToChannelGroup(channels: List<String>, channelGroup: String): Endpoint<Any, PNChannelGroupsAddChannelResult> =
        Endpoint {
            network.addToGroup(channelGroup, channels)
            PNChannelGroupsAddChannelResult()
        }

    fun listChannelsForChannelGroup(channelGroup: String): Endpoint<Any, PNChannelGroupsAllChannelsResult> = Endpoint {
        PNChannelGroupsAllChannelsResult(network.group(channelGroup))
    }

    /**
     * topic is ignored, so APNS2 works here without one, while the real client rejects an APNS2
     * registration that has no topic.
     */
    fun addPushNotificationsOnChannels(
        pushType: PNPushType,
        channels: List<String>,
        deviceId: String,
        topic: String? = null,
    ): Endpoint<Any, PNPushAddChannelResult> = Endpoint {
        PNPushAddChannelResult(network.registerPush(pushType, deviceId, channels, add = true))
    }

    fun removePushNotificationsFromChannels(
        pushType: PNPushType,
        channels: List<String>,
        deviceId: String,
        topic: String? = null,
    ): Endpoint<Any, PNPushRemoveChannelResult> = Endpoint {
        PNPushRemoveChannelResult(network.registerPush(pushType, deviceId, channels, add = false))
    }

    fun addMessageAction(channel: String, messageAction: PNMessageAction): Endpoint<Any, PNAddMessageActionResult> =
        Endpoint { PNAddMessageActionResult(network.addAction(this, channel, messageAction)) }

    fun destroy() {
        unsubscribeAll()
        listeners.clear()
        PubNubLocalNetwork.clients.remove(this)
    }

    internal fun isSubscribedTo(channel: String): Boolean = synchronized(this) {
        channel in channels || channelGroups.any { channel in network.group(it) }
    }

    internal fun hasPresenceOn(channel: String): Boolean = synchronized(this) { channel in presenceChannels }

    internal fun deliver(event: (SubscribeCallback) -> Unit) {
        val targets = listeners.toList()
        PubNubLocalNetwork.delivery.execute { targets.forEach(event) }
    }

    private fun toJson(value: Any): JsonElement = value as? JsonElement ?: gson.toJsonTree(value)

    private companion object {
        val gson = Gson()
    }
}

/** The stand-in's "network": what PubNub's servers hold for each subscribe key. */
internal class PubNubLocalNetwork private constructor() {
    class Stored(val timetoken: Long, val publisher: String, val message: JsonElement, val meta: JsonElement?) {
        val actions = mutableListOf<PNMessageAction>()

        fun actionsSnapshot(): Map<String, Map<String, List<Action>>> = synchronized(actions) {
            actions.groupBy { it.type }.mapValues { (_, byType) ->
                byType.groupBy { it.value }.mapValues { (_, list) -> list.map { Action(it.uuid ?: "", it.actionTimetoken ?: 0L) } }
            }
        }
    }

    private val history = mutableMapOf<String, MutableList<Stored>>()
    private val groups = mutableMapOf<String, MutableSet<String>>()
    private val pushRegistrations = mutableMapOf<Pair<PNPushType, String>, MutableSet<String>>()

    @Synchronized
    fun stored(channel: String, start: Long?, end: Long?): List<Stored> =
        history[channel].orEmpty().filter { (start == null || it.timetoken < start) && (end == null || it.timetoken >= end) }

    fun publish(sender: PubNub, channel: String, message: JsonElement, meta: JsonElement?, store: Boolean): Long {
        val timetoken = nextTimetoken()
        if (store) synchronized(this) {
            history.getOrPut(channel) { mutableListOf() }.add(Stored(timetoken, sender.configuration.uuid, message, meta))
        }
        val result = PNMessageResult(channel, null, timetoken, sender.configuration.uuid, message, meta)
        subscribers(sender, channel).forEach { client -> client.deliver { it.message(client, result) } }
        return timetoken
    }

    fun signal(sender: PubNub, channel: String, message: JsonElement): Long {
        val timetoken = nextTimetoken()
        val result = PNSignalResult(channel, null, timetoken, sender.configuration.uuid, message)
        subscribers(sender, channel).forEach { client -> client.deliver { it.signal(client, result) } }
        return timetoken
    }

    fun presence(sender: PubNub, channel: String, event: String) {
        // Occupancy counts only this process's clients that subscribed with presence on the
        // channel, one per client; the real service counts every subscriber of the channel, with
        // presence or without.
        val occupancy = subscribers(sender, channel).count { it.hasPresenceOn(channel) }
        val result = PNPresenceEventResult(event, sender.configuration.uuid, channel, nextTimetoken(), occupancy)
        subscribers(sender, channel).filter { it.hasPresenceOn(channel) }
            .forEach { client -> client.deliver { it.presence(client, result) } }
    }

    fun addAction(sender: PubNub, channel: String, action: PNMessageAction): PNMessageAction {
        val target = synchronized(this) { history[channel].orEmpty().firstOrNull { it.timetoken == action.messageTimetoken } }
            ?: throw PubNubException("Message ${action.messageTimetoken} not found in $channel")
        val added = PNMessageAction(action.type, action.value, action.messageTimetoken).apply {
            uuid = sender.configuration.uuid
            actionTimetoken = nextTimetoken()
        }
        synchronized(target.actions) { target.actions.add(added) }
        val result = PNMessageActionResult("added", channel, added)
        subscribers(sender, channel).forEach { client -> client.deliver { it.messageAction(client, result) } }
        return added
    }

    @Synchronized
    fun addToGroup(group: String, channels: List<String>) {
        groups.getOrPut(group) { mutableSetOf() }.addAll(channels)
    }

    @Synchronized
    fun group(group: String): List<String> = groups[group].orEmpty().toList()

    @Synchronized
    fun registerPush(type: PNPushType, deviceId: String, channels: List<String>, add: Boolean): List<String> {
        val registered = pushRegistrations.getOrPut(type to deviceId) { mutableSetOf() }
        if (add) registered.addAll(channels) else registered.removeAll(channels.toSet())
        return registered.toList()
    }

    private fun subscribers(sender: PubNub, channel: String): List<PubNub> =
        clients.filter { it.configuration.subscribeKey == sender.configuration.subscribeKey && it.isSubscribedTo(channel) }

    companion object {
        private val networks = mutableMapOf<String, PubNubLocalNetwork>()
        val clients = CopyOnWriteArrayList<PubNub>()
        val delivery = Executors.newSingleThreadExecutor { r -> Thread(r, "pubnub-subscribe").apply { isDaemon = true } }
        private var lastTimetoken = 0L

        @Synchronized
        fun of(subscribeKey: String): PubNubLocalNetwork = networks.getOrPut(subscribeKey) { PubNubLocalNetwork() }

        /** PubNub timetokens count 100 ns steps; each one handed out here is unique and increasing. */
        @Synchronized
        fun nextTimetoken(): Long {
            lastTimetoken = maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10_000)
            return lastTimetoken
        }
    }
}
