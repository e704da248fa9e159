/*
 * Wraps the root KusMLLChild of an action tree under the JSON key tree.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMLLTree(
    val tree: KusMLLChild
)
