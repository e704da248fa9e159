/*
 * Models task ids and a delivery tracing link read from snake_case JSON keys, parcelable so it can
 * pass between Android components.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Ids are nullable but default to 0, so callers may see either 0 or null for an id.
 */
@Serializable
@Parcelize
data class TookanTask (
    @SerializedName("job_id")
    var job_id: Long? = 0,
    @SerializedName("pickup_job_id")
    var pickup_job_id: Long? = 0,
    @SerializedName("delivery_job_id")
    var delivery_job_id: Long? = 0,
    @SerializedName("delivery_tracing_link")
    var delivery_tracing_link: String? = null,
) : Parcelable
