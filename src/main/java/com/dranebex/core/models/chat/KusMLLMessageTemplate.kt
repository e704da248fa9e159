/*
 * A template of the MLL type whose body is body and whose actions are the KusMLLTree, exposed
 * through the untyped messageActions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMLLMessageTemplate(
    val body: String,
    val actions: KusMLLTree
) : KusMessageTemplate(KusMessageTemplateType.MLL.value) {
    override val messageBody get() = body

    override val messageActions: Any get() = actions
}
