/*
 * Holds a nullable variable_name and variable_value, both null by default, whose property names
 * serve directly as the serialized keys.
 */
package com.lib.helpcenter.common.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Param(var variable_name: String? = null, var variable_value: String? = null) :
    Parcelable
