package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An api-view screen of a prompt: its id and the rows it renders (orders, an issue form, ...).
 */
@Parcelize
@Serializable
data class HelpApiViewResponse(
    var _id: String? = null,
    var data: List<Data>? = null
) : Parcelable
