package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A customer message to a conversation (session). Its adapter is KusChatMessageNetworkPostBodyJsonAdapter
 * in this package, so codegen is told to leave it alone.
 */
@JsonClass(generateAdapter = true, generator = "sources")
internal data class KusChatMessageNetworkPostBody(
    val session: String,
    val body: String?,
    val payload: String?,
    val lastDeflection: KusKbLastDeflectionData? = null,
    val attachments: List<String>? = null,
)
