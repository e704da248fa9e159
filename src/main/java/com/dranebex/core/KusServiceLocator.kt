/*
 * Builds and caches, as process-wide singletons, the objects of a chat and knowledge-base client:
 * one Moshi instance and one shared OkHttp builder, then network managers over them, repositories
 * over those services, and the public providers on top. Every dependency follows the same pattern:
 * a @Volatile nullable field, a provide function that returns it if set, and otherwise locks this
 * object, checks again and calls a create function. That create function builds the instance from
 * other provide calls and stores it. Each create step runs inside the same reentrant monitor, so
 * nested provide calls made while one object is being built do not block. The first Context passed
 * in is the one captured by everything built at that time, and later contexts are ignored for
 * cached objects. Within this object only resetHttpClient clears a field, and it drops only the
 * builder.
 */
package com.dranebex.core

import android.content.Context

import com.dranebex.core.adapters.moshi.KusChatSettingJsonAdapter
import com.dranebex.core.adapters.moshi.KusDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusIdentityJsonAdapter
import com.dranebex.core.adapters.moshi.KusOptionalDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusPubnubAuthJsonAdapter
import com.dranebex.core.adapters.moshi.KusScheduleJsonAdapter
import com.dranebex.core.adapters.moshi.KusSettingsVersionJsonAdapter
import com.dranebex.core.adapters.moshi.KusTrackingTokenJsonAdapter
import com.dranebex.core.adapters.moshi.KusUserJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusAssistantJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatMessageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionFormJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConversationJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConvoPreviewJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessagePageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusSessionStatsJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbArticleJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbCategoryJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKnowledgeBaseJsonAdapter
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTextMessageTemplate
import com.dranebex.core.network.interceptors.KusHeadersInterceptor
import com.dranebex.core.network.services.KusClientNetworkManager
import com.dranebex.core.network.services.KusPublicNetworkManager
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.network.services.KusPubnubListener
import com.dranebex.core.network.services.KusPubnubService
import com.dranebex.core.network.services.KusTTNetworkManager
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusChatProviderImpl
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusKbProviderImpl
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.providers.KusPushRegistrationProviderImpl
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusChatSettingRepositoryImpl
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusCurrentUserRepositoryImpl
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusTrackingTokenRepositoryImpl
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusAssistantRepositoryImpl
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusChatMessageRepositoryImpl
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusConversationRepositoryImpl
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.repository.chat.KusUserRepositoryImpl
import com.dranebex.core.repository.kb.KusKbRepository
import com.dranebex.core.repository.kb.KusKbRepositoryImpl
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.helpers.KusSharedPreferencesImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object KusServiceLocator {
    /**
     * Built once when the object initialises and passed to every network manager and to the
     * repositories that parse JSON themselves. Moshi consults added adapters and factories in the
     * order they were added, ahead of its built-in ones. The two polymorphic factories pick a
     * concrete class from a string label inside each JSON object: message templates by their
     * "templateType" field and CSAT questions by "displayType", mapped to the enum values given.
     * No default subtype is set, so a label that is not listed makes parsing fail.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(KusSettingsVersionJsonAdapter())
        .add(KusChatSettingJsonAdapter())
        .add(KusDateJsonAdapter())
        .add(KusConvoPreviewJsonAdapter())
        .add(KusIdentityJsonAdapter())
        .add(KusScheduleJsonAdapter())
        .add(KusTrackingTokenJsonAdapter())
        .add(KusPubnubAuthJsonAdapter())
        .add(KusUserJsonAdapter())
        .add(KusCurrentCustomerJsonAdapter())
        .add(KusOptionalDateJsonAdapter())
        .add(KusConversationJsonAdapter())
        .add(KusChatMessageJsonAdapter())
        .add(KusMessagePageJsonAdapter())
        .add(KusKbCategoryJsonAdapter())
        .add(KusKbArticleJsonAdapter())
        .add(KusKnowledgeBaseJsonAdapter())
        .add(KusChatSatisfactionFormJsonAdapter())
        .add(KusChatSatisfactionJsonAdapter())
        .add(
            PolymorphicJsonAdapterFactory.of(
                KusMessageTemplate::class.java,
                "templateType"
            )
                .withSubtype(
                    KusTextMessageTemplate::class.java,
                    KusMessageTemplateType.TEXT.value
                )
                .withSubtype(
                    KusQuickReplyMessageTemplate::class.java,
                    KusMessageTemplateType.QUICK_REPLY.value
                )
                .withSubtype(
                    KusKbDeflectMessageTemplate::class.java,
                    KusMessageTemplateType.DEFLECTION.value
                )
                .withSubtype(
                    KusMLLMessageTemplate::class.java,
                    KusMessageTemplateType.MLL.value
                )
                .withSubtype(
                    KusListMessageTemplate::class.java,
                    KusMessageTemplateType.LIST.value
                )
        )
        .add(
            PolymorphicJsonAdapterFactory.of(
                KusCsatQuestionTemplate::class.java,
                "displayType"
            ).withSubtype(
                KusCsatTextTemplate::class.java,
                KusCsatQuestionTemplateType.TEXT.value
            ).withSubtype(
                KusCsatRadioTemplate::class.java,
                KusCsatQuestionTemplateType.RADIO.value
            ).withSubtype(
                KusCsatCheckboxTemplate::class.java,
                KusCsatQuestionTemplateType.CHECKBOX.value
            )
        )
        .add(KusAssistantJsonAdapter())
        .add(KusSessionStatsJsonAdapter())
        .build()

    /**
     * Read once at initialisation. Each network manager receives the value current when it is
     * created, so assigning a new URL afterwards reaches only managers not yet built.
     */
    var baseUrl: String = DranebexCore.baseUrl()

    /**
     * The locale is read from DranebexCore.dranebexOptions once, when this object is initialised.
     * The options must therefore be set before anything touches the locator, or null is passed.
     * Every client builder reuses this same interceptor instance, including after resetHttpClient.
     */
    private val headersInterceptor = KusHeadersInterceptor(DranebexCore.dranebexOptions?.locale)

    /**
     * Holds the shared builder, not a built client. It is null until the first provideHttpClient
     * call and again after resetHttpClient.
     */
    @Volatile
    private var httpClientBuilder: OkHttpClient.Builder? = null

    /**
     * Double-checked lazy access. The unlocked read is the fast path, and the second read inside
     * the lock stops two threads that both saw null from creating two builders. The same builder
     * instance is handed to every network manager.
     */
    internal fun provideHttpClient(): OkHttpClient.Builder {
        return httpClientBuilder ?: synchronized(this) {
            httpClientBuilder ?: createHttpClient()
        }
    }

    /**
     * Connection attempts give up after 10 seconds, and reads and writes after 180 seconds each.
     * These settings are fixed when the builder is made, so a later log-level change has no effect
     * until resetHttpClient runs and a new manager asks for a builder.
     */
    private fun createHttpClient(): OkHttpClient.Builder {
        val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(180L, TimeUnit.SECONDS)
            .writeTimeout(180L, TimeUnit.SECONDS)
            .addInterceptor(headersInterceptor)
        // Body logging is added only when logLevel() returns exactly 5. Any other value leaves the
        // builder with the headers interceptor alone.
        if (DranebexCore.logLevel() == 5) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpBuilder.addInterceptor(loggingInterceptor)
        }
        // Storing the builder here is what makes later provideHttpClient calls return this same
        // builder.
        httpClientBuilder = okHttpBuilder
        return okHttpBuilder
    }

    @Volatile
    private var clientNetworkManager: KusClientNetworkManager? = null

    /**
     * Builds the manager with the first context it receives. Later calls return the cached manager
     * whatever context they pass.
     */
    private fun provideClientKusNetworkManager(context: Context): KusClientNetworkManager {
        return clientNetworkManager ?: synchronized(this) {
            clientNetworkManager ?: createClientKusNetworkManager(context)
        }
    }

    /**
     * Creating this manager also creates the tracking token repository and, through it, the
     * tracking-token network manager and shared preferences. All of these are built before the
     * constructor runs, because they are evaluated as its arguments.
     */
    private fun createClientKusNetworkManager(context: Context): KusClientNetworkManager {
        return KusClientNetworkManager(
            provideHttpClient(),
            moshi,
            baseUrl,
            provideTrackingTokenRepository(context)
        ).also {
            // Assigning inside also() stores the manager before it is returned, while the caller
            // still holds the lock.
            clientNetworkManager = it
        }
    }

    @Volatile
    private var publicNetworkManager: KusPublicNetworkManager? = null

    private fun providePublicKusNetworkManager(context: Context): KusPublicNetworkManager {
        return publicNetworkManager ?: synchronized(this) {
            publicNetworkManager ?: createPublicKusNetworkManager(context)
        }
    }

    /**
     * Unlike the client manager, this one takes the Context directly and needs no tracking token
     * repository. The chat setting and knowledge-base repositories read their services from it.
     */
    private fun createPublicKusNetworkManager(context: Context): KusPublicNetworkManager {
        return KusPublicNetworkManager(
            provideHttpClient(),
            moshi,
            baseUrl,
            context
        ).also {
            publicNetworkManager = it
        }
    }

    @Volatile
    private var ttNetworkManager: KusTTNetworkManager? = null

    /**
     * Takes no Context, so it can be built before any caller has one. The tracking token
     * repository depends on it.
     */
    private fun provideKusTTNetworkManager(): KusTTNetworkManager {
        return ttNetworkManager ?: synchronized(this) {
            ttNetworkManager ?: createKusTTNetworkManager()
        }
    }

    private fun createKusTTNetworkManager(): KusTTNetworkManager {
        return KusTTNetworkManager(
            provideHttpClient(),
            moshi,
            baseUrl,
        ).also {
            ttNetworkManager = it
        }
    }

    @Volatile
    private var trackingTokenRepository: KusTrackingTokenRepository? = null

    internal fun provideTrackingTokenRepository(context: Context): KusTrackingTokenRepository {
        return trackingTokenRepository ?: synchronized(this) {
            trackingTokenRepository ?: createTrackingTokenRepository(context)
        }
    }

    /**
     * Built from the tracking-token manager's ttService and the shared preferences wrapper, so
     * both are created first if they are missing.
     */
    private fun createTrackingTokenRepository(context: Context): KusTrackingTokenRepository {
        return KusTrackingTokenRepositoryImpl(
            ttChatApi = provideKusTTNetworkManager().ttService,
            sharedPreferences = provideSharedPreferences(context)
        ).also {
            trackingTokenRepository = it
        }
    }

    /**
     * Readable from outside but settable only within the module. It stays null until some provide
     * path first needs chat settings.
     */
    @Volatile
    var chatSettingRepository: KusChatSettingRepository? = null
        internal set

    private fun provideChatSettingRepository(context: Context): KusChatSettingRepository {
        return chatSettingRepository ?: synchronized(this) {
            chatSettingRepository ?: createChatSettingRepository(context)
        }
    }

    private fun createChatSettingRepository(context: Context): KusChatSettingRepository {
        return KusChatSettingRepositoryImpl(
            providePublicKusNetworkManager(context).chatService
        ).also {
            chatSettingRepository = it
        }
    }

    /**
     * Unlike chatSettingRepository, this field has a public setter. An assigned value is returned
     * by later provide calls, but objects already built keep the instance they were given.
     */
    @Volatile
    var currentUserRepository: KusCurrentUserRepository? = null

    private fun provideCurrentUserRepository(context: Context): KusCurrentUserRepository {
        return currentUserRepository ?: synchronized(this) {
            currentUserRepository ?: createCurrentUserRepository(context)
        }
    }

    private fun createCurrentUserRepository(context: Context): KusCurrentUserRepository {
        return KusCurrentUserRepositoryImpl(
            provideClientKusNetworkManager(context).chatService
        ).also {
            currentUserRepository = it
        }
    }

    @Volatile
    private var conversationRepository: KusConversationRepository? = null

    private fun provideConversationRepository(context: Context): KusConversationRepository {
        return conversationRepository ?: synchronized(this) {
            conversationRepository ?: createConversationRepository(context)
        }
    }

    /**
     * Argument order decides which dependencies get built first: the client manager, then the
     * PubNub service with its tracking-token and chat-setting needs, then the user repository with
     * its assistant repository, then chat settings.
     */
    private fun createConversationRepository(context: Context): KusConversationRepository {
        return KusConversationRepositoryImpl(
            clientChatService = provideClientKusNetworkManager(context).chatService,
            pubnubService = providePubNubService(context),
            userRepository = provideUserRepository(context),
            chatSettingRepository = provideChatSettingRepository(context),
        ).also {
            conversationRepository = it
        }
    }

    @Volatile
    private var chatMessageRepository: KusChatMessageRepository? = null

    internal fun provideChatMessageRepository(context: Context): KusChatMessageRepository {
        return chatMessageRepository ?: synchronized(this) {
            chatMessageRepository ?: createChatMessageRepository(context)
        }
    }

    /**
     * Needs the conversation repository, so calling this first builds the conversation objects
     * too. Both repositories receive the same cached PubNub service and user repository.
     */
    private fun createChatMessageRepository(context: Context): KusChatMessageRepository {
        return KusChatMessageRepositoryImpl(
            moshi = moshi,
            service = provideClientKusNetworkManager(context).chatService,
            pubnubService = providePubNubService(context),
            conversationRepository = provideConversationRepository(context),
            userRepository = provideUserRepository(context)
        ).also {
            chatMessageRepository = it
        }
    }

    @Volatile
    private var pubnubService: KusPubnubApi? = null

    internal fun providePubNubService(context: Context): KusPubnubApi {
        return pubnubService ?: synchronized(this) {
            pubnubService ?: createPubNubService(context)
        }
    }

    /**
     * Gets the chat setting and tracking token repositories plus the client manager's
     * pubnubService. None of these is built from the PubNub service, so building it does not call
     * back into providePubNubService.
     */
    private fun createPubNubService(context: Context): KusPubnubApi {
        return KusPubnubService(
            context = context,
            moshi = moshi,
            trackingTokenRepository = provideTrackingTokenRepository(context),
            chatSettingRepository = provideChatSettingRepository(context),
            service = provideClientKusNetworkManager(context).pubnubService,
            sharedPreferences = provideSharedPreferences(context)
        ).also {
            pubnubService = it
        }
    }

    @Volatile
    private var pubnubListener: KusPubnubListener? = null
    /**
     * Internal entry for the listener that joins the message, conversation, user and
     * tracking-token repositories with the PubNub service and the listener manager. Building it
     * can create most of the cached objects in one call.
     */
    internal fun providePubNubListener(context: Context): KusPubnubListener {
        return pubnubListener ?: synchronized(this) {
            pubnubListener ?: createPubNubListener(context)
        }
    }

    private fun createPubNubListener(context: Context): KusPubnubListener {
        return KusPubnubListener(
            chatMessageRepository = provideChatMessageRepository(context),
            conversationRepository = provideConversationRepository(context),
            userRepository = provideUserRepository(context),
            trackingTokenRepository = provideTrackingTokenRepository(context),
            pubnubApi = providePubNubService(context),
            listenerManager = provideListenerManager()
        ).also {
            pubnubListener = it
        }
    }

    @Volatile
    private var userRepository: KusUserRepository? = null

    private fun provideUserRepository(context: Context): KusUserRepository {
        return userRepository ?: synchronized(this) {
            userRepository ?: createUserRepository(context)
        }
    }

    /**
     * The assistant repository is built before the user repository, and both use the client
     * manager's chatService.
     */
    private fun createUserRepository(context: Context): KusUserRepository {
        return KusUserRepositoryImpl(
            clientChatService = provideClientKusNetworkManager(context).chatService,
            assistantRepository = provideAssistantRepository(context)
        ).also {
            userRepository = it
        }
    }

    @Volatile
    private var kbRepository: KusKbRepository? = null

    private fun provideKBRepository(context: Context): KusKbRepository {
        return kbRepository ?: synchronized(this) {
            kbRepository ?: createKBRepository(context)
        }
    }

    /**
     * Uses the public manager's kbService, so the knowledge-base side never needs the tracking
     * token repository or the client manager.
     */
    private fun createKBRepository(context: Context): KusKbRepository {
        return KusKbRepositoryImpl(
            service = providePublicKusNetworkManager(context).kbService
        ).also {
            kbRepository = it
        }
    }

    @Volatile
    private var assistantRepository: KusAssistantRepository? = null

    private fun provideAssistantRepository(context: Context): KusAssistantRepository {
        return assistantRepository ?: synchronized(this) {
            assistantRepository ?: createAssistantRepository(context)
        }
    }

    private fun createAssistantRepository(context: Context): KusAssistantRepository {
        return KusAssistantRepositoryImpl(
            service = provideClientKusNetworkManager(context).chatService
        ).also {
            assistantRepository = it
        }
    }

    @Volatile
    private var chatProvider: KusChatProvider? = null

    /**
     * Public entry point for chat. The first call builds nearly every cached object under one
     * lock, including the rules engine, whose locale comes from this context's configuration.
     */
    fun getChatProvider(context: Context): KusChatProvider {
        return chatProvider ?: synchronized(this) {
            chatProvider ?: createChatProvider(context)
        }
    }

    private fun createChatProvider(context: Context): KusChatProvider {
        return KusChatProviderImpl(
            moshi = moshi,
            chatSettingRepository = provideChatSettingRepository(context),
            trackingTokenRepository = provideTrackingTokenRepository(context),
            conversationRepository = provideConversationRepository(context),
            chatMessageRepository = provideChatMessageRepository(context),
            userRepository = provideUserRepository(context),
            currentUserRepository = provideCurrentUserRepository(context),
            pubnubService = providePubNubService(context),
            listenerManager = provideListenerManager(),
            assistantRepository = provideAssistantRepository(context),
            chatAssistantRulesEngine = provideChatAssistantRulesEngine(context),
        ).also {
            chatProvider = it
        }
    }

    @Volatile
    private var kbProvider: KusKbProvider? = null

    fun getKBProvider(context: Context): KusKbProvider {
        return kbProvider ?: synchronized(this) {
            kbProvider ?: createKBProvider(context)
        }
    }

    /**
     * Needs only the knowledge-base repository and chat settings, both backed by the public
     * network manager.
     */
    private fun createKBProvider(context: Context): KusKbProvider {
        return KusKbProviderImpl(
            kbRepository = provideKBRepository(context),
            chatSettingsRepository = provideChatSettingRepository(context),
        ).also {
            kbProvider = it
        }
    }

    @Volatile
    private var pushRegistrationProvider: KusPushRegistrationProvider? = null

    /**
     * Public accessor named like the interface it returns. It yields the same cached provider on
     * every call.
     */
    fun KusPushRegistrationProvider(context: Context): KusPushRegistrationProvider {
        return pushRegistrationProvider ?: synchronized(this) {
            pushRegistrationProvider ?: createPushNotificationProvider(context)
        }
    }

    private fun createPushNotificationProvider(context: Context): KusPushRegistrationProvider {
        return KusPushRegistrationProviderImpl(
            pubnubService = providePubNubService(context),
            sharedPreferences = provideSharedPreferences(context),
        ).also {
            pushRegistrationProvider = it
        }
    }

    @Volatile
    private var listenerManager: KusListenerManagerImpl? = null
    /**
     * Takes no Context. The chat provider and the PubNub listener share the one instance it
     * returns.
     */
    internal fun provideListenerManager(): KusListenerManagerImpl {
        return listenerManager ?: synchronized(this) {
            listenerManager ?: createListenerManager()
        }
    }

    private fun createListenerManager(): KusListenerManagerImpl {
        return KusListenerManagerImpl().also {
            listenerManager = it
        }
    }

    @Volatile
    private var sharedPreferences: KusSharedPreferences? = null
    /**
     * Public so code outside the locator can share the same preferences wrapper that the tracking
     * token repository, the PubNub service and the push provider use.
     */
    fun provideSharedPreferences(context: Context): KusSharedPreferences {
        return sharedPreferences ?: synchronized(this) {
            sharedPreferences ?: createSharedPreferences(context)
        }
    }

    private fun createSharedPreferences(context: Context): KusSharedPreferences {
        return KusSharedPreferencesImpl(context).also {
            sharedPreferences = it
        }
    }

    @Volatile
    private var chatAssistantRulesEngine: ChatAssistantRulesEngine? = null
    fun provideChatAssistantRulesEngine(context: Context): ChatAssistantRulesEngine {
        // The locale is read on every call, yet it is used only when the engine is first built.
        // Later calls return the cached engine even if the device locale has changed.
        val locale = context.resources.configuration.locale
        return chatAssistantRulesEngine ?: synchronized(this) {
            // The user agent string comes from the same interceptor that every HTTP builder uses.
            chatAssistantRulesEngine ?: createChatAssistantRulesEngine(locale, headersInterceptor.getUserAgentHeaderValue())
        }
    }

    private fun createChatAssistantRulesEngine(
        locale: Locale,
        userAgentString: String
    ): ChatAssistantRulesEngine {
        return ChatAssistantRulesEngine(locale, userAgentString).also {
            chatAssistantRulesEngine = it
        }
    }

    /**
     * Clears only the builder reference, without taking the lock. Network managers already cached
     * keep the builder they were given. Only managers created after this call pick up a fresh
     * builder with the current log level.
     */
    fun resetHttpClient() {
        httpClientBuilder = null
    }
}
