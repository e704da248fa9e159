package com.dranebex.core.models.chat

import android.os.Parcelable
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A satisfaction survey sent in a conversation (a "satisfaction_response" resource) with the form
 * it uses. id is the response id that submissions go to; timetoken is the PubNub timetoken of the
 * event that brought it, or 0.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class KusSatisfaction(
    var id: String = "",
    var conversationId: String? = null,
    val status: KusCsatStatus? = null,
    val rating: Int? = null,
    @KusOptionalDate val createdAt: Long? = null,
    @KusOptionalDate val lockedAt: Long? = null,
    val response: KusSatisfactionResponse? = null,
    var form: KusCsatForm? = null,
    var timetoken: Long = 0L,
    var rawJson: @RawValue Any? = null,
) : Parcelable {
    /** The form asks more than the rating. */
    val hasFollowupQuestion: Boolean
        get() = !form?.questions.isNullOrEmpty()
}
