package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent

/**
 * The customer's realtime side: PubNub subscriptions, message history, receipts, typing, presence
 * and push registration.
 */
internal interface KusPubnubApi {
    /** Resets, then subscribes with fresh chat settings; true when subscribed. */
    suspend fun initAndSubscribe(): Boolean
    /**
     * Unlike initAndSubscribe, this is not described as resetting first. KusChatProviderImpl calls
     * it right after creating a conversation.
     */
    suspend fun checkOrSubscribe()
    /**
     * KusChatProviderImpl.logOut calls this before the tracking token and cached data are cleared.
     */
    fun resetPubnub()

    fun channelIdFromChannelName(channelName: String): String
    fun sendPresenceActivity(presence: KusPresenceEvent)
    /**
     * KusChatProviderImpl uses this pair for the shared typing channel, and always reports success
     * itself.
     */
    fun subscribeChannel(name: String)
    fun unsubscribeChannel(name: String)

    /** Stored messages of a conversation channel, oldest first; older than startTimeToken if given. */
    suspend fun getChatHistory(channelName: String, startTimeToken: Long?): KusResult<List<Any>>
    /**
     * Takes the channel name, not the conversation id.
     */
    suspend fun storeReadReceipt(channelName: String): KusResult<Boolean>
    /** Unread message counts by conversation id; null when not initialised or unknown. */
    suspend fun fetchUnreadCountMap(): Map<String, Int>?
    suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>?

    suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean>
    /**
     * Returns a KusResult, so failure shows up in the result.
     */
    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>

    suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean>
    suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String)
    /**
     * The message is named by its timetoken on the given channel.
     */
    suspend fun markAsDelivered(messageTimetoken: Long, channelName: String)
    /** The conversation id and its agent messages that have no delivery receipt yet. */
    suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage>?>?
    suspend fun fetchAllChannelList(): KusResult<List<String>>?
    suspend fun fetchActiveChannelList(): KusResult<List<String>>
}
