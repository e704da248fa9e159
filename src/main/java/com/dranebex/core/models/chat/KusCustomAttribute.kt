/*
 * Pairs an optional attribute name with its value and its declared type.
 */
package com.dranebex.core.models.chat

data class KusCustomAttribute(
    val name: String?,
    val type: KusCustomAttributeType,
    val value: Any?,
)
