/*
 * Holds a response payload that kotlinx.serialization can decode and that can be passed between
 * Android components as a Parcelable.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON key that is missing decodes to null rather than
 * failing, and callers must null-check each field.
 */
@Parcelize
@Serializable
data class Data(
    var titleDynamic: DynamicData? = null,
    var textDynamic: DynamicData? = null,
    var image_url: List<Detail>? = null,
    var on_action: HashMap<String, String>? = null,
    var image_upload: Boolean? = null,
    var description_field: Boolean? = null,
    var image_upload_title: String? = null,
    var image_upload_message: String? = null,
    var flow_heading: String? = null
) : Parcelable
