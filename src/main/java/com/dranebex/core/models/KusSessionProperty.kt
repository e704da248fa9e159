/*
 * Moshi-parsed session property carrying only its KusSessionPropertyType.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSessionProperty(
    val propertyType: KusSessionPropertyType,
)
