package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A support ticket the customer raised: what was asked (request) and the support team's replies.
 */
@Parcelize
@Serializable
data class TicketResponse(
    var _id: String? = null,
    var title: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var request: Request? = null,
    var replies: List<String>? = null
) : Parcelable
