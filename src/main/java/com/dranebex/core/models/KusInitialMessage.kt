package com.dranebex.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A message the app wants shown or sent when a chat opens: its text, and whether it comes from the
 * agent side (shown only) or from the customer (sent as the first message).
 */
@Parcelize
data class KusInitialMessage(
    val body: String,
    val direction: String = DIRECTION_AGENT,
) : Parcelable {
    companion object {
        /**
         * Only these two values are defined. direction is a plain String, so nothing rejects any
         * other value.
         */
        const val DIRECTION_AGENT = "agent"
        const val DIRECTION_CUSTOMER = "customer"
    }
}
