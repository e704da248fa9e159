/*
 * Serializable generic envelope holding an optional response payload and an optional error;
 * nothing stops both or neither being set.
 */
package com.lib.helpcenter.common.data.model.response

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing when decoding.
 */
@Serializable
data class Response<out RESPONSE, out ERROR>(
    val response: RESPONSE? = null,
    val error: ERROR? = null
)
