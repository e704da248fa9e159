/*
 * Error reply decoded with kotlinx.serialization; every field has a default, so absent fields
 * decode to 0, false or null.
 */
package com.lib.helpcenter.common.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class HCErrorResponse(
    val code: Int = 0,
    val statusCode: Int = 0,
    val error: Boolean = false,
    var message: String? = null,
    var data: Map<String , String>? = null
)
