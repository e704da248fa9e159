package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One help topic (a prompt node): its id, the text shown, and what a tap does (action_type "api",
 * "generate_ticket", "event" with action, or another level of topics).
 */
@Parcelize
@Serializable
data class HelpResponse(
    var _id: String? = null,
    var text: String? = null,
    var action_type: String? = null,
    var action: Action? = null
) : Parcelable {

    /**
     * What an event topic triggers: the event name and its data, both as text.
     */
    @Parcelize
    @Serializable
    data class Action(var action_event: String? = null, var event_data: String? = null) : Parcelable
}
