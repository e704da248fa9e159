/*
 * Moshi generates the adapter. Both fields are nullable and share one enum type.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubMessageEvent (
        val name: KusPubnubMessageEventType?,
        val eventType: KusPubnubMessageEventType?
)
