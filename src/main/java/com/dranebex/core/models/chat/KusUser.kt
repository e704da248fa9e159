/*
 * A chat user whose id and raw JSON stay mutable after decoding.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusUser constructor(
    var id: String? = null,
    var rawJson: Any? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null
) {
    val isAvatarBlank: Boolean
        get() {
            val url = this.avatarUrl

            // The avatar counts as blank when the URL is null, empty or whitespace, or when it
            // contains d=blank.
            return url == null || url.isBlank() || url.contains("d=blank")
        }
}
