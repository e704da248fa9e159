/*
 * Wraps the PubNub SDK for a customer chat client. It builds separate PubNub clients for the
 * conversation, meta and push keysets in the org's chat settings, then subscribes to the
 * customer's conversation channel group and meta channel. It exposes suspend operations for
 * history, read receipts, unread counts, typing signals, ratings, delivery receipts and device
 * push registration. Channel names are built from the org and customer ids stored during
 * initialisation, so initAndSubscribe must succeed before most calls work; until then the convo
 * and meta clients are null and the `!!` accesses throw into each method's catch. SDK calls go
 * through the await extension, which turns the callback into a coroutine result and, on access
 * denied, starts a background auth call followed by a full re-initialisation.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusReadReceipt
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asListOfClosedConversation
import com.dranebex.core.models.pubnub.asMapOfChannelWithTimeToken
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.Endpoint
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNReconnectionPolicy
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.squareup.moshi.Moshi
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Implements KusPubnubApi; the constructor's ioDispatcher is the context for most of the work here
 * and can be replaced, for example in tests, to control threading.
 */
internal class KusPubnubService(
    internal val context: Context,
    private val moshi: Moshi,
    internal val trackingTokenRepository: KusTrackingTokenRepository,
    private val chatSettingRepository: KusChatSettingRepository,
    internal val service: KusPubnubDranebexApi,
    internal val sharedPreferences: KusSharedPreferences,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusPubnubApi {

    /**
     * Customer and org ids used to build every channel name below; they are null until
     * initializePubnub copies them from DranebexCore and are nulled again by resetPubnub, in which
     * case the names contain the text "null".
     */
    internal var _customerId: String? = null
    internal var _orgId: String? = null
    /**
     * Tracks whether the meta client is subscribed to the presence channel, so repeated ONLINE
     * events subscribe only once.
     */
    private var isSubscribedToPresenceChannel = false
    /**
     * Conversation client for history, counts, publishing and channel-group calls, built from a
     * convo or push keyset whose key is not "push_notifications"; a later keyset of the same kind
     * replaces an earlier one.
     */
    internal var _pubnubConvo: PubNub? = null
    /**
     * Meta client used for read receipts, typing signals, presence, extra channel subscriptions
     * and last-read lookups.
     */
    internal var _pubnubMeta: PubNub? = null
    /**
     * Client built only from the "push_notifications" keyset; registerDeviceToken and
     * deregisterDeviceForPushNotifications refuse to run while it is null.
     */
    internal var _pushNotificationPubnub: PubNub? = null
    /**
     * PubNub user id placed in each PNConfiguration; initializePubnub sets it to the user id
     * before building configurations, and resetPubnub restores "system".
     */
    internal var uuid = "system"
    /**
     * Shared limit: the reconnection retry count in createPNConfiguration and the cap on auth
     * calls started by await.
     */
    private val maxRetries = 20
    /**
     * Counts auth calls started from await on access denied; no shown code resets it, so the cap
     * of maxRetries applies for the life of this instance.
     */
    private var authRetries = 0

    /**
     * Set from the result of subscribePubnub and cleared by resetPubnub; fetchUnreadCountMap and
     * fetchAllChannelList return null while it is false, and checkOrSubscribe re-initialises.
     */
    internal var isInitialised = false
    /**
     * resetPubnub cancels and clears this job.
     */
    internal var pubnubInitializationJob: Job? = null

    /**
     * With orgId "o1" and customerId "c1" this gives "ext-convo-group-o1.cust-c1", the group the
     * conversation client subscribes to and lists channels from.
     */
    private fun channelGroupName(): String = "ext-convo-group-$_orgId.cust-$_customerId"
    /**
     * Channel that device tokens are added to and removed from for push notifications.
     */
    internal fun pushChannelName(): String = "ext-push-$_orgId.cust-$_customerId"
    /**
     * Presence channel the meta client joins, with presence enabled, on an ONLINE event.
     */
    private fun presenceChannelName(): String = "shrd-cust-$_orgId.cust-$_customerId"
    private fun metaChannelName(channelId: String): String =
        "ext-meta-convo-$_orgId.cust-$_customerId.convo-$channelId"

    /**
     * Customer-level meta channel; subscribed at initialisation and read by fetchActiveChannelList
     * to find closed conversations.
     */
    private fun customerMetaChannelName(): String = "ext-meta-cust-$_orgId.cust-$_customerId"

    /**
     * Replaces the first three characters with "ext-meta", so "ext-convo-o1.cust-c1.convo-42"
     * becomes "ext-meta-convo-o1.cust-c1.convo-42", the same shape metaChannelName builds; a name
     * shorter than three characters makes replaceRange throw.
     */
    private fun metaChannelNameFromChannelName(channelName: String): String {
        return channelName.replaceRange(0, 3, "ext-meta")
    }

    /**
     * Same three-character swap with "shrd", so a name starting "ext-" becomes one starting
     * "shrd-".
     */
    private fun sharedChannelNameFromChannelName(channelName: String): String {
        return channelName.replaceRange(0, 3, "shrd")
    }

    /**
     * Returns the text after the first ".convo-", so "…cust-c1.convo-42" gives "42"; a name
     * without that marker is returned unchanged.
     */
    override fun channelIdFromChannelName(channelName: String) = channelName.substringAfter(".convo-")

    /**
     * Resets first, so previous clients are unsubscribed and ids cleared even when it then returns
     * false because chat settings did not load or there are no keysets.
     */
    override suspend fun initAndSubscribe(): Boolean {
        return withContext(ioDispatcher) {
            resetPubnub()

            val chatSetting =
                chatSettingRepository.getChatSettings().dataOrNull ?: return@withContext false
            return@withContext if (shouldInitialisePubnub(chatSetting)) {
                initializePubnub(chatSetting)
            } else false
        }
    }

    /**
     * True when the org has at least one keyset; a null or empty list means PubNub is not set up
     * for this org.
     */
    internal suspend fun shouldInitialisePubnub(chatSetting: KusChatSetting): Boolean =
        withContext(ioDispatcher) {

            // Do not initialise pubsub if removed from conversation keyset
            return@withContext !chatSetting.orgPubNubKeysets.isNullOrEmpty()
        }

    /**
     * Returns false with no state stored when DranebexCore has no user id or org id, and also
     * false when there are no keysets; otherwise it returns the result of subscribePubnub, which
     * is also written to isInitialised.
     */
    internal suspend fun initializePubnub(chatSetting: KusChatSetting): Boolean = withContext(ioDispatcher) {
        val userId = DranebexCore.userId()
        val orgId = DranebexCore.orgId

        if (userId != null && orgId != null) {
            // The ids must be stored before createPNConfiguration, which reads uuid, and before
            // subscribePubnub, which builds channel names from them.
            uuid = userId
            _orgId = orgId
            _customerId = userId
            if (!chatSetting.orgPubNubKeysets.isNullOrEmpty()) {
                return@withContext chatSetting.orgPubNubKeysets.let {
                    // Null entries are skipped, and keysets whose accessType is not "convo",
                    // "push" or "meta" create no client.
                    it.filterNotNull().forEach { pubNubKeySet ->
                        val pnConfiguration = createPNConfiguration(pubNubKeySet)
                        // When isTesting is true no clients are built here, so subscription uses
                        // whatever clients were already set, such as those injected by the
                        // override methods.
                        if (!isTesting) {
                            when (pubNubKeySet.accessType) {
                                "convo", "push" -> {
                                    // Only storing the push_notifications keyset separately
                                    if (pubNubKeySet.key == "push_notifications") {
                                        // A convo or push keyset keyed "push_notifications"
                                        // becomes the push client, and no listener is added to it.
                                        _pushNotificationPubnub = PubNub(pnConfiguration)
                                        pnConfiguration.authKey = pubNubKeySet.key
                                    } else {
                                        // Other convo or push keysets become the conversation
                                        // client; it and the meta client each get a listener from
                                        // KusServiceLocator, through which the SDK delivers
                                        // subscribe events.
                                        _pubnubConvo = PubNub(pnConfiguration).apply { addListener(KusServiceLocator.providePubNubListener(context)) }
                                        pnConfiguration.authKey = pubNubKeySet.key
                                    }
                                }
                                "meta" -> {
                                    _pubnubMeta = PubNub(pnConfiguration).apply { addListener(KusServiceLocator.providePubNubListener(context)) }
                                    pnConfiguration.authKey = pubNubKeySet.key
                                }
                            }
                        }
                    }
                    // Runs once, after every keyset has been processed, and its Boolean becomes
                    // the method's result.
                    subscribePubnub(chatSetting)
                }.also {
                    isInitialised = it
                }
            }
        }
        // Reached only when the user id or org id is missing, or when there are no keysets.
        false
    }

    /**
     * Subscribes in order: the conversation channel group, then the customer meta channel, then
     * registers the device token. A null client throws from `!!` and is caught here as a failure.
     */
    internal suspend fun subscribePubnub(chatSetting: KusChatSetting): Boolean =
        withContext(ioDispatcher) {
            try {
                KusLog.kusLogPubnub("Subscribing to pubnub channel group ${channelGroupName()} & meta customer channel ${customerMetaChannelName()}")
                _pubnubConvo!!.subscribe(
                    channelGroups = listOf(channelGroupName()),
                    withPresence = false
                )

                // A meta subscribe failure has its own catch but gives the same outcome as the
                // outer one: isInitialised is set to false and false is returned.
                try {
                    _pubnubMeta!!.subscribe(
                        channels = listOf(customerMetaChannelName()),
                        withPresence = false
                    )
                } catch (e: Exception) {
                    isInitialised = false
                    KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
                    return@withContext false
                }

                // If org keysets exist, register the stored device token
                if (!chatSetting.orgPubNubKeysets.isNullOrEmpty()) {
                    KusLog.kusLogPubnub("Push notification org keysets exists for Pubnub")
                    // Registers the token saved as the "new" one, and registerDeviceToken then
                    // stores it as the current token. Its result is not checked, so a failed
                    // registration does not make subscription fail.
                    val deviceToken = sharedPreferences.getNewDeviceToken()?.trim()
                    if (!deviceToken.isNullOrBlank()) {
                        registerDeviceToken(deviceToken)
                    }
                }

                return@withContext true
            } catch (e: Exception) {
                isInitialised = false
                KusLog.kusLogDebug("Pubnub is not initialised ${e.localizedMessage}")
                return@withContext false
            }
        }

    /**
     * Does nothing when there is no meta client. OFFLINE always unsubscribes and clears the flag,
     * ONLINE subscribes only while the flag is false, and other events are ignored.
     */
    override fun sendPresenceActivity(presence: KusPresenceEvent) {
        _pubnubMeta?.let {
            when {
                presence == KusPresenceEvent.ONLINE && !isSubscribedToPresenceChannel -> {
                    _pubnubMeta?.subscribe(
                        channels = listOf(presenceChannelName()),
                        withPresence = true
                    )
                    isSubscribedToPresenceChannel = true
                }
                presence == KusPresenceEvent.OFFLINE -> {
                    _pubnubMeta?.unsubscribe(listOf(presenceChannelName()))
                    isSubscribedToPresenceChannel = false
                }
                else -> {
                } // Nothing to do
            }
        }
    }

    /**
     * Adds a channel to the meta client's subscriptions without presence; it does nothing before a
     * meta client exists.
     */
    override fun subscribeChannel(name: String) {
        _pubnubMeta?.subscribe(
            listOf(name),
            withPresence = false,
        )
    }

    /**
     * Removes the channel from the meta client only; it does nothing when that client is null.
     */
    override fun unsubscribeChannel(name: String) {
        _pubnubMeta?.unsubscribe(listOf(name))
    }

    /**
     * Uses the current uuid, so it must run after initializePubnub sets it. secure enables TLS,
     * log level 5 turns on full body logging in the SDK with logging off otherwise, and
     * reconnection is linear with up to maxRetries (20) attempts.
     */
    internal fun createPNConfiguration(pubNubKeySet: KusChatSetting.PubNubKeySet): PNConfiguration {
        val config = PNConfiguration(uuid)
        config.publishKey = pubNubKeySet.publishKey
        config.subscribeKey = pubNubKeySet.subscribeKey
        config.secure = true
        config.logVerbosity = if (DranebexCore.logLevel() == 5) {
            PNLogVerbosity.BODY
        } else PNLogVerbosity.NONE
        config.reconnectionPolicy = PNReconnectionPolicy.LINEAR
        config.maximumReconnectionRetries = maxRetries
        return config
    }

    /**
     * Re-runs initAndSubscribe only when not initialised; its result is discarded, so callers
     * cannot tell whether it succeeded.
     */
    override suspend fun checkOrSubscribe() {
        if (!isInitialised) {
            // Try subscribing again. If unsuccessful then ignore.
            initAndSubscribe()
        }
    }

    override suspend fun getChatHistory(
        channelName: String,
        startTimeToken: Long?,
    ): KusResult<List<Any>> =
        withContext(ioDispatcher) {
            try {
                // The two branches add different element types. fetchMessages contributes whole
                // message items that include their actions, while history contributes only each
                // message's entry payload, so callers receive List<Any> and must handle both
                // shapes.
                val chatMessages = arrayListOf<Any>()
                // With a start token, messages older than that token are fetched, including
                // message actions. Without one, the full history is read in reverse, which lists
                // the oldest messages first.
                startTimeToken?.let {
                    KusLog.kusLogPubnub("Fetching chat history from $startTimeToken to now for channel $channelName")
                    val historyResult = _pubnubConvo!!.fetchMessages(
                        channels = listOf(channelName),
                        page = PNBoundedPage(start = startTimeToken),
                        includeMeta = false,
                        includeMessageActions = true
                    ).await()
                    // A null result from await leaves the list empty and still returns Success
                    // rather than an error.
                    historyResult?.let { result ->
                        result.channels?.let { map ->
                            map.forEach {
                                chatMessages.addAll(it.value)
                            }
                        }
                    }
                } ?: run {
                    KusLog.kusLogPubnub("Fetching existing chat history for channel $channelName")
                    val historyResult = _pubnubConvo!!.history(
                        channel = channelName,
                        reverse = true
                    ).await()
                    historyResult?.let { result ->
                        result.messages.forEach {
                            chatMessages.add(it.entry)
                        }
                    }
                }
                // Any exception, including access denied from await, becomes a generic
                // KusApplicationException; the original is only logged.
                KusResult.Success(chatMessages)
            } catch (error: Exception) {
                KusLog.kusLogError("Error while fetching chat history", error)
                KusResult.Error(KusApplicationException("Error while fetching chat history"))
            }
        }

    /**
     * Publishes a serialized default KusReadReceipt through the meta client to the given channel
     * with storage enabled, so it appears in later history fetches.
     */
    override suspend fun storeReadReceipt(channelName: String): KusResult<Boolean> =
        withContext(ioDispatcher) {
            try {
                val adapter = moshi.adapter(KusReadReceipt::class.java)
                val message = adapter.toJsonValue(KusReadReceipt())
                    ?: KusResult.Error(KusApplicationException("Error while storing read receipt. Error serializing read receipt"))
                _pubnubMeta!!.publish(
                    channel = channelName,
                    message = message,
                    shouldStore = true,
                ).await()
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while storing read receipt", e)
                KusResult.Error(KusApplicationException("Error while storing read receipt"))
            }
        }

    /**
     * Returns null when not initialised, when no last-read timestamps are found, or on any
     * exception; otherwise it returns a map from conversation id to unread count.
     */
    override suspend fun fetchUnreadCountMap(): Map<String, Int>? {
        return withContext(ioDispatcher) {
            // When chat is not initialised
            if (!isInitialised) {
                return@withContext null
            }

            try {
                KusLog.kusLogPubnub("Fetching unread count")
                val allChannels = arrayListOf<String>()
                val chatSettings =
                    chatSettingRepository.getChatSettings()?.dataOrNull
                // When chat settings have noHistory set, only channels that are still open are
                // counted; if settings cannot be loaded, the full channel group is used.
                val channelList =
                    if (chatSettings?.noHistory == true) {
                        fetchActiveChannelList()
                    } else {
                        fetchAllChannelList()
                    }
                channelList?.dataOrNull?.let {
                    allChannels.addAll(it)
                }
                // An Error or null channel list leaves allChannels empty, which leads to an empty
                // timestamp map and so a null result.
                val lastReadTimestampMap =
                    getLastReadTimestamp(allChannels)
                if (!lastReadTimestampMap.isNullOrEmpty()) {
                    // messageCounts pairs channels and timetokens by position; the linked map
                    // keeps keys and values in insertion order, so the two lists line up.
                    val messageCountResult =
                        _pubnubConvo!!.messageCounts(
                            lastReadTimestampMap.keys.toList(),
                            lastReadTimestampMap.values.toList(),
                        ).await()
                    return@withContext messageCountResult?.channels?.let { map ->
                        // Fetching channelId from subscribed channel name and appending it to the map
                        map.map {
                            // Keys become conversation ids, so a count of 3 for
                            // "…cust-c1.convo-42" becomes "42" to 3; if two keys yield the same
                            // id, toMap keeps only the last.
                            channelIdFromChannelName(it.key) to it.value.toInt()
                        }.toMap()
                    }
                }

                return@withContext null
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching unread message counts", e)
                return@withContext null
            }
        }
    }

    /**
     * Looks back one calendar month, passed as the end bound of each page, and asks for at most 3
     * messages per meta channel derived from each given name.
     */
    override suspend fun getLastReadTimestamp(channelNames: List<String>): Map<String, Long>? {
        val last24hour = Calendar.getInstance().apply {
            // Fetching messages since 1 month
            this.add(Calendar.MONTH, -1)
        }

        // Unlike most methods here, it does not switch to ioDispatcher; it runs in the caller's
        // context and suspends only on the awaited SDK calls.
        val timeTokenMap = linkedMapOf<String, Long>()
        try {
            // Requests go out in batches of at most 100 channels, so 250 names need three calls
            // (100, 100, 50), and their results are merged into one map.
            channelNames.chunked(100).forEach {
                val result =
                    _pubnubMeta!!.fetchMessages(
                        channels = it.map { channelName ->
                            metaChannelNameFromChannelName(
                                channelName,
                            )
                        },
                        page = PNBoundedPage(
                            end = last24hour.timeInMillis,
                            limit = 3
                        ),
                        includeMeta = false,
                        includeMessageActions = false,
                    ).await()
                result?.let {
                    // asMapOfChannelWithTimeToken parses each batch using the customer id. A null
                    // customer id throws here and, like any failing batch, makes the whole method
                    // return null, discarding batches already merged.
                    it.asMapOfChannelWithTimeToken(_customerId!!)?.let { map ->
                        timeTokenMap.putAll(map)
                    }
                }
            }
        } catch (e: Exception) {
            KusLog.kusLogDebug("Error fetching time tokens")
            return null
        }

        return timeTokenMap
    }

    /**
     * Before any network work, chat settings must load, push must be enabled for the org, and the
     * push client must exist; each failed check returns an Error and stores nothing.
     */
    override suspend fun registerDeviceToken(deviceToken: String): KusResult<Boolean> {
        chatSettingRepository.getChatSettings()?.dataOrNull?.let {
            if (!it.isPushNotificationEnabled()) {
                return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))
            }
            if (_pushNotificationPubnub == null) {
                return KusResult.Error(
                    KusApplicationException(
                        "Device registration will complete once Pubnub is initialised",
                    ),
                )
            }
        } ?: return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))

        return withContext(ioDispatcher) {
            // Use pubnub push notification module to register device token
            return@withContext try {
                // The new token is added first, and only after that succeeds is the previously
                // stored current token removed, and only if it differs. For example, current "A"
                // with new "B" adds B and then removes A, while re-registering "A" skips the
                // removal.
                val addDeviceResult =
                    _pushNotificationPubnub!!.addPushNotificationsOnChannels(
                        channels = listOf(pushChannelName()),
                        deviceId = deviceToken,
                        pushType = PNPushType.GCM
                    ).await()
                val removeDeviceResult =
                    sharedPreferences.getCurrentDeviceToken()?.takeIf { it != deviceToken }?.let { currentDeviceToken ->
                        // Unregister old token
                        _pushNotificationPubnub!!.removePushNotificationsFromChannels(
                            channels = listOf(pushChannelName()),
                            deviceId = currentDeviceToken,
                            pushType = PNPushType.GCM
                        ).await()
                    }

                // The stored current token is updated only after both SDK calls succeed, so a
                // failure leaves the previous token recorded for the next attempt.
                KusLog.kusLogPubnub("Successfully registered Pubnub device for push notification $addDeviceResult")
                KusLog.kusLogPubnub("Removed old device token $removeDeviceResult")

                // Storing device token to pass in head register call
                sharedPreferences.storeCurrentDeviceToken(deviceToken)

                KusResult.Success(true)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while registering push notification for Pubnub device", exception)
                KusResult.Error(KusApplicationException("Error while registering push notification"))
            }
        }
    }

    /**
     * Has the same preconditions as registerDeviceToken, and also needs a stored current token;
     * without one it returns an Error and sends nothing.
     */
    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        chatSettingRepository.getChatSettings().dataOrNull?.let {
            if (!it.isPushNotificationEnabled()) {
                return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))
            }
            if (_pushNotificationPubnub == null) {
                return KusResult.Error(
                    KusApplicationException(
                        "Device deregistration will complete once Pubnub is initialised",
                    ),
                )
            }
        }
        ?: return KusResult.Error(KusApplicationException("Push notification is not enabled in org"))

        val deviceToken =
            sharedPreferences.getCurrentDeviceToken()
                ?: return KusResult.Error(KusApplicationException("Device token not found"))

        // Use pubnub push notification module to deregister device token
        return withContext(ioDispatcher) {
            return@withContext try {
                val removeDeviceResult =
                    _pushNotificationPubnub!!.removePushNotificationsFromChannels(
                        channels = listOf(pushChannelName()),
                        deviceId = deviceToken,
                        pushType = PNPushType.GCM
                    ).await()
                // Remove stored device token
                sharedPreferences.storeNewDeviceToken(null)
                // Both stored tokens are cleared only after the SDK call succeeds, so
                // subscribePubnub finds no new token to register on the next initialisation.
                sharedPreferences.storeCurrentDeviceToken(null)

                KusLog.kusLogPubnub("Successfully deregistered Pubnub device for push notification $removeDeviceResult")
                KusResult.Success(true)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while deregistering push notification for Pubnub device", exception)
                KusResult.Error(KusApplicationException("Error while deregistering push notification"))
            }
        }
    }

    /**
     * Sends the status as a PubNub signal on the meta client, which is not kept in history. It
     * fails early when no customer id is set, that is before initialisation or after a reset.
     */
    override suspend fun sendTypingStatus(typingStatus: KusTypingStatus, channelName: String): KusResult<Boolean> =
        withContext(ioDispatcher) {
            if (_customerId == null) {
                return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Customer id is null"))
            }
            try {
                val adapter = moshi.adapter(KusTypingStatus::class.java)
                adapter.toJsonValue(typingStatus)?.let {
                    val result =
                        _pubnubMeta!!.signal(
                            channel = channelName,
                            message = it,
                        ).await()
                    result?.let {
                        return@withContext KusResult.Success(true)
                    } ?: return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Response is $result"))
                } ?: return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Typing status is null"))
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while sending typing status", exception)
                // Unlike the other methods here, the caught exception is returned as-is inside the
                // Error rather than being wrapped.
                return@withContext KusResult.Error(exception)
            }
        }

    /**
     * Re-encodes the rating's raw JSON through a generic adapter and publishes it on the
     * conversation client; errors are only logged and the caller gets no result.
     */
    override suspend fun addSatisfactionRating(satisfaction: KusSatisfaction, channelName: String) {
        withContext(ioDispatcher) {
            try {
                val adapter = moshi.adapter(Any::class.java)
                adapter.toJsonValue(satisfaction.rawJson)?.let {
                    // Publish satisfaction of channel to pubnub
                    KusLog.kusLogDebug("Publishing csat rating to pubnub $satisfaction")
                    _pubnubConvo!!.publish(
                        channel = channelName,
                        message = it,
                    ).await()
                } ?: KusLog.kusLogError("Error while posting satisfaction to pubnub. Error serializing satisfaction json")
            } catch (e: Exception) {
                KusLog.kusLogError("Error while posting satisfaction to pubnub", e)
            }
        }
    }

    /**
     * Adds a "receipt" action with value "delivered" to the message at the given timetoken through
     * the conversation client; failures are only logged.
     */
    override suspend fun markAsDelivered(messageTimetoken: Long, channelName: String) {
        return withContext(ioDispatcher) {
            try {
                _pubnubConvo!!.addMessageAction(
                    channelName,
                    PNMessageAction(type = "receipt", value = "delivered", messageTimetoken = messageTimetoken)
                ).await()
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
            }
        }
    }

    /**
     * Returns the conversation id paired with agent messages that carry no actions at all, so a
     * message with any action, not only the delivered receipt from markAsDelivered, is excluded;
     * returns null on failure or when no channel map comes back.
     */
    override suspend fun fetchMessagesWithoutDeliveryAction(channelName: String): Pair<String, List<KusChatMessage>?>? {
        return withContext(ioDispatcher) {
            try {
                val historyResult =
                    _pubnubConvo!!.fetchMessages(
                        channels = listOf(channelName),
                        includeMeta = false,
                        includeMessageActions = true
                    ).await()
                // Only the first channel in the result map is read, which matches the single
                // channel requested.
                historyResult?.let { result ->
                    result.channels?.let { map ->
                        map.values.firstOrNull()?.filter {
                            // Keep messages without actions that were sent by an agent
                            it.actions.isNullOrEmpty()
                        }?.map {
                            it.asChatMessage()
                        }?.filter {
                            // asChatMessage may yield null, and a null never matches AGENT here,
                            // so those entries are dropped; the pair can still carry an empty
                            // list.
                            it?.direction == KusChatMessageDirection.AGENT
                        }?.filterNotNull()?.let {
                            return@withContext (channelIdFromChannelName(channelName) to (it.toList()))
                        }
                    }
                }
                null
            } catch (e: Exception) {
                KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
                null
            }
        }
    }

    /**
     * Null means not initialised, which fetchActiveChannelList treats like an empty list; an Error
     * means the SDK call failed or returned nothing.
     */
    override suspend fun fetchAllChannelList(): KusResult<List<String>>? {
        return withContext(ioDispatcher) {
            // When chat is not initialised
            if (!isInitialised) {
                return@withContext null
            }
            try {
                val result =
                    _pubnubConvo!!.listChannelsForChannelGroup(
                        channelGroupName(),
                    ).await()
                result?.let {
                    return@withContext KusResult.Success(result.channels)
                }
                    ?: return@withContext KusResult.Error(KusApplicationException("Error while fetching channel list from pubnub"))
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching channel list from pubnub", e)
                return@withContext KusResult.Error(KusApplicationException("Error while fetching channel list from pubnub"))
            }
        }
    }

    /**
     * Active channels are the channel group's channels minus those named in closed-conversation
     * entries from the customer meta channel's history; for each entry, the first channel of
     * conversation type is taken.
     */
    override suspend fun fetchActiveChannelList(): KusResult<List<String>> {
        return withContext(ioDispatcher) {

            val allChannels = arrayListOf<String>()
            try {
                fetchAllChannelList()?.dataOrNull?.let {
                    allChannels.addAll(it)
                }
                val result =
                    _pubnubConvo!!.history(
                        customerMetaChannelName(),
                    ).await()
                result?.asListOfClosedConversation()?.let { list ->
                    val closedChannels =
                        list.map { it.channelInfo.data.channels.firstOrNull {
                            it.type == KusChannelType.CONVERSATION.value
                        }?.name
                    }.filterNotNull()
                    allChannels.removeAll(
                        closedChannels,
                    )
                }.let {
                    // An empty result is reported as Error, so when every channel is closed or the
                    // group list was unavailable, callers get an Error rather than an empty
                    // success.
                    return@withContext if (allChannels.isNotEmpty()) {
                        KusResult.Success(allChannels)
                    } else {
                        KusResult.Error(KusApplicationException("Error while fetching active channel list from pubnub"))
                    }
                }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching active channel list from pubnub", e)
                return@withContext KusResult.Error(KusApplicationException("Error while fetching active channel list from pubnub"))
            }
        }
    }

    /**
     * Unsubscribes the conversation and meta clients but keeps the objects, which the next
     * initialisation replaces; the push client is left untouched.
     */
    override fun resetPubnub() {
        _pubnubConvo?.unsubscribeAll()
        _pubnubMeta?.unsubscribeAll()
        _customerId = null
        _orgId = null
        uuid = "system"
        isInitialised = false
        pubnubInitializationJob?.cancel()
        pubnubInitializationJob = null
    }

    /**
     * Timeouts and non-200 responses get their own messages, other categories log the category
     * name, and the status exception is logged in every case.
     */
    private fun logError(status: PNStatus) {
        when (status.category) {
            PNStatusCategory.PNTimeoutCategory ->
                KusLog.kusLogPubnub("Pubnub Error : No response received before the specified timeout")
            PNStatusCategory.PNUnknownCategory ->
                KusLog.kusLogPubnub("Pubnub Error : Non-200 HTTP response code received from the server")
            else -> KusLog.kusLogDebug("Pubnub Error: Status Category: ${status.category}")
        }
        KusLog.kusLogError("Pubnub Error: Information : ", status.exception)
    }

    /*
      Suspends until the PubNub endpoint's async callback completes and returns its result.
      On access denied, the auth endpoint is called again up to maxRetries times.
   */
    internal suspend fun <Input, Output> Endpoint<Input, Output>.await(): Output? {
        // On success the SDK result is returned as-is and may be null, which callers treat as no
        // data; errors are thrown to the awaiting coroutine.
        return suspendCancellableCoroutine<Output?> { continuation ->
            this.async { res, status ->
                if (status.error) {
                    logError(status)
                    // On access denied, up to maxRetries calls to the auth endpoint are started,
                    // each followed by a full initAndSubscribe. The call itself fails with
                    // KusAuthorizationException; once the counter reaches maxRetries, no auth call is started.
                    if (status.category == PNStatusCategory.PNAccessDeniedCategory) {
                        if (authRetries < maxRetries) {
                            // Call auth api
                            KusLog.kusLogDebug("Access denied to Pubnub. Calling auth endpoint")
                            authRetries++
                            CoroutineScope(ioDispatcher).launch {
                                val response =
                                    withContext(ioDispatcher) {
                                        service.getPubnubKeySetAllConfig()
                                    }
                                if (response.isSuccessful) {
                                    initAndSubscribe()
                                } else {
                                    KusLog.kusLogPubnub("Error while registering device token : ${response.message()}")
                                }
                            }
                            continuation.resumeWithException(
                                KusAuthorizationException("Access denied to Pubnub. Call Auth endpoint")
                            )
                        } else {
                            continuation.resumeWithException(
                                KusAuthorizationException("Access denied to Pubnub. Call Auth endpoint")
                            )
                        }
                    } else {
                        status.exception?.let {
                            // For errors other than access denied, the SDK's own exception is
                            // rethrown to the awaiting caller.
                            continuation.resumeWithException(it.fillInStackTrace())
                        }
                    }
                } else {
                    continuation.resume(res)
                }
            }
        }
    }

    /**
     * These test hooks set internal state directly, so tests can skip initializePubnub and its
     * DranebexCore lookups.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    fun overrideCustomerIdForTests(mock: String) {
        this._customerId = mock
    }

    fun overrideIsIntializedForTests(mock: Boolean) {
        this.isInitialised = mock
    }

    /**
     * Replaces both clients at once; pair it with overrideIsIntializedForTests so the
     * isInitialised checks pass.
     */
    fun overridePubnubInstanceForTests(
        mockConvoInstance: PubNub,
        mockMetaInstance: PubNub
    ) {
        this._pubnubConvo = mockConvoInstance
        this._pubnubMeta = mockMetaInstance
    }

    /**
     * Injects the push client that the device registration methods check before doing any work.
     */
    fun overridePushNotificationPubnubInstanceForTests(mock: PubNub) {
        this._pushNotificationPubnub = mock
    }
}
