/*
 * Models a response with an optional integer code and ConfigData payload.
 */
package com.weltedor.consumer.data.model.data

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding accepts input missing either key.
 */
@Serializable
data class ConfigResponse(
    var code: Int? = null,
    var data: ConfigData? = null
)
