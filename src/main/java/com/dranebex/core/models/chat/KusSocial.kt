/*
 * Moshi-generated adapter maps a social account's username and its type.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSocial constructor(
    val username: String,
    val type: KusSocialType
)
