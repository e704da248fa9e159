package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * Body of the identity call: the JWT the app signed for its user.
 */
@JsonClass(generateAdapter = true)
internal data class KusIdentityPostBody(
    val externalToken: String,
)
