/*
 * Wraps one nullable access token that kotlinx.serialization can encode and Android can pass as a
 * Parcelable.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HelpToken (

    var access_token:String? = null
) : Parcelable
