package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * A button of a rich message: the text shown and the value sent back when it is picked.
 */
@JsonClass(generateAdapter = true)
data class KusRichMessageAction(
    val displayText: String,
    val value: String,
)
