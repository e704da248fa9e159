/*
 * A page of messages whose data list holds untyped entries and may be null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMessagePage(val data: List<Any>?)
