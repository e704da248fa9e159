package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * A customer field named by a criterion; name picks the attribute for CUSTOM.
 */
@JsonClass(generateAdapter = true)
data class KusCustomerProperty(
    val propertyType: KusCustomerPropertyType,
    val name: String? = null,
)
