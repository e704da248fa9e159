/*
 * Name, content type and length of an attachment to create.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusChatAttachmentNetworkPostBody(
    val name: String,
    val contentType: String,
    val contentLength: Int,
)
