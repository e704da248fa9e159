package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Where a new attachment's file goes: a form upload to url with these fields before the file.
 */
@JsonClass(generateAdapter = true)
data class KusChatAttachmentMeta(
    val url: String,
    val fields: Map<String, String> = emptyMap(),
)
