package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Network post body
 *
 * @property assistant      assistant id
 * @property dialog         dialog id
 */
@JsonClass(generateAdapter = true)
internal data class KusAssistantInitNetworkPostBody(
    val assistant: String,
    val dialog: String? = null
)
