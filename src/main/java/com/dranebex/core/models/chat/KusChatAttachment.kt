package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A file attached to a message. link is where it can be fetched; upload is present only on a newly
 * created attachment whose file still has to be sent.
 */
@JsonClass(generateAdapter = true)
data class KusChatAttachment(
    var id: String = "",
    var rawJson: String? = null,
    val name: String,
    val contentType: String,
    val contentLength: Long = 0L,
    var link: String = "",
    val upload: KusChatAttachmentMeta? = null,
)
