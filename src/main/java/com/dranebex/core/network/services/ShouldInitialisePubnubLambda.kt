/*
 * Decides whether PubNub should be initialised and, as a side effect, stores the customer id, org
 * id and uuid on the service.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting

private class ShouldInitialisePubnubLambda(
    private val chatSetting: KusChatSetting,
    private val service: KusPubnubService
) {
    suspend operator fun invoke(): Boolean {
        // Disabled chat returns before any service field is changed.
        if (!chatSetting.enabled) {
            return false
        }

        val trackingToken = service.trackingTokenRepository.getToken()
        service._customerId = service.trackingTokenRepository.getCustomerId()
        service._orgId = DranebexCore.getOrgId()
        service.uuid = service._customerId ?: "system"

        // All three must hold. For example, a customer id of "" gives false, while uuid stays "".
        return trackingToken != null
                && service._customerId?.isNotBlank() == true
                && service._orgId != null
    }
}
