package com.dranebex.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranebex.core.DranebexCore
import com.dranebex.core.DranebexCoreOptions
import com.dranebex.core.models.KusResult
import com.dranebex.ui.listeners.KusChatListenerImpl
import com.dranebex.ui.ui.main.KusMainActivity
import com.dranebex.ui.utils.helpers.KusFileUtil
import com.dranebex.ui.utils.helpers.createDranebexNotificationChannel

/** The chat SDK's entry: starts the core with the UI options and tracks whether the app is shown. */
class Dranebex private constructor(private val core: DranebexCore) {

    /**
     * Needs the core from init; this instance exists only after init.
     */
    suspend fun registerDeviceToken(token: String): KusResult<Boolean> =
        core.kusPushRegistrationProvider().registerDeviceToken(token)

    /** Opens the chat screen: the conversation [conversationId], or a new one when it is null. */
    fun openChat(context: Context, conversationId: String? = null) =
        open(context, KusMainActivity.SCREEN_CHAT) { putExtra(KusMainActivity.EXTRA_CONVERSATION_ID, conversationId) }

    /** Opens the customer's conversations, from which one is opened or a new one started. */
    fun openChatHistory(context: Context) = open(context, KusMainActivity.SCREEN_HISTORY) {}

    /** Opens the knowledge base at its root categories. */
    fun openKnowledgeBase(context: Context) = open(context, KusMainActivity.SCREEN_KB) {}

    /**
     * The screen to show travels as EXTRA_SCREEN, and extras are added after it.
     */
    private fun open(context: Context, screen: String, extras: Intent.() -> Unit) {
        val intent = Intent(context, KusMainActivity::class.java).putExtra(KusMainActivity.EXTRA_SCREEN, screen).apply(extras)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        private var instance: Dranebex? = null
        /**
         * Count of started minus stopped activities; above zero means some app activity is
         * visible.
         */
        private var startedActivities = 0
        private var chatListener: KusChatListenerImpl? = null

        /**
         * Set only by init; null when init was given no options.
         */
        var dranebexOptions: DranebexOptions? = null
            private set

        /**
         * The property already yields a JVM getter named getDranebexOptions, so this function
         * needs another JVM name to avoid a clash.
         */
        @JvmName("currentDranebexOptions")
        fun getDranebexOptions(): DranebexOptions? = dranebexOptions

        fun init(application: Application, apiKey: String, options: DranebexOptions? = null): Dranebex {
            // Stored first, so anything built below that reads Dranebex.dranebexOptions sees this
            // call's options.
            dranebexOptions = options
            KusFileUtil.context = application.applicationContext
            application.createDranebexNotificationChannel()
            val coreOptions = DranebexCoreOptions.Builder().apply {
                options?.hostDomain?.let { setHostDomain(it) }
                options?.businessScheduleId?.let { setBusinessScheduleId(it) }
                options?.logLevel?.let { setLogLevel(it) }
                options?.brandId?.let { setBrandId(it) }
                options?.userLocale?.let { setUserLocale(it) }
                // Called even with null, unlike the options above, which leave the builder's value
                // untouched when null.
                setChatAssistant(options?.chatActiveAssistant)
            }.build()
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) { startedActivities++ }
                override fun onActivityStopped(activity: Activity) { startedActivities-- }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            })
            // The core must exist before the listener below, because
            // KusUiServiceLocator.chatProvider() reads DranebexCore.getInstance().
            val core = DranebexCore.init(application, apiKey, coreOptions)
            // The screens learn of chat events (a chat ended, a survey sent) through this listener.
            // Core and UI keep one provider and one set of repositories per process, so it is added once.
            if (chatListener == null) {
                chatListener = KusChatListenerImpl(
                    KusUiServiceLocator.provideConversationRepository(),
                    KusUiServiceLocator.provideChatMessageRepository(),
                    KusUiServiceLocator.chatProvider(),
                    application.applicationContext
                ).also { KusUiServiceLocator.chatProvider().addChatListener(it) }
            }
            // Each init replaces the instance returned by getInstance.
            return Dranebex(core).also { instance = it }
        }

        /**
         * Throws until init has run once in this process.
         */
        fun getInstance(): Dranebex =
            instance ?: throw IllegalStateException("Dranebex.init must be called first")

        /** True while none of the app's activities is started. */
        fun isBackground(): Boolean = startedActivities <= 0
    }
}
