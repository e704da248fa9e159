/*
 * Marks a message as delivered by adding a "delivery"/"success" action through the meta PubNub
 * client. Failures are logged, not thrown.
 */
package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

private class MarkAsDeliveredLambda(
    private val messageTimetoken: Long,
    private val service: KusPubnubService,
    private val channelName: String
) {
    suspend operator fun invoke() {
        try {
            val action = PNMessageAction("delivery", "success", messageTimetoken)
            // If the meta client was never created, the !! throws, and the catch logs it.
            val addMessageAction = service._pubnubMeta!!.addMessageAction(channelName, action)
            // await is reached through the service's scope, hence with(service).
            with(service) { addMessageAction.await() }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while marking message as delivered in pubnub", e)
        }

    }
}
