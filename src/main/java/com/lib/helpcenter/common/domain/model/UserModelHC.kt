/*
 * Parcelable and serializable user record whose four nullable fields all default to empty strings,
 * so it can be built with no arguments.
 */
package com.lib.helpcenter.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserModelHC(
    var id: String? = "",
    var fullName: String? = "",
    var phoneNumber: String? = "",
    var displayId: String? = ""
) : Parcelable
