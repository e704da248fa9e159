package com.dranebex.core

import android.content.Context
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry point of the core SDK: init once with the org's API key, then use the providers.
 */
class DranebexCore private constructor(
    private val context: Context,
    internal val apiKey: String,
    internal val apiInfo: DranebexAPIInfo,
) {
    fun getContext(): Context = context

    fun kusChatProvider(): KusChatProvider = KusServiceLocator.getChatProvider(context)

    fun kusKbProvider(): KusKbProvider = KusServiceLocator.getKBProvider(context)

    fun kusPushRegistrationProvider(): KusPushRegistrationProvider =
        KusServiceLocator.KusPushRegistrationProvider(context)

    /** Forgets the customer: their tracking token, subscriptions and everything kept for them. */
    fun logOut() {
        kusChatProvider().logOut()
    }

    companion object {
        private const val DEFAULT_HOST_DOMAIN = "dranebex.com"
        private const val DEFAULT_LOG_LEVEL = 1

        @Volatile
        private var core: DranebexCore? = null

        @Volatile
        var dranebexOptions: DranebexCoreOptions? = null
            private set

        /**
         * Checks the API key, keeps the options and sets up chat in the background (settings,
         * tracking token, realtime subscription). Calling it again replaces the earlier setup.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(AssertionError::class)
        fun init(context: Context, apiKey: String, options: DranebexCoreOptions? = null): DranebexCore {
            // The key is checked first. If it throws, the earlier options and instance stay in
            // place.
            val apiInfo = DranebexCoreManager.verifyApiKeyAndGetOrgInfo(apiKey)
            dranebexOptions = options
            // Keeping the application context avoids holding on to an Activity. The given context
            // is the fallback when none is returned.
            val instance = DranebexCore(context.applicationContext ?: context, apiKey, apiInfo)
            core = instance
            // This runs after core and options are set, because baseUrl() reads orgName from core
            // and the host from the options.
            KusServiceLocator.baseUrl = baseUrl()
            // Each call starts a new scope. Setup runs on IO after init has returned, so callers
            // cannot assume it is finished.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                DranebexCoreManager.setup()
            }
            return instance
        }

        /** Throws IllegalStateException before init. */
        @JvmStatic
        fun getInstance(): DranebexCore =
            core ?: throw IllegalStateException("DranebexCore is not initialized. Call DranebexCore.init first")

        val instance: DranebexCore
            /**
             * Java sees this as instance().
             */
            @JvmName("instance") get() = getInstance()

        fun isInitialized(): Boolean = core != null

        internal fun apiKey(): String? = core?.apiKey

        @JvmStatic
        fun getOrgId(): String? = core?.apiInfo?.orgId

        val orgId: String?
            @JvmName("orgIdValue") get() = getOrgId()

        fun orgName(): String? = core?.apiInfo?.orgName

        /** The configured host domain, or the default one. */
        fun hostDomain(): String = dranebexOptions?.hostDomain?.takeIf { it.isNotBlank() } ?: DEFAULT_HOST_DOMAIN

        /**
         * The API's address: a host domain given as a full URL is used as it is (e.g. a local
         * server); otherwise the org's subdomain of it, "https://<org name>.api.<host domain>/".
         */
        fun baseUrl(): String {
            val host = hostDomain()
            if (host.contains("://")) return if (host.endsWith("/")) host else "$host/"
            val org = orgName()?.lowercase()?.filter { it.isLetterOrDigit() || it == '-' }
            return if (org.isNullOrBlank()) "https://api.$host/" else "https://$org.api.$host/"
        }

        fun logLevel(): Int = dranebexOptions?.logLevel ?: DEFAULT_LOG_LEVEL

        /** The current customer's id, once the tracking token names one. */
        fun userId(): String? = core?.let {
            // This is null before init or while no tracking token is stored.
            KusServiceLocator.provideTrackingTokenRepository(it.context).getToken()?.customerId
        }
    }
}
