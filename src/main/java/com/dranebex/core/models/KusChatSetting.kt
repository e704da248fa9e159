/*
 * Holds the org's chat widget configuration as parsed by Moshi and derives runtime decisions from
 * it. These decisions cover whether chat is available, whether push notifications can be used, and
 * which assistant, brand and wait message apply. Client options read from DranebexCore take
 * priority over the stored assistant and brand, and the volume control setting takes priority over
 * the plain wait message.
 */
package com.dranebex.core.models

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.chat.KusActiveAssistant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing JSON key falls back to its Kotlin default, while a missing
 * non-null field that has no default makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class KusChatSetting constructor(
    var id: String?,
    val widgetType: KusPreferredView,
    val teamName: String? = "",
    val teamIconUrl: String?,
    val greeting: String?,
    @Json(name = "activeForm") val activeFormId: String?,
    val activeAssistant: String?,
    val enabled: Boolean,
    var kbId: String?,
    var brandId: String?,
    @Json(name = "offhoursDisplay") val availability: KusChatAvailability = KusChatAvailability.KUS_OFFLINE,
    @Json(name = "offhoursImageUrl") val offHoursImageUrl: String?,
    @Json(name = "offhoursMessage") val offHoursMessage: String?,
    val volumeControl: KusVolumeControlSetting?,
    @Json(name = "waitMessage") val defaultWaitMessage: String?,
    val closableChat: Boolean,
    val singleSessionChat: Boolean,
    val noHistory: Boolean,
    val showBrandingIdentifier: Boolean? = true,
    val showTypingIndicatorCustomerWeb: Boolean? = false,
    val showTypingIndicatorWeb: Boolean? = false,
    val sharedPubNubKeySet: PubNubKeySet,
    val orgPubNubKeysets: List<PubNubKeySet>?,
    val assistantRules: List<KusAssistantRule>?,
    val disableAttachments: Boolean? = false,
    val outboundChatEnabled: Boolean? = false,
    val sentry: KusSentryConfig? = null,
    var rawJson: Any?

) {

    @JsonClass(generateAdapter = true)
    data class PubNubKeySet constructor(
        val publishKey: String,
        val subscribeKey: String,
        val accessType: String? = null,
        val key: String = ""

    )

    companion object {
        var requiredProperties: List<String> = listOf(
            "widgetType",
            "enabled",
            "closableChat",
            "singleSessionChat",
            "noHistory",
            "sharedPubNubKeySet"
        )
    }

    /**
     * A disabled chat always yields KUS_DISABLED. Otherwise a schedule can lift a non-online
     * display to online during business hours; outside those hours the stored value, such as
     * KUS_OFFLINE, is returned. With no schedule, the result is KUS_ONLINE.
     */
    fun isChatAvailable(businessSchedule: KusSchedule?): KusChatAvailability {
        return when {
            !enabled -> KusChatAvailability.KUS_DISABLED
            availability != KusChatAvailability.KUS_ONLINE && businessSchedule != null ->
                if (businessSchedule.isActiveBusinessHours()) {
                    KusChatAvailability.KUS_ONLINE
                } else {
                    availability
                }
            else -> KusChatAvailability.KUS_ONLINE
        }
    }

    fun isPushNotificationEnabled(): Boolean {
        // A null list and an empty list both mean push is unavailable.
        return !orgPubNubKeysets.isNullOrEmpty()
    }

    // The assistant configured in the client options takes precedence over the org setting
    fun assistantSetting(): KusActiveAssistant =
        DranebexCore.dranebexOptions?.chatActiveAssistant ?: KusActiveAssistant.OrgDefault(activeAssistant)

    /**
     * Only None yields null here for certain; an OrgDefault built from a null activeAssistant also
     * gives null.
     */
    fun assistantId(): String? =
        when (val assistant = assistantSetting()) {
            is KusActiveAssistant.WithId -> assistant.id
            is KusActiveAssistant.OrgDefault -> assistant.id
            KusActiveAssistant.None -> null
        }

    // The brand configured in the client options takes precedence over the org setting
    fun brandId(): String? =
        DranebexCore.dranebexOptions?.brandId ?: brandId

    /**
     * The custom wait message from volume control wins; if either it or volumeControl is null, the
     * default waitMessage is used.
     */
    val waitMessage: String?
        get() = volumeControl?.customWaitMessage ?: defaultWaitMessage
}
