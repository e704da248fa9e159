/*
 * Connects the PubNub clients using a server auth response and returns whether PubNub ended up
 * initialised. invoke posts an auth request and launches InitializePubnubJob. It then builds two
 * clients on the shared keyset and, if the response has org keysets, a push client. Last, it
 * subscribes. All results are written onto the shared KusPubnubService, and any exception leaves
 * isInitialised false.
 */
package com.dranebex.core.network.services

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class InitializePubnubLambda(
    private val chatSetting: KusChatSetting,
    private val service: KusPubnubService
) {

    suspend operator fun invoke(): Boolean {
        try {
            // authOrgKeysets is true only when the chat setting has a non-empty org keyset list.
            // authVerified is false when there is no token or it is unverified.
            val body = KusPubNubAuthBody(
                authOrgKeysets = !chatSetting.orgPubNubKeysets.isNullOrEmpty(),
                authVerified = service.trackingTokenRepository.getToken()?.verified ?: false
            )
            val auth = service.service.postPubnubAuth(body)

            // A null auth response stops here, before any job is launched or client is built.
            if (auth == null) {
                service.isInitialised = false
                KusLog.kusLogDebug("No chat history -- Pubnub is not initialised")
                return service.isInitialised
            }

            // The value is auth.ttl less 450000. For example, a ttl of 3600000 gives 3150000, and
            // a ttl below 450000 gives a negative value.
            val ttlMs = auth.ttl - 450000.0

            // The job starts in a new scope on ioDispatcher before the clients exist. It is kept
            // on the service.
            service.pubnubInitializationJob = CoroutineScope(service.ioDispatcher).launch(
                block = InitializePubnubJob(ttlMs, service)
            )

            // initialise shared keyset
            val sharedPubnubConfig =
                service.createPNConfiguration(chatSetting.sharedPubNubKeySet)
            // The convo and meta clients share one configuration and token, and each gets its own
            // listener from the service locator.
            service._pubnubConvo = PubNub(sharedPubnubConfig)
            service._pubnubConvo!!.setToken(auth.sharedKeyset.token)
            service._pubnubConvo!!.addListener(
                KusServiceLocator.providePubNubListener(service.context)
            )
            service._pubnubMeta = PubNub(sharedPubnubConfig)
            service._pubnubMeta!!.setToken(auth.sharedKeyset.token)
            service._pubnubMeta!!.addListener(
                KusServiceLocator.providePubNubListener(service.context)
            )

            // initialise org keyset
            if (auth.orgKeysets.isNotEmpty()) {
                // Only the first org keyset is used. A null publish or subscribe key makes
                // checkNotNull throw, which the catch below handles. By then the shared clients
                // and the job already exist.
                val orgPubNubKeySet = auth.orgKeysets.first()
                val sharedPubnubPushNotificationConfig =
                    service.createPNConfiguration(
                        KusChatSetting.PubNubKeySet(
                            checkNotNull(orgPubNubKeySet.publishKey),
                            checkNotNull(orgPubNubKeySet.subscribeKey)
                        )
                    )
                service._pushNotificationPubnub = PubNub(sharedPubnubPushNotificationConfig)
                service._pushNotificationPubnub!!.setToken(orgPubNubKeySet.token)
            }

            // The final state is whatever subscribePubnub reports.
            service.isInitialised = service.subscribePubnub(chatSetting)
            val isInitialisedStr = if (service.isInitialised) "is" else "is not"
            KusLog.kusLogDebug("Pubnub $isInitialisedStr initialised")
        } catch (e: Exception) {
            service.isInitialised = false
            KusLog.kusLogError("Pubnub is not initialised -- ${e.localizedMessage}")
        }
        return service.isInitialised
    }
}
