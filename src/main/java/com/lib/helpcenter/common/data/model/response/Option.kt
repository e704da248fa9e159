/*
 * Holds a nullable value and text, both null by default, encodable with kotlinx.serialization and
 * passable as an Android Parcelable.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Option(var value: String? = null, var text: String? = null) :
    Parcelable
