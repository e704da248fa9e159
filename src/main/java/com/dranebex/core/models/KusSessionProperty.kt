package com.dranebex.core.models

/**
 * Holds just the type of a session property.
 */
internal data class KusSessionProperty(
    val propertyType: KusSessionPropertyType,
)
